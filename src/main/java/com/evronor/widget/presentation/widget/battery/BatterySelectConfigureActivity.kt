/*
 * Lets the user pick one of two battery widget layouts by tapping, then records the pick. After
 * setting a cancelled result and logging the intent, onCreate inflates the view binding and wires
 * each button to launch a coroutine calling saveWidget with the Battery type. The buttons differ
 * only in the item id they pass.
 */
package com.evronor.widget.presentation.widget.battery

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.evronor.widget.databinding.BatterySelectConfigureActivityBinding
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.launch
import widget.alarm.logIntent
import org.koin.android.ext.android.getKoin
import support.ConfigureActivitySupport
import app.widget.WidgetItemId
import app.widget.WidgetStateStore
import app.widget.WidgetType

internal class BatterySelectConfigureActivity : AppCompatActivity(), ConfigureActivitySupport {
    override val widgetStateStore: WidgetStateStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set before any layout or tap, so the activity reports cancelled unless a later step sets
        // another result.
        setResult(DEFAULT_RESULT_CODE)

        val intent = intent

        logIntent(intent, tag = "BatterySelectConfigureActivity")

        setContentView(
            BatterySelectConfigureActivityBinding.inflate(layoutInflater)
                .apply {
                    // Maps to item1_3. The coroutine runs in lifecycleScope, so it is cancelled if
                    // the activity is destroyed, and each tap starts another one.
                    battery01Select.setOnClickListener {
                        lifecycleScope.launch {
                            saveWidget(
                                this@BatterySelectConfigureActivity,
                                WidgetItemId.item1_3,
                                WidgetType.Battery
                            )
                        }
                    }
                    // Same flow as the first button but with item2_4.
                    battery02Select.setOnClickListener {
                        lifecycleScope.launch {
                            saveWidget(
                                this@BatterySelectConfigureActivity,
                                WidgetItemId.item2_4,
                                WidgetType.Battery
                            )
                        }
                    }
                }.root
        )
    }

    private companion object {
        /**
         * Starting result for this activity, equal to the platform's cancelled code.
         */
        const val DEFAULT_RESULT_CODE = Activity.RESULT_CANCELED
    }
}
