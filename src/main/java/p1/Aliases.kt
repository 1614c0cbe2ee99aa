package p1

typealias k_2 = androidx.fragment.app.Fragment
