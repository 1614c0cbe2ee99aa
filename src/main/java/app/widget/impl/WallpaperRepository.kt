/*
 * Serves a fixed catalog of widget items built from bundled asset URIs, and keeps only the ids of
 * the items the user holds, through the PreferenceMyWidgetStore passed in. The companion object
 * builds allItems once, from the three series lists plus one standalone photo item. Every lookup
 * method then searches that list by id or by group. loadAll turns stored ids back into catalog
 * items, saveWidgets writes ids, and saveState deletes one id, so the store holds ids and never
 * item objects. getUri and getImageUri map a group to a fixed asset and throw for any group they
 * do not list.
 */
package app.widget.impl

import android.net.Uri
import androidx.core.net.toUri
import app.widget.ItemGroup
import app.widget.WidgetGroup
import app.widget.WidgetItem
import app.widget.WidgetItemId
import app.widget.WidgetRepository
import app.widget.WidgetType
import app.widget.analogclock.ClockImageUris
import app.definition.getImageUris
import text.fromString

/**
 * Implements WidgetRepository over a static catalog that every instance shares through the
 * companion object; the only per-instance state is the source store.
 */
class WallpaperRepository(private val source: PreferenceMyWidgetStore) : WidgetRepository {

    /**
     * Returns the group's preview asset. Groups 3 to 5 return the same wallpaper file that
     * getImageUri returns, while groups 1, 2, 6 and 7 have their own preview files. Any other
     * group reaches the else branch and throws RuntimeException, so callers must pass only these
     * seven groups.
     */
    override fun getUri(group: WidgetGroup): Uri {
        return when (group) {
            // Groups 1 and 2 use fan widget preview files that differ from their wallpapers, which
            // getImageUri returns instead.
            WidgetGroup.arashiWidget1 -> "file:///android_asset/arashi01_fanwidget_preview.webp".toUri()
            WidgetGroup.arashiWidget2 -> "file:///android_asset/arashi02_fanwidget_preview.webp".toUri()
            WidgetGroup.arashiWidget3 -> "file:///android_asset/arashi_wallpaper_03.webp".toUri()
            WidgetGroup.arashiWidget4 -> "file:///android_asset/arashi_wallpaper_04.webp".toUri()
            WidgetGroup.arashiWidget5 -> "file:///android_asset/arashi_wallpaper_05.webp".toUri()
            // Group 6 has a dedicated preview here but falls back to wallpaper 05 in getImageUri.
            WidgetGroup.arashiWidget6 -> "file:///android_asset/arashi_dalnomex_preview.webp".toUri()
            WidgetGroup.arashiWidget7 -> "file:///android_asset/arashi_livewidget_preview.webp".toUri()
            else -> throw RuntimeException("not reach here")
        }
    }

    /**
     * Returns the full wallpaper asset for a group. Groups 5, 6 and 7 share one wallpaper, so
     * getImageUri(arashiWidget7) and getImageUri(arashiWidget5) give equal Uris. Unlisted groups
     * throw, as in getUri.
     */
    override fun getImageUri(group: WidgetGroup): Uri {
        return when (group) {
            WidgetGroup.arashiWidget1 -> "file:///android_asset/arashi_wallpaper_01.webp".toUri()
            WidgetGroup.arashiWidget2 -> "file:///android_asset/arashi_wallpaper_02.webp".toUri()
            WidgetGroup.arashiWidget3 -> "file:///android_asset/arashi_wallpaper_03.webp".toUri()
            WidgetGroup.arashiWidget4 -> "file:///android_asset/arashi_wallpaper_04.webp".toUri()
            // If one of these three groups needs its own wallpaper, it must be split out of this
            // shared branch.
            WidgetGroup.arashiWidget5, WidgetGroup.arashiWidget6, WidgetGroup.arashiWidget7 -> "file:///android_asset/arashi_wallpaper_05.webp".toUri()
            else -> throw RuntimeException("not reach here")
        }
    }

