/*
 * Handles the setup launch for a DailyPhoto widget: it records a cancelled result, logs the
 * incoming intent, and then passes itself, item id item2_5 and the DailyPhoto type to saveWidget
 * in a coroutine.
 */
package com.evronor.widget.presentation.widget.dailyPhoto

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

class DailyPhotoConfigureActivity : AppCompatActivity(), ConfigureActivitySupport {
    override val widgetStateStore: WidgetStateStore by lazy { get() }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Cancelled is the default, so the host drops the widget unless a later step sets another
        // result.
        setResult(RESULT_CANCELED)
        val intent = intent
        logIntent(intent, "DailyPhotoConfigureActivity")
        lifecycleScope.launch {
            saveWidget(
                this@DailyPhotoConfigureActivity,
                WidgetItemId.item2_5,
                WidgetType.DailyPhoto,
            )
        }
    }
}
