package e3

typealias RoundedCornersTransformation = coil.transform.RoundedCornersTransformation
