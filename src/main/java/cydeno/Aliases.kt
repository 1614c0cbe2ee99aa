package cydeno

/** OnBackPressedCallback under the short name the activities use. */
typealias t_2 = androidx.activity.OnBackPressedCallback
