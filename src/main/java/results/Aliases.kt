package results

typealias ResultLauncher<I> = androidx.activity.result.ActivityResultLauncher<I>
