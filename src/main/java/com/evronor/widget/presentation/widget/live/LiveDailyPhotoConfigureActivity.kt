/*
 * Setup activity for a LiveDailyPhoto widget: it marks the result cancelled, logs the launching
 * intent under its own class name, then saves with item id item4_2 in a lifecycle-bound coroutine.
 */
package com.evronor.widget.presentation.widget.live

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.widget.WidgetItemId
import app.widget.WidgetStateStore
import app.widget.WidgetType
import support.ConfigureActivitySupport
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import widget.alarm.logIntent

class LiveDailyPhotoConfigureActivity : AppCompatActivity(), ConfigureActivitySupport {
    /**
     * The store is looked up from Koin only on first access, since the delegate is lazy.
     */
    override val widgetStateStore: WidgetStateStore by lazy { get() }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setResult(RESULT_CANCELED)
        val intent = intent
        logIntent(intent, "LiveDailyPhotoConfigureActivity")
        // Uses LiveDailyPhoto, matching LiveDailyDalnoMexProvider. lifecycleScope ends the work
        // on destroy.
        lifecycleScope.launch {
            saveWidget(
                this@LiveDailyPhotoConfigureActivity,
                WidgetItemId.item4_2,
                WidgetType.LiveDailyPhoto,
            )
        }
    }
}
