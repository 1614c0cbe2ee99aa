package com.evronor.widget.presentation.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.evronor.widget.R
import java.lang.ref.WeakReference

/**
 * Lightweight dot-style ViewPager2 indicator that supports runtime attach/detach.
 *
 * Features:
 * - Rebuilds dots when adapter notifies data changes
 * - Selects dot based on current page
 * - Safe attach and detach lifecycle using observers/listeners
 */
class ViewPager2Indicator(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

    /**
     * Held weakly so the indicator never keeps a pager alive; once the pager is collected, get()
     * yields null and every pager call below becomes a no-op.
     */
    private var pager: WeakReference<ViewPager2>? = null

    /**
     * Pixel size is truncated from dp, e.g. 8 dp at density 1.5 gives 12 px.
     */
    private val dotSize = (DOT_SIZE_DP * context.resources.displayMetrics.density).toInt()
    private val dotMarginStart = (DOT_MARGIN_START_DP * context.resources.displayMetrics.density).toInt()

    // Keeps the selected dot in sync with the current page.
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            setSelectPosition(position)
        }
    }

    // Rebuilds the dots when the adapter's data changes.
    private val adapterObserver = object : RecyclerView.AdapterDataObserver() {
        // Only the whole-set change rebuilds; ranged insert or remove notifications leave the dot
        // count as it was.
        override fun onChanged() {
            rebuildDots()
        }
    }

    init {
        // These inflated children are removed by the first rebuildDots() that finds a pager with
        // an adapter.
        LayoutInflater.from(context).inflate(R.layout.view_pager_2_indicator, this)
    }

    /**
     * Attach this indicator to a [ViewPager2].
     * Call when the ViewPager2 is available at runtime.
     */
    fun attachPager(pager: ViewPager2) {
        // Unregisters from the previous pager first so its callback and observer stop driving
        // these dots.
        if (this.pager != null) {
            detachPager()
        }
        this.pager = WeakReference(pager)
        this.pager?.get()?.registerOnPageChangeCallback(pageChangeListener)
        // The observer goes on the adapter present now; an adapter set on the pager later is not
        // observed.
        this.pager?.get()?.adapter?.registerAdapterDataObserver(adapterObserver)
        rebuildDots()
    }

    /**
     * Detach from the currently attached [ViewPager2].
     */
    fun detachPager() {
        // If the pager was already collected, nothing can be unregistered here.
        pager?.get()?.adapter?.unregisterAdapterDataObserver(adapterObserver)
        pager?.get()?.unregisterOnPageChangeCallback(pageChangeListener)
        pager?.clear()
        pager = null
    }

    fun rebuildDots() {
        // Without a pager or adapter the existing dots stay; zero items leaves no dots.
        val vp = pager?.get() ?: return
        val itemCount = vp.adapter?.itemCount ?: return

        removeAllViews()

        for (i in 0 until itemCount) {
            val dot = View(context)
            dot.setBackgroundResource(R.drawable.bg_pager_indicator)
            // Only dots after the first get a start margin, e.g. 3 dots at 12 px with 12 px gaps
            // span 60 px.
            val params = if (i > 0) {
                ViewGroup.MarginLayoutParams(dotSize, dotSize).apply {
                    marginStart = dotMarginStart
                }
            } else {
                ViewGroup.LayoutParams(dotSize, dotSize)
            }
            dot.layoutParams = params
            addView(dot)
        }

        // New dots start unselected, so the current page is applied again.
        setSelectPosition(vp.currentItem)
    }

    /**
     * A position outside the dot range leaves every dot unselected.
     */
    private fun setSelectPosition(position: Int) {
        children.forEachIndexed { index, view ->
            view.isSelected = index == position
        }
    }

    /**
     * Listeners are dropped on window detach, so attachPager must be called again after
     * re-attaching.
     */
    override fun onDetachedFromWindow() {
        detachPager()
        super.onDetachedFromWindow()
    }

    companion object {
        private const val DOT_SIZE_DP = 8f
        private const val DOT_MARGIN_START_DP = 8f
        const val DEFAULT_POSITION = 0
    }
}
