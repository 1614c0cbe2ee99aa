/*
 * Lets the user pick between two photo-with-date variants: the inflated layout shows two select
 * views, and each click launches saveWidget with its own item id and the PhotoWithDate type. The
 * result starts cancelled, so backing out without picking adds no widget.
 */
package com.evronor.widget.presentation.widget.photoWithDate

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.evronor.widget.databinding.PhotoWithDateSelectConfigureActivityBinding
import support.ConfigureActivitySupport
import kotlinx.coroutines.launch
import widget.alarm.logIntent
import org.koin.android.ext.android.inject
import app.widget.WidgetItemId
import app.widget.WidgetStateStore
import app.widget.WidgetType

class PhotoWithDateSelectConfigureActivity : AppCompatActivity(), ConfigureActivitySupport {

    override val widgetStateStore by inject<WidgetStateStore>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setResult(RESULT_CANCELED)

        logIntent(intent, "PhotoWithDateSelectConfigureActivity")

        // View binding generates this class from the layout; calendar01Select and calendar02Select
        // are its fields.
        val binding = PhotoWithDateSelectConfigureActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.calendar01Select.setOnClickListener {
            lifecycleScope.launch {
                saveWidget(
                    this@PhotoWithDateSelectConfigureActivity,
                    WidgetItemId.item1_1,
                    WidgetType.PhotoWithDate
                )
            }
        }

        // Differs from the first listener only in passing item2_1; repeated taps each launch
        // another save.
        binding.calendar02Select.setOnClickListener {
            lifecycleScope.launch {
                saveWidget(
                    this@PhotoWithDateSelectConfigureActivity,
                    WidgetItemId.item2_1,
                    WidgetType.PhotoWithDate
                )
            }
        }
    }
}
