package c3

typealias f_2 = coil.size.Scale
