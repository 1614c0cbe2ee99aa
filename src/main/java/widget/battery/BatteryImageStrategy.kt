/*
 * Lists the choices for which images a battery widget shows, each with a display name for a
 * picker. getImageUriList turns a choice into URIs: Random returns the URIs restored from the
 * BatteryStateRepository, and each other constant returns the images of the ItemGroup with the
 * same name.
 */
package widget.battery

import android.net.Uri
import app.definition.getImageUris
import app.definition.toFormattedText
import text.FormattedText
import text.ResourceMessage
import app.widget.ItemGroup
import com.evronor.widget.R

enum class BatteryImageStrategy(
    val displayName: FormattedText,
) {
    Random(
        displayName =
            ResourceMessage(R.string.my_widget_battery_strategy_random),
    ),
    Aiba(
        displayName = ItemGroup.Aiba.toFormattedText(),
    ),
    Oono(
        displayName = ItemGroup.Oono.toFormattedText(),
    ),
    Sakurai(
        displayName = ItemGroup.Sakurai.toFormattedText(),
    ),
    Ninomiya(
        displayName = ItemGroup.Ninomiya.toFormattedText(),
    ),
    Matsujun(
        displayName = ItemGroup.Matsujun.toFormattedText(),
    );

    /**
     * repo is read only in the Random branch; the other branches ignore it.
     */
    suspend fun getImageUriList(
        repo: BatteryStateRepository,
    ): List<Uri> {
        val imageUriList = when (this) {
            Random -> repo.restore().uris
            Aiba -> ItemGroup.Aiba.getImageUris()
            Oono -> ItemGroup.Oono.getImageUris()
            Sakurai -> ItemGroup.Sakurai.getImageUris()
            Ninomiya -> ItemGroup.Ninomiya.getImageUris()
            Matsujun -> ItemGroup.Matsujun.getImageUris()
        }
        return imageUriList
    }
}
