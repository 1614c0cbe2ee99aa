package rg

typealias a_2 = org.koin.core.context.GlobalContext
