/*
 * Configures the live digital clock widget without showing any layout: it logs the launching
 * intent, then passes item4_3 and LiveDigitalClock to saveWidget from ConfigureActivitySupport
 * inside a coroutine.
 */
package com.evronor.widget.presentation.widget.live

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import support.ConfigureActivitySupport
import widget.alarm.logIntent
import org.koin.android.ext.android.inject
import app.widget.WidgetItemId
import app.widget.WidgetStateStore
import app.widget.WidgetType

class LiveDigitalClockConfigureActivity : AppCompatActivity(), ConfigureActivitySupport {

    override val widgetStateStore by inject<WidgetStateStore>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Cancelled is the default result, so leaving before a success result is set drops the
        // widget placement.
        setResult(RESULT_CANCELED)

        logIntent(intent, "LiveDigitalClockConfigureActivity")

        lifecycleScope.launch {
            saveWidget(this@LiveDigitalClockConfigureActivity, WidgetItemId.item4_3, WidgetType.LiveDigitalClock)
        }
    }
}