    /**
     * Rebuilds the user's saved widgets by matching each id from the store against allItems. Ids
     * with no catalog entry are dropped by mapNotNull rather than raising an error. The result
     * keeps the store's order, and an id stored twice yields its item twice. An empty store gives
     * an empty list.
     */
    override suspend fun loadAll(): List<WidgetItem> {
        // This is a linear search per id over the fifteen catalog items, and it takes the first
        // item whose id matches.
        return source.findAll().mapNotNull { id ->
            allItems.firstOrNull { it.id == id }
        }
    }

    /**
     * Collects every catalog item of the group, in allItems order, into a freshly built ArrayList.
     * Adding to or removing from the result leaves allItems unchanged, although the items
     * themselves are the shared catalog objects. Groups 3, 4 and 5 have no items in allItems and
     * yield an empty list, and arashiWidget6 yields only the single photo item.
     */
    override fun listImages(group: WidgetGroup): ArrayList<WidgetItem> {
        return allItems
            .filter { it.group == group }
            .toCollection(ArrayList())
    }

    /**
     * Looks up one item by id. Unlike loadAll it uses first, which throws NoSuchElementException
     * when the id is not in allItems, so callers should pass only ids from this catalog.
     */
    override fun getState(id: WidgetItemId): WidgetItem {
        return allItems.first { it.id == id }
    }

    /**
     * Deletes the id from the store, so a later loadAll no longer returns that item; the catalog
     * itself is unaffected.
     */
    override suspend fun saveState(id: WidgetItemId) {
        source.removeById(id)
    }

    /**
     * Passes the store the ids of the given items in list order. Only ids are persisted, and
     * loadAll later restores the full items from the catalog by matching those ids. An empty list
     * passes an empty id list.
     */
    override suspend fun saveWidgets(widgets: List<WidgetItem>) {
        source.store(widgets.map { it.id })
    }

