package y4

typealias f0_2 = com.google.android.material.shape.CornerTreatment
