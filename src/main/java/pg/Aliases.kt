package pg

typealias b_2 = org.koin.core.KoinApplication
