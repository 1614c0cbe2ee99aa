/*
 * Setup activity for a LiveArafesDigitalClock widget; the type it passes to saveWidget, with item
 * id item4_4, matches the one LiveArafesDigitalClockWidgetProvider reports.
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

class LiveArafesDigitalClockConfigureActivity : AppCompatActivity(), ConfigureActivitySupport {
    override val widgetStateStore: WidgetStateStore by lazy { get() }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // This is set before any async work, so the result stays cancelled if the activity closes
        // before saveWidget runs and nothing else changes it.
        setResult(RESULT_CANCELED)
        val intent = intent
        logIntent(intent, "LiveArafesDigitalClockConfigureActivity")
        lifecycleScope.launch {
            saveWidget(
                this@LiveArafesDigitalClockConfigureActivity,
                WidgetItemId.item4_4,
                WidgetType.LiveArafesDigitalClock,
            )
        }
    }
}
