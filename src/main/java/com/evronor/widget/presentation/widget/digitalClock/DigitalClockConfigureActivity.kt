/*
 * Setup activity for a DigitalClock widget that sets a cancelled result, logs its launch intent,
 * and then launches saveWidget with item id item1_2 and the DigitalClock type.
 */
package com.evronor.widget.presentation.widget.digitalClock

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

class DigitalClockConfigureActivity : AppCompatActivity(), ConfigureActivitySupport {
    override val widgetStateStore: WidgetStateStore by lazy { get() }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setResult(RESULT_CANCELED)
        val intent = intent
        logIntent(intent, "DigitalClockConfigureActivity")
        // lifecycleScope cancels this coroutine when the activity is destroyed, so the save may
        // not finish if the activity goes away first.
        lifecycleScope.launch {
            saveWidget(
                this@DigitalClockConfigureActivity,
                WidgetItemId.item1_2,
                WidgetType.DigitalClock,
            )
        }
    }
}
