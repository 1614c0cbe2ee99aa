/*
 * Tests the photo settings screen, hosted in a plain activity. Adding photos starts a chooser
 * around a multi-select image pick. Each picked image is then sent to a crop activity in turn, and
 * each cropped result is stored and listed. A cancelled crop moves on to the next pending image,
 * and a store already holding thirty photos starts no crop and shows a limit dialog. Deleting
 * needs select mode plus a confirmed dialog. The tests read results back through
 * PreferencePhotoStore on the screen's own preference file.
 */
package com.evronor.widget.presentation.view.home.photo

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.evronor.widget.R
import datetime.DateTimeGetter
import app.prefs.PreferencePhotoStore
import java.io.File
import java.time.Instant
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import app.photo.domain.PhotoItem

@RunWith(RobolectricTestRunner::class)
class SettingPhotoFragmentTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The same preference file the screen's store uses, so photos seeded or saved on either side
     * are visible to the other.
     */
    private val prefs = context.getSharedPreferences(app.di.PrefStoreKey.Arashi03PhotoStore.prefName, Context.MODE_PRIVATE)
    private val store = PreferencePhotoStore(prefs)
    /**
     * Start instant for the clock below. Each now() call advances it by one second, so consecutive
     * saves get distinct, increasing times.
     */
    private var now = Instant.parse("2026-12-16T10:00:00Z")

    // Koin is started by the app; the screen's definitions are loaded over it.
    private val photoModule = module {
        // also returns the value before the increment. The first call yields the start instant,
        // and each later call yields one second more.
        single<DateTimeGetter> { object : DateTimeGetter() { override fun now() = now.also { now = now.plusSeconds(1) } } }
    }

    @Before
    fun setUp() {
        loadKoinModules(photoModule)
    }

    @After
    fun tearDown() {
        unloadKoinModules(photoModule)
    }

    @Test
    fun picksTwoPhotosCropsEachToA200SquarePngAndListsThem() {
        // host attaches the fragment to a started activity, so its view exists and can be clicked.
        val fragment = host(SettingPhotoFragment())
        val activity = fragment.requireActivity()
        fragment.requireView().findViewById<View>(R.id.setting_photo_add_button)!!.performClick()

        // The fragment starts a chooser, and the actual pick intent travels inside it as
        // EXTRA_INTENT.
        val chooser = shadowOf(activity).nextStartedActivityForResult.intent
        val pick = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_PICK, pick.action)
        assertEquals("image/*", pick.type)
        // Multiple selection must be requested, because the result below carries two images in
        // ClipData.
        assertTrue(pick.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false))

        // A 400x300 image is larger than 200 on both sides, and a 120x160 one is under 200 on its
        // short side. The two crops therefore cover both the scale-down case and the keep-the-size
        // case.
        val wide = pngFile(context.cacheDir, "wide.png", 400, 300)
        val small = pngFile(context.cacheDir, "small.png", 120, 160)
        // The clip starts with the wide image and appends the small one, so the wide image is
        // cropped and saved first.
        val clip = ClipData.newRawUri("", wide).apply { addItem(ClipData.Item(small)) }
        // The result is delivered through the activity, as a returning pick would be, and the idle
        // lets the fragment handle it.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, Intent().apply { clipData = clip })
        shadowOf(Looper.getMainLooper()).idle()

        // Each runCrop takes one started crop request and returns its result to the host. Two
        // picks need two rounds, each followed by an idle so the next crop can be started.
        runCrop(activity)
        shadowOf(Looper.getMainLooper()).idle()
        runCrop(activity)
        shadowOf(Looper.getMainLooper()).idle()

        // No third crop: the pending list is used up.
        assertEquals(null, shadowOf(activity).nextStartedActivityForResult)
        // getAllPhotos is suspending, so runBlocking reads it from the test thread.
        val photos = runBlocking { store.getAllPhotos() }
        assertEquals(2, photos.size)
        val sizes = photos.map { item ->
            val file = File(item.uri.path!!)
            // Each cropped file is written under filesDir/cropped_img, not in the cache directory
            // the picked images came from.
            assertEquals(File(context.filesDir, "cropped_img"), file.parentFile)
            // Read back with the JVM's PNG decoder: a real PNG file of the cropped size
            val image = ImageIO.read(file)
            "${image.width}x${image.height}"
        }
        // Newest first: the small image keeps its 120 square, the wide one is scaled down to 200.
        assertEquals(listOf("120x120", "200x200"), sizes)
        // The list fills after a diff computed on a background thread, so its count is waited for
        // rather than read at once.
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.setting_photo_result_recyclerview)!!
        idleUntil { list.adapter!!.itemCount == 2 }
        assertEquals(2, list.adapter!!.itemCount)
    }

    @Test
    fun deleteAsksFirstAndRemovesOnlyOnConfirm() {
        // Seeds two real files in the cropped folder, so the delete can be checked on disk as well
        // as in the store.
        val cropped = File(context.filesDir, "cropped_img").apply { mkdirs() }
        val first = pngFile(cropped, "cropped_img_1.png", 10, 10)
        val second = pngFile(cropped, "cropped_img_2.png", 10, 10)
        runBlocking {
            store.savePhoto(PhotoItem(first, Instant.ofEpochSecond(1)))
            // Instant 2 is later than instant 1, so the second file is the newest and becomes row
            // 0.
            store.savePhoto(PhotoItem(second, Instant.ofEpochSecond(2)))
        }
        val fragment = host(SettingPhotoFragment())
        val view = fragment.requireView()
        val list = view.findViewById<RecyclerView>(R.id.setting_photo_result_recyclerview)!!
        // Waiting for the holder at position 1 means both rows are laid out before row 0's icon is
        // used.
        idleUntil { list.findViewHolderForAdapterPosition(1) != null }
        // Looked up fresh on each call, because the holder at position 0 can change when the list
        // rebinds.
        fun deleteIcon() = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.item_setting_photo_delete)!!
        // Outside select mode the delete icon is GONE.
        assertEquals(View.GONE, deleteIcon().visibility)

        // The toolbar text switches to select mode, which shows the delete icons.
        view.findViewById<TextView>(R.id.setting_photo_toolbar_menu_text)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // In select mode the toolbar text changes to the second menu string.
        assertEquals(context.getString(R.string.setting_photo_toolbar_menu_text_2), view.findViewById<TextView>(R.id.setting_photo_toolbar_menu_text)!!.text)
        assertEquals(View.VISIBLE, deleteIcon().visibility)

        // The delete icon opens a confirm dialog, and the negative button dismisses it.
        deleteIcon().performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Cancelling must leave both photos in the store.
        assertEquals(2, runBlocking { store.getAllPhotos() }.size)

        deleteIcon().performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The newest photo is the first row, so it is the one removed.
        assertEquals(listOf(first), runBlocking { store.getAllPhotos() }.map { it.uri })
        // and its cropped file is gone from storage, the other kept
        assertEquals(listOf(true, false), listOf(first, second).map { File(it.path!!).exists() })
        // The row disappears only after the list diff, so the count is polled.
        idleUntil { list.adapter!!.itemCount == 1 }
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun aCancelledCropSkipsToTheNextPickedImage() {
        val fragment = host(SettingPhotoFragment())
        val activity = fragment.requireActivity()
        val one = pngFile(context.cacheDir, "one.png", 50, 50)
        val two = pngFile(context.cacheDir, "two.png", 50, 50)
        // Picks two 50x50 images, each of which should lead to its own crop request, in order.
        pick(fragment, ClipData.newRawUri("", one).apply { addItem(ClipData.Item(two)) })

        val firstCrop = shadowOf(activity).nextStartedActivityForResult.intent
        // The first crop request carries the first picked image as its input URI.
        assertEquals(one, UCropInput(firstCrop))
        // A RESULT_CANCELED with no data must not stop the queue; the second image's crop is
        // started next.
        shadowOf(activity).receiveResult(firstCrop, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()

        // Only this second crop completes, so exactly one photo is stored and no third request is
        // pending.
        val crop = runCrop(activity)
        assertEquals(two, UCropInput(crop.intent))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, shadowOf(activity).nextStartedActivityForResult)
        assertEquals(1, runBlocking { store.getAllPhotos() }.size)
    }

    @Test
    fun atThirtyPhotosAPickCropsNothingAndShowsTheLimit() {
        runBlocking {
            // Fills the store to thirty photos, the limit the dialog reports.
            repeat(30) { store.savePhoto(PhotoItem(Uri.parse("file:///photos/$it.png"), Instant.ofEpochSecond(it.toLong()))) }
        }
        val fragment = host(SettingPhotoFragment())
        // One more image is picked beyond the limit.
        pick(fragment, ClipData.newRawUri("", pngFile(context.cacheDir, "more.png", 50, 50)))

        // No crop request is started for it.
        assertEquals(null, shadowOf(fragment.requireActivity()).nextStartedActivityForResult)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The limit dialog's message is read from the standard android.R.id.message view.
        assertEquals(context.getString(R.string.setting_photo_cannot_save_over_30_pics), dialog.findViewById<TextView>(android.R.id.message)!!.text)
        assertEquals(30, runBlocking { store.getAllPhotos() }.size)
    }

    /**
     * Shared pick flow: clicks add, takes the started chooser, answers it with RESULT_OK and the
     * given ClipData, then idles so the fragment handles the result.
     */
    private fun pick(fragment: SettingPhotoFragment, clip: ClipData) {
        val activity = fragment.requireActivity()
        fragment.requireView().findViewById<View>(R.id.setting_photo_add_button)!!.performClick()
        val chooser = shadowOf(activity).nextStartedActivityForResult.intent
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, Intent().apply { clipData = clip })
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Reads the crop input URI from the crop intent's extra, stored under uCrop's key.
     */
    private fun UCropInput(intent: Intent): Uri? = intent.getParcelableExtra("com.yalantis.ucrop.InputUri")
}
