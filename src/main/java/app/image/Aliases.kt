package app.image

typealias RoundedCornersTransform = coil.transform.RoundedCornersTransformation
