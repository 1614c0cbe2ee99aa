package widget.battery

import android.net.Uri
import app.definition.getImageUris
import app.definition.toFormattedText
import text.FormattedText
import text.fromString
import app.widget.ItemGroup

enum class BatteryImageStrategy(
    val displayName: FormattedText,
) {
    Random(
        displayName =
            "ランダム".fromString(),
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
     * Random reads its list from the repository; every other entry takes the fixed image set of
     * the matching ItemGroup.
     */
    suspend fun getImageUriList(
        repo: BatteryStateRepository,
    ): List<Uri> {
        val imageUriList = when (this) {
            // The Random list comes from whatever the repository last stored, so it can differ
            // between calls, unlike the member lists.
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
