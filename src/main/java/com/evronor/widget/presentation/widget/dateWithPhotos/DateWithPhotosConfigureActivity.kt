/*
 * Setup activity for a DateWithPhotos widget that follows the same order as the other configure
 * activities: a cancelled result first, then the logged intent, then saveWidget run in a coroutine
 * with item id item2_2.
 */
package com.evronor.widget.presentation.widget.dateWithPhotos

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

class DateWithPhotosConfigureActivity : AppCompatActivity(), ConfigureActivitySupport {
    /**
     * The store is resolved from Koin lazily, so the lookup happens on first access rather than
     * when the activity is constructed.
     */
    override val widgetStateStore: WidgetStateStore by lazy { get() }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setResult(RESULT_CANCELED)
        val intent = intent
        logIntent(intent, "DateWithPhotosConfigureActivity")
        lifecycleScope.launch {
            saveWidget(
                this@DateWithPhotosConfigureActivity,
                WidgetItemId.item2_2,
                WidgetType.DateWithPhotos,
            )
        }
    }
}
