package k2

/** Kotlin's NoWhenBranchMatchedException under the short name that Kotlin and Java callers throw. */
class c_2 : NoWhenBranchMatchedException()
