package app.widget.analogclock

import android.net.Uri
import app.definition.toFormattedText
import app.widget.ItemGroup
import text.FormattedText
import text.fromString

/**
 * The analog clock's background: the stored random image, or one member's image. Stored as the
 * ordinal (0 Random, 1 to 5 the members).
 */
enum class AnalogClockStrategy(val label: FormattedText) {
    Random("ランダム".fromString()),
    Aiba(ItemGroup.Aiba.toFormattedText()),
    Oono(ItemGroup.Oono.toFormattedText()),
    Sakurai(ItemGroup.Sakurai.toFormattedText()),
    Ninomiya(ItemGroup.Ninomiya.toFormattedText()),
    Matsujun(ItemGroup.Matsujun.toFormattedText());

    suspend fun resolveImageUri(repo: AnalogClockRepository): Uri = when (this) {
        Random -> repo.restore().currentImage
        Aiba -> ClockImageUris.toUri(ItemGroup.Aiba)
        Oono -> ClockImageUris.toUri(ItemGroup.Oono)
        Sakurai -> ClockImageUris.toUri(ItemGroup.Sakurai)
        Ninomiya -> ClockImageUris.toUri(ItemGroup.Ninomiya)
        Matsujun -> ClockImageUris.toUri(ItemGroup.Matsujun)
    }
}
