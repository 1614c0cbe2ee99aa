package p1

typealias k_2 = androidx.fragment.app.Fragment
typealias j = androidx.activity.result.ActivityResultLauncher<android.content.Intent>
