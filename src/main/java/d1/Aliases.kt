package d1

typealias f_2 = androidx.databinding.ViewDataBinding
