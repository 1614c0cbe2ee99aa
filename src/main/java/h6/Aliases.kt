package h6

typealias h_2 = com.google.android.material.shape.RoundedCornerTreatment
typealias d_2 = com.google.android.material.shape.CutCornerTreatment
typealias f_2 = com.google.android.material.shape.MaterialShapeDrawable
