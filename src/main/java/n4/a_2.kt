package n4

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.compat.CompatUtils
import text.FormattedText
import kotlin.reflect.KClass

/** The short names under which the callers reach [CompatUtils]' helpers. */
object a_2 {
    @JvmStatic fun F(view: View, id: Int): View? = CompatUtils.findChildViewById(view, id)
    @JvmStatic fun J(view: View, attr: Int): Int = CompatUtils.resolveViewAttr(view, attr)
    @JvmStatic fun L0(view: TextView, text: FormattedText?) = CompatUtils.setTextFrom(view, text)
    @JvmStatic fun Q0(): Nothing = CompatUtils.throwIndexOverflow()
    @JvmStatic fun U(owner: LifecycleOwner): androidx.lifecycle.LifecycleCoroutineScope = CompatUtils.getLifecycleScope(owner)
    @Suppress("UNCHECKED_CAST") @JvmStatic fun <T : ViewModel> X(owner: Fragment, clazz: KClass<T>): T = CompatUtils.getViewModel(owner, clazz as KClass<*>) as T
    @Suppress("UNCHECKED_CAST") @JvmStatic fun <T : ViewModel> Z(owner: ViewModelStoreOwner, clazz: KClass<T>): T = CompatUtils.getScopedViewModel(owner, clazz) as T
    @JvmStatic fun d(string: String) = CompatUtils.textOf(string)
    @JvmStatic fun h0(alpha: Float, baseColor: Int, color: Int): Int = CompatUtils.applyAlpha(alpha, baseColor, color)
    @JvmStatic fun <T> k0(vararg elements: T): List<T> = CompatUtils.listOf(*elements)
    @Suppress("UNCHECKED_CAST") @JvmStatic fun <T : Comparable<T>> w(a: T?, b: T?): Int = CompatUtils.compareNullable(a as Comparable<Any>?, b as Comparable<Any>?)
}
