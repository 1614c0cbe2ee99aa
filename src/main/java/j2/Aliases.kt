package j2

typealias d_2 = androidx.savedstate.SavedStateRegistryOwner
