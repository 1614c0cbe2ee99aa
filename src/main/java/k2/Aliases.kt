package k2

typealias c_2 = kotlin.NoWhenBranchMatchedException
