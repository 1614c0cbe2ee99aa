/*
 * Records a fixed analog clock choice at creation without showing any layout. The result is set to
 * cancelled and the intent is logged. A coroutine then passes this activity, item2_3 and
 * AnalogClock to saveWidget from ConfigureActivitySupport.
 */
package com.evronor.widget.presentation.widget.analogClock

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.launch
import widget.alarm.logIntent
import org.koin.android.ext.android.getKoin
import support.ConfigureActivitySupport
import app.widget.WidgetItemId
import app.widget.WidgetStateStore
import app.widget.WidgetType

internal class AnalogClockConfigureActivity : AppCompatActivity(), ConfigureActivitySupport {
    /**
     * Looked up in Koin on first access only, under a lock, so the store is resolved once and then
     * reused.
     */
    override val widgetStateStore: WidgetStateStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setResult(Activity.RESULT_CANCELED)

        val intent = intent

        logIntent(intent, tag = "AnalogClockConfigureActivity")

        lifecycleScope.launch {
            saveWidget(
                this@AnalogClockConfigureActivity,
                WidgetItemId.item2_3,
                WidgetType.AnalogClock
            )
        }
    }
}
