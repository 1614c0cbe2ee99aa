/*
 * Records a fixed countdown choice at creation without showing a layout. After a cancelled result
 * and an intent log, a coroutine passes this activity, item1_4 and CountDown to saveWidget.
 */
package com.evronor.widget.presentation.widget.countdown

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

internal class CountDownConfigureActivity : AppCompatActivity(), ConfigureActivitySupport {
    override val widgetStateStore: WidgetStateStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Stays the reported result unless later code sets another.
        setResult(Activity.RESULT_CANCELED)

        val intent = intent

        logIntent(intent, tag = "CountDownConfigureActivity")

        // Tied to lifecycleScope, so this call is cancelled if the activity is destroyed first.
        lifecycleScope.launch {
            saveWidget(
                this@CountDownConfigureActivity,
                WidgetItemId.item1_4,
                WidgetType.CountDown
            )
        }
    }
}
