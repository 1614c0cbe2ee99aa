/*
 * Same flow as the other configure activities: no layout, the result starts cancelled, the intent
 * is logged, and saveWidget receives item4_5 with LiveThisIsArashiDigitalClock.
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

class LiveThisIsArashiDigitalClockConfigureActivity : AppCompatActivity(), ConfigureActivitySupport {

    /**
     * Koin resolves the store lazily, on its first access rather than at construction.
     */
    override val widgetStateStore by inject<WidgetStateStore>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setResult(RESULT_CANCELED)

        logIntent(intent, "LiveThisIsArashiDigitalClockConfigureActivity")

        // lifecycleScope cancels the save if the activity is destroyed first.
        lifecycleScope.launch {
            saveWidget(
                this@LiveThisIsArashiDigitalClockConfigureActivity,
                WidgetItemId.item4_5,
                WidgetType.LiveThisIsArashiDigitalClock
            )
        }
    }
}
