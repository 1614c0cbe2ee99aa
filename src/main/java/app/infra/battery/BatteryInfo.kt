/*
 * Wraps a battery percentage and maps it to display choices: an icon URI from the active
 * strategy's list, a background drawable, a text colour and a percent label. The icon and colour
 * mappings both split the rate at 20, 40, 60 and 80, with each boundary value falling into the
 * lower bucket.
 */
package app.infra.battery

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import text.PlainText
import com.evronor.widget.R
import widget.battery.BatteryStateRepository
import widget.battery.BatteryStrategyRepository

internal data class BatteryInfo(
    val rate: Float
) {
    init {
        // Construction throws IllegalArgumentException outside 0..100, and NaN fails too, so every
        // method below can rely on the range.
        require(rate in 0f..100f)
    }

    suspend fun selectIconUri(
        batteryStrategyRepository: BatteryStrategyRepository,
        batteryStateRepository: BatteryStateRepository
    ): Uri {
        val strategy = batteryStrategyRepository.getStrategy()
        val imageUriList = strategy.getImageUriList(batteryStateRepository)

        // Five buckets in 20-point steps; for example, rate 55 fails the 20 and 40 checks and
        // lands on index 2. The strategy's list needs at least five entries or indexing throws.
        return when {
            rate <= 20f -> {
                imageUriList[0]
            }

            rate <= 40f -> {
                imageUriList[1]
            }

            rate <= 60f -> {
                imageUriList[2]
            }

            rate <= 80f -> {
                imageUriList[3]
            }

            else -> {
                imageUriList[4]
            }
        }
    }

    fun loadBatteryDrawable(context: Context): Drawable {
        // Only rates above 80 get the 100 variant, so exactly 80 keeps the regular background.
        val drawable = if (rate > 80) {
            R.drawable.bg_battery02_text_100
        } else {
            R.drawable.bg_battery02_text
        }
        return ResourcesCompat.getDrawable(context.resources, drawable, null)!!
    }

    fun getBatteryColor(context: Context): Int {
        // The boundaries line up with selectIconUri: 80 gives white, 40 gives yellow, and 20 or
        // below gives error.
        val color = when {
            rate > 80 -> {
                R.color.black
            }

            rate > 40 -> {
                R.color.white
            }

            rate > 20 -> {
                R.color.yellow
            }

            else -> {
                R.color.error
            }
        }
        return ContextCompat.getColor(context, color)
    }

    fun createRateLabel(): PlainText {
        // toInt truncates, so 99.9 shows as 99%.
        val rateString = "${rate.toInt()}%"
        return PlainText(rateString)
    }
}
