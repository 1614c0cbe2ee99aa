/*
 * Setup activity paired with LiveCalendarWidgetProvider; both use the LivePhotoWithDate type
 * rather than a calendar-named one. It sets a cancelled result, logs the intent, then runs
 * saveWidget with item id item4_1.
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

class LiveCalendarConfigureActivity : AppCompatActivity(), ConfigureActivitySupport {
    override val widgetStateStore: WidgetStateStore by lazy { get() }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // A cancelled result is the outcome if setup ends before anything else changes it.
        setResult(RESULT_CANCELED)
        val intent = intent
        logIntent(intent, "LiveCalendarConfigureActivity")
        lifecycleScope.launch {
            saveWidget(
                this@LiveCalendarConfigureActivity,
                WidgetItemId.item4_1,
                WidgetType.LivePhotoWithDate,
            )
        }
    }
}