    /**
     * Catalog shared by all repository instances. Its properties are initialized top to bottom
     * when the companion is first used.
     */
    companion object {

        /**
         * Four items of arashiWidget1: calendar, digital clock, battery and countdown. The
         * battery's five images are ordered by the ascending number in each file name, from 020 to
         * 100. The countdown uses one asset as both its only image and its preview uri. Only the
         * calendar has a thumbnail.
         */
        val firstSeriesItems = listOf(
            WidgetItem(
                id = WidgetItemId.item1_1,
                group = WidgetGroup.arashiWidget1,
                type = WidgetType.PhotoWithDate,
                displayText = "Arashi01 カレンダー".fromString(),
                images = listOf("file:///android_asset/arashi01_calendar.webp".toUri()),
                uri = "file:///android_asset/arashi01_calendar_preview.webp".toUri(),
                thumbnail = "file:///android_asset/arashi01_calendar_thumbnail.webp".toUri(),
                unavailableUri = "file:///android_asset/arashi01_calendar_unavailable.webp".toUri()
            ),
            WidgetItem(
                id = WidgetItemId.item1_2,
                group = WidgetGroup.arashiWidget1,
                type = WidgetType.DigitalClock,
                displayText = "Arashi01 クロック".fromString(),
                images = listOf("file:///android_asset/arashi01_digitalclock.webp".toUri()),
                uri = "file:///android_asset/arashi01_digitalclock_preview.webp".toUri(),
                thumbnail = null,
                unavailableUri = "file:///android_asset/arashi01_digitalclock_unavailable.webp".toUri()
            ),
            WidgetItem(
                id = WidgetItemId.item1_3,
                group = WidgetGroup.arashiWidget1,
                type = WidgetType.Battery,
                displayText = "Arashi01 バッテリー".fromString(),
                images = listOf(
                    "file:///android_asset/arashi01_battery_020.webp".toUri(),
                    "file:///android_asset/arashi01_battery_040.webp".toUri(),
                    "file:///android_asset/arashi01_battery_060.webp".toUri(),
                    "file:///android_asset/arashi01_battery_080.webp".toUri(),
                    "file:///android_asset/arashi01_battery_100.webp".toUri(),
                ),
                uri = "file:///android_asset/arashi01_battery_preview.webp".toUri(),
                thumbnail = null,
                unavailableUri = "file:///android_asset/arashi01_battery_unavailable.webp".toUri()
            ),
            WidgetItem(
                id = WidgetItemId.item1_4,
                group = WidgetGroup.arashiWidget1,
                type = WidgetType.CountDown,
                displayText = "Arashi01 カウントダウン".fromString(),
                images = listOf("file:///android_asset/arashi01_countdown_2021.webp".toUri()),
                uri = "file:///android_asset/arashi01_countdown_2021.webp".toUri(),
                thumbnail = null,
                unavailableUri = "file:///android_asset/arashi01_countdown_unavailable.webp".toUri()
            ),
        )
        /**
         * Five items of arashiWidget2. The calendar has twelve images and the daily photo has
         * thirty-five, numbered 01 to 35 in list order. The daily photo's preview uri reuses image
         * 29 rather than a separate preview file. The analog clock and battery image lists are
         * computed from ItemGroup while the companion initializes, so their contents come from
         * that code rather than from literals here.
         */
        val secondSeriesItems = listOf(
            WidgetItem(
                id = WidgetItemId.item2_1,
                group = WidgetGroup.arashiWidget2,
                type = WidgetType.PhotoWithDate,
                displayText = "Arashi02 カレンダー".fromString(),
                images = listOf(
                    "file:///android_asset/arashi02_calendar_01.webp".toUri(),
                    "file:///android_asset/arashi02_calendar_02.webp".toUri(),
                    "file:///android_asset/arashi02_calendar_03.webp".toUri(),
                    "file:///android_asset/arashi02_calendar_04.webp".toUri(),
                    "file:///android_asset/arashi02_calendar_05.webp".toUri(),
                    "file:///android_asset/arashi02_calendar_06.webp".toUri(),
                    "file:///android_asset/arashi02_calendar_07.webp".toUri(),
                    "file:///android_asset/arashi02_calendar_08.webp".toUri(),
                    "file:///android_asset/arashi02_calendar_09.webp".toUri(),
                    "file:///android_asset/arashi02_calendar_10.webp".toUri(),
                    "file:///android_asset/arashi02_calendar_11.webp".toUri(),
                    "file:///android_asset/arashi02_calendar_12.webp".toUri(),
                ),
                uri = "file:///android_asset/arashi02_calendar_preview.webp".toUri(),
                thumbnail = "file:///android_asset/arashi02_calendar_thumbnail.webp".toUri(),
                unavailableUri = "file:///android_asset/arashi02_calendar_unavailable.webp".toUri()
            ),
            WidgetItem(
                id = WidgetItemId.item2_2,
                group = WidgetGroup.arashiWidget2,
                type = WidgetType.DateWithPhotos,
                displayText = "Arashi02 デイリーカレンダー".fromString(),
                images = listOf("file:///android_asset/arashi02_dailycalendar.webp".toUri()),
                uri = "file:///android_asset/arashi02_dailycalendar_preview.webp".toUri(),
                thumbnail = null,
                unavailableUri = "file:///android_asset/arashi02_dailycalendar_unavailable.webp".toUri()
            ),
            WidgetItem(
                id = WidgetItemId.item2_3,
                group = WidgetGroup.arashiWidget2,
                type = WidgetType.AnalogClock,
                displayText = "Arashi02 アナログクロック".fromString(),
                images = ClockImageUris.toUris(ItemGroup.Companion),
                uri = "file:///android_asset/arashi02_analogclock_preview.webp".toUri(),
                thumbnail = null,
                unavailableUri = "file:///android_asset/arashi02_analogclock_unavailable.webp".toUri()
            ),
            WidgetItem(
                id = WidgetItemId.item2_4,
                group = WidgetGroup.arashiWidget2,
                type = WidgetType.Battery,
                displayText = "Arashi02 バッテリー".fromString(),
                images = buildList {
                    // Images of every item group, in enum order
                    for (itemGroup in ItemGroup.values()) {
                        // Appends each group's list whole and keeps any repeated Uri, so the
                        // combined size is the sum of every group's count.
                        addAll(itemGroup.getImageUris())
                    }
                },
                uri = "file:///android_asset/arashi02_battery_preview.webp".toUri(),
                thumbnail = null,
                unavailableUri = "file:///android_asset/arashi02_battery_unavailable.webp".toUri()
            ),
            WidgetItem(
                id = WidgetItemId.item2_5,
                group = WidgetGroup.arashiWidget2,
                type = WidgetType.DailyPhoto,
                displayText = "Arashi02 デイリーフォト".fromString(),
                images = listOf(
                    "file:///android_asset/arashi02_dailyphoto_01.webp".toUri(),
                    "file:///android_asset/arashi02_dailyphoto_02.webp".toUri(),
                    "file:///android_asset/arashi02_dailyphoto_03.webp".toUri(),
                    "file:///android_asset/arashi02_dailyphoto_04.webp".toUri(),
                    "file:///android_asset/arashi02_dailyphoto_05.webp".toUri(),
                    "file:///android_asset/arashi02_dailyphoto_06.webp".toUri(),
                    "file:///android_asset/arashi02_dailyphoto_07.webp".toUri(),
                    "file:///android_asset/arashi02_dailyphoto_08.webp".toUri(),
                    "file:///android_asset/arashi02_dailyphoto_09.webp".toUri(),
                    "file:///android_asset/arashi02_dailyphoto_10.webp".toUri(),
                    "file:///android_asset/arashi02_dailyphoto_11.webp".toUri(),
                    "file:///android_asset/arashi02_dailyphoto_12.webp".toUri(),
                    "file:///android_asset/arashi02_dailyphoto_13.webp".toUri(),
                    "file:///android_asset/arashi02_dailyphoto_14.webp".toUri(),
                    "file:///android_asset/arashi02_dailyphoto_15.webp".toUri(),
                    "file:///android_asset/arashi02_dailyphoto_16.webp".toUri(),
                    "file:///android_asset/arashi02_dailyphoto_17.webp".toUri(),
                    "file:///android_asset/arashi02_dailyphoto_18.webp".toUri(),
                    "file:///android_asset/arashi02_dailyphoto_19.webp".toUri(),
                    "file:///android_asset/arashi02_dailyphoto_20.webp".toUri(),
                    "file:///android_asset/arashi02_dailyphoto_21.webp".toUri(),
                    "file:///android_asset/arashi02_dailyphoto_22.webp".toUri(),
                    "file:///android_asset/arashi02_dailyphoto_23.webp".toUri(),
                    "file:///android_asset/arashi02_dailyphoto_24.webp".toUri(),
                    "file:///android_asset/arashi02_dailyphoto_25.webp".toUri(),
                    "file:///android_asset/arashi02_dailyphoto_26.webp".toUri(),
                    "file:///android_asset/arashi02_dailyphoto_27.webp".toUri(),
                    "file:///android_asset/arashi02_dailyphoto_28.webp".toUri(),
                    "file:///android_asset/arashi02_dailyphoto_29.webp".toUri(),
                    "file:///android_asset/arashi02_dailyphoto_30.webp".toUri(),
                    "file:///android_asset/arashi02_dailyphoto_31.webp".toUri(),
                    "file:///android_asset/arashi02_dailyphoto_32.webp".toUri(),
                    "file:///android_asset/arashi02_dailyphoto_33.webp".toUri(),
                    "file:///android_asset/arashi02_dailyphoto_34.webp".toUri(),
                    "file:///android_asset/arashi02_dailyphoto_35.webp".toUri(),
                ),
                uri = "file:///android_asset/arashi02_dailyphoto_29.webp".toUri(),
                thumbnail = null,
                unavailableUri = "file:///android_asset/arashi02_dailyphoto_unavailable.webp".toUri()
            ),
        )
        /**
         * Five items of arashiWidget7, the group whose getImageUri falls back to the shared fifth
         * wallpaper. The calendar list starts with the _11 and _12 files and then runs from 01 to
         * 10, so index 0 holds the _11 image, and any consumer that picks an image by position
         * sees that order. The daily photo has thirty-six images and uses its first image as its
         * preview uri.
         */
        val liveSeriesItems = listOf(
            WidgetItem(
                id = WidgetItemId.item4_1,
                group = WidgetGroup.arashiWidget7,
                type = WidgetType.LivePhotoWithDate,
                displayText = "ライブデジタルカレンダー".fromString(),
                images = listOf(
                    "file:///android_asset/arashi04_live_calendar_11.webp".toUri(),
                    "file:///android_asset/arashi04_live_calendar_12.webp".toUri(),
                    "file:///android_asset/arashi04_live_calendar_01.webp".toUri(),
                    "file:///android_asset/arashi04_live_calendar_02.webp".toUri(),
                    "file:///android_asset/arashi04_live_calendar_03.webp".toUri(),
                    "file:///android_asset/arashi04_live_calendar_04.webp".toUri(),
                    "file:///android_asset/arashi04_live_calendar_05.webp".toUri(),
                    "file:///android_asset/arashi04_live_calendar_06.webp".toUri(),
                    "file:///android_asset/arashi04_live_calendar_07.webp".toUri(),
                    "file:///android_asset/arashi04_live_calendar_08.webp".toUri(),
                    "file:///android_asset/arashi04_live_calendar_09.webp".toUri(),
                    "file:///android_asset/arashi04_live_calendar_10.webp".toUri(),
                ),
                uri = "file:///android_asset/arashi04_live_calendar_preview.webp".toUri(),
                thumbnail = "file:///android_asset/arashi04_live_calendar_thumbnail.webp".toUri(),
                unavailableUri = "file:///android_asset/arashi04_live_calendar_unavailable.webp".toUri()
            ),
            WidgetItem(
                id = WidgetItemId.item4_2,
                group = WidgetGroup.arashiWidget7,
                type = WidgetType.LiveDailyPhoto,
                displayText = "ライブデイリーフォト".fromString(),
                images = listOf(
                    "file:///android_asset/arashi04_live_dailyphoto_01.webp".toUri(),
                    "file:///android_asset/arashi04_live_dailyphoto_02.webp".toUri(),
                    "file:///android_asset/arashi04_live_dailyphoto_03.webp".toUri(),
                    "file:///android_asset/arashi04_live_dailyphoto_04.webp".toUri(),
                    "file:///android_asset/arashi04_live_dailyphoto_05.webp".toUri(),
                    "file:///android_asset/arashi04_live_dailyphoto_06.webp".toUri(),
                    "file:///android_asset/arashi04_live_dailyphoto_07.webp".toUri(),
                    "file:///android_asset/arashi04_live_dailyphoto_08.webp".toUri(),
                    "file:///android_asset/arashi04_live_dailyphoto_09.webp".toUri(),
                    "file:///android_asset/arashi04_live_dailyphoto_10.webp".toUri(),
                    "file:///android_asset/arashi04_live_dailyphoto_11.webp".toUri(),
                    "file:///android_asset/arashi04_live_dailyphoto_12.webp".toUri(),
                    "file:///android_asset/arashi04_live_dailyphoto_13.webp".toUri(),
                    "file:///android_asset/arashi04_live_dailyphoto_14.webp".toUri(),
                    "file:///android_asset/arashi04_live_dailyphoto_15.webp".toUri(),
                    "file:///android_asset/arashi04_live_dailyphoto_16.webp".toUri(),
                    "file:///android_asset/arashi04_live_dailyphoto_17.webp".toUri(),
                    "file:///android_asset/arashi04_live_dailyphoto_18.webp".toUri(),
                    "file:///android_asset/arashi04_live_dailyphoto_19.webp".toUri(),
                    "file:///android_asset/arashi04_live_dailyphoto_20.webp".toUri(),
                    "file:///android_asset/arashi04_live_dailyphoto_21.webp".toUri(),
                    "file:///android_asset/arashi04_live_dailyphoto_22.webp".toUri(),
                    "file:///android_asset/arashi04_live_dailyphoto_23.webp".toUri(),
                    "file:///android_asset/arashi04_live_dailyphoto_24.webp".toUri(),
                    "file:///android_asset/arashi04_live_dailyphoto_25.webp".toUri(),
                    "file:///android_asset/arashi04_live_dailyphoto_26.webp".toUri(),
                    "file:///android_asset/arashi04_live_dailyphoto_27.webp".toUri(),
                    "file:///android_asset/arashi04_live_dailyphoto_28.webp".toUri(),
                    "file:///android_asset/arashi04_live_dailyphoto_29.webp".toUri(),
                    "file:///android_asset/arashi04_live_dailyphoto_30.webp".toUri(),
                    "file:///android_asset/arashi04_live_dailyphoto_31.webp".toUri(),
                    "file:///android_asset/arashi04_live_dailyphoto_32.webp".toUri(),
                    "file:///android_asset/arashi04_live_dailyphoto_33.webp".toUri(),
                    "file:///android_asset/arashi04_live_dailyphoto_34.webp".toUri(),
                    "file:///android_asset/arashi04_live_dailyphoto_35.webp".toUri(),
                    "file:///android_asset/arashi04_live_dailyphoto_36.webp".toUri(),
                ),
                uri = "file:///android_asset/arashi04_live_dailyphoto_01.webp".toUri(),
                thumbnail = null,
                unavailableUri = "file:///android_asset/arashi04_live_dailyphoto_unavailable.webp".toUri()
            ),
            WidgetItem(
                id = WidgetItemId.item4_3,
                group = WidgetGroup.arashiWidget7,
                type = WidgetType.LiveDigitalClock,
                displayText = "5x20 デジタルクロック".fromString(),
                images = listOf("file:///android_asset/arashi04_live_digitalclock.webp".toUri()),
                uri = "file:///android_asset/arashi04_live_digitalclock_preview.webp".toUri(),
                thumbnail = null,
                unavailableUri = "file:///android_asset/arashi04_live_digitalclock_unavailable.webp".toUri()
            ),
            WidgetItem(
                id = WidgetItemId.item4_4,
                group = WidgetGroup.arashiWidget7,
                type = WidgetType.LiveArafesDigitalClock,
                displayText = "アラフェス デジタルクロック".fromString(),
                images = listOf("file:///android_asset/arashi04_live_arafes_digitalclock.webp".toUri()),
                uri = "file:///android_asset/arashi04_live_arafes_digitalclock_preview.webp".toUri(),
                thumbnail = null,
                unavailableUri = "file:///android_asset/arashi04_live_arafes_digitalclock_unavailable.webp".toUri()
            ),
            WidgetItem(
                id = WidgetItemId.item4_5,
                group = WidgetGroup.arashiWidget7,
                type = WidgetType.LiveThisIsArashiDigitalClock,
                displayText = "This is 嵐 デジタルクロック".fromString(),
                images = listOf("file:///android_asset/arashi04_live_this_is_arashi_digitalclock.webp".toUri()),
                uri = "file:///android_asset/arashi04_live_this_is_arashi_digitalclock_preview.webp".toUri(),
                thumbnail = null,
                unavailableUri = "file:///android_asset/arashi04_live_this_is_arashi_digitalclock_unavailable.webp".toUri()
            ),
        )

        // Built after the series lists so that they are already initialized
        val allItems = arrayListOf<WidgetItem>().apply {
            // Live items go first, so the arashiWidget7 items lead both the allItems order and the
            // order of listImages results for that group.
            addAll(liveSeriesItems)
            // Adds the second series, then the first series, then the standalone arashiWidget6
            // photo item. That photo item is in no series list and can be reached only through
            // allItems. The + operator builds a temporary combined list before addAll copies it
            // in. Because every lookup takes the first match, a duplicate id anywhere here would
            // leave the later item unreachable through getState and loadAll.
            addAll(
                secondSeriesItems + firstSeriesItems + listOf(
                    WidgetItem(
                        id = WidgetItemId.item3_1,
                        group = WidgetGroup.arashiWidget6,
                        type = WidgetType.Photo,
                        displayText = "Arashi03 フォト".fromString(),
                        images = listOf("file:///android_asset/arashi03_photo_preview.webp".toUri()),
                        uri = "file:///android_asset/arashi03_photo_preview.webp".toUri(),
                        thumbnail = null,
                        unavailableUri = "file:///android_asset/arashi03_photo_unavailable.webp".toUri()
                    ),
                )
            )
        }

    }
}
