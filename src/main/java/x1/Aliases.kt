package x1

typealias d_2 = androidx.navigation.NavArgument
typealias c_2 = androidx.navigation.NavOptions.Builder
typealias b_2 = androidx.navigation.NavOptions
