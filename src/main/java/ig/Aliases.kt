package ig

typealias z_2 = okio.Path
