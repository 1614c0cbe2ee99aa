/*
 * Feeds the fan widget tab's ViewPager2. A fixed list of seven widget groups sets the page count,
 * and each page is a DetailFragment whose arguments carry its group's raw value under group_key.
 * toPage maps a position back to its group, so position 0 is arashiWidget1 and position 6 is
 * arashiWidget7.
 */
package fanwidget

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.widget.WidgetGroup
import fan.detail.DetailFragment

/** The fan widget tab's pages, one per widget group, and the group shown on each page. */
class FanWidgetPageHelper(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount() = PAGES.size

    override fun createFragment(position: Int): Fragment =
        DetailFragment().apply { arguments = bundleOf("group_key" to toPage(position).raw) }

    companion object {
        private val PAGES = listOf(
            WidgetGroup.arashiWidget1,
            WidgetGroup.arashiWidget2,
            WidgetGroup.arashiWidget3,
            WidgetGroup.arashiWidget4,
            WidgetGroup.arashiWidget5,
            WidgetGroup.arashiWidget6,
            WidgetGroup.arashiWidget7,
        )

        /**
         * An index outside 0 to 6 throws IndexOutOfBoundsException.
         */
        @JvmStatic
        fun toPage(index: Int): WidgetGroup = PAGES[index]
    }
}
