package u2

typealias c_2 = okio.FileSystem
