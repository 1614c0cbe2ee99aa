/*
 * Seeds the my-widget shared preferences with two entries, hosts MyWidgetFragment on a bare
 * activity, checks the first row against WallpaperRepository's text for the same item and that the
 * trash icon removes that entry from the stored string.
 */
package com.evronor.widget.presentation.view.home

import android.app.Application
import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.widget.impl.PreferenceMyWidgetStore
import app.widget.impl.WallpaperRepository
import com.evronor.widget.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyWidgetFragmentTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private val myWidgets = context.getSharedPreferences("my_widget_store_pref", Context.MODE_PRIVATE)

    @Test
    fun theTabListsTheSavedWidgetKindsAndTrashRemovesOne() {
        app.widget.WidgetTestKoin.load()
        // Entries are comma separated; the first, 2-3, becomes row 0 and matches
        // WidgetItemId.item2_3 below.
        myWidgets.edit().putString("MyWidgetStore_key", "2-3,1-3").commit()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, MyWidgetFragment()).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)!!
        // Measured and laid out by hand so row views exist for findViewHolderForAdapterPosition.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        assertEquals(2, list.adapter!!.itemCount)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        val item = WallpaperRepository(PreferenceMyWidgetStore(myWidgets)).getState(app.widget.WidgetItemId.item2_3)
        assertEquals(item.text.format(context).toString(), first.findViewById<TextView>(R.id.text)!!.text.toString())

        first.findViewById<android.view.View>(R.id.trash_icon)!!.performClick()
        // Polls up to 50 times, 20 ms apart, only while two rows remain, since the removal
        // completes after the click returns.
        repeat(50) { if (list.adapter!!.itemCount == 2) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }

        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("1-3", myWidgets.getString("MyWidgetStore_key", null))
    }
}
