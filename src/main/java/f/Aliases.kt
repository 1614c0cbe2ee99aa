package f

typealias c_2<I> = androidx.activity.result.ActivityResultLauncher<I>
