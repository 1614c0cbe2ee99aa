package app.home

import android.content.Context
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

// The short member names under which the mail and news screens call the served fragment,
// activity and list classes.
internal fun Fragment.N(): FragmentActivity = requireActivity()
internal fun Fragment.O(): Context = requireContext()
internal fun Fragment.o(): LifecycleOwner = viewLifecycleOwner
internal val Fragment.f get() = arguments
internal fun FragmentActivity.c(): OnBackPressedDispatcher = onBackPressedDispatcher
internal fun OnBackPressedDispatcher.a(owner: LifecycleOwner, callback: OnBackPressedCallback) = addCallback(owner, callback)
internal fun RecyclerView.i(decoration: RecyclerView.ItemDecoration) = addItemDecoration(decoration)
