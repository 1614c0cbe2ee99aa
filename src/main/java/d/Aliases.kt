package d

typealias c0_2 = androidx.activity.OnBackPressedDispatcherOwner
