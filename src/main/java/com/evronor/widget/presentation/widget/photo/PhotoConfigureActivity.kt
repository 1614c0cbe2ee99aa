/*
 * Configures a photo widget immediately, without a layout: after a cancelled default result and
 * intent logging, item3_1 and the Photo type go to saveWidget in a coroutine.
 */
package com.evronor.widget.presentation.widget.photo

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

class PhotoConfigureActivity : AppCompatActivity(), ConfigureActivitySupport {

    override val widgetStateStore by inject<WidgetStateStore>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setResult(RESULT_CANCELED)

        logIntent(intent, "PhotoConfigureActivity")

        // The coroutine is tied to lifecycleScope, so it stops if the activity is destroyed.
        lifecycleScope.launch {
            saveWidget(this@PhotoConfigureActivity, WidgetItemId.item3_1, WidgetType.Photo)
        }
    }
}
