package com.evronor.widget.presentation.view.home.photo

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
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
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import photo.PhotoStore

@RunWith(RobolectricTestRunner::class)
class SettingPhotoFragmentTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = context.getSharedPreferences("Arashi03PhotoStore", Context.MODE_PRIVATE)
    private val store = PreferencePhotoStore(prefs)
    private var now = Instant.parse("2026-12-16T10:00:00Z")

    @Before
    fun setUp() {
        startKoin {
            androidContext(context)
            modules(module {
                single<PhotoStore> { store }
                single<DateTimeGetter> { object : DateTimeGetter { override fun now() = now.also { now = now.plusSeconds(1) } } }
                viewModel { SettingPhotoViewModelImpl(get(), get()) }
            })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun picksTwoPhotosCropsEachToA200SquarePngAndListsThem() {
        val fragment = host(SettingPhotoFragment())
        val activity = fragment.requireActivity()
        fragment.requireView().findViewById<View>(R.id.setting_photo_add_button)!!.performClick()

        val chooser = shadowOf(activity).nextStartedActivityForResult.intent
        val pick = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_PICK, pick.action)
        assertEquals("image/*", pick.type)
        assertTrue(pick.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false))

        val wide = pngFile(context.cacheDir, "wide.png", 400, 300)
        val small = pngFile(context.cacheDir, "small.png", 120, 160)
        val clip = ClipData.newRawUri("", wide).apply { addItem(ClipData.Item(small)) }
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, Intent().apply { clipData = clip })
        shadowOf(Looper.getMainLooper()).idle()

        runCrop(activity)
        shadowOf(Looper.getMainLooper()).idle()
        runCrop(activity)
        shadowOf(Looper.getMainLooper()).idle()

        // No third crop: the pending list is used up.
        assertEquals(null, shadowOf(activity).nextStartedActivityForResult)
        val photos = runBlocking { store.getAllPhotos() }
        assertEquals(2, photos.size)
        val sizes = photos.map { item ->
            val file = File(item.uri.path!!)
            assertEquals(File(context.filesDir, "cropped_img"), file.parentFile)
            // Read back with the JVM's PNG decoder: a real PNG file of the cropped size
            val image = ImageIO.read(file)
            "${image.width}x${image.height}"
        }
        // Newest first: the small image keeps its 120 square, the wide one is scaled down to 200.
        assertEquals(listOf("120x120", "200x200"), sizes)
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.setting_photo_result_recyclerview)!!
        assertEquals(2, list.adapter!!.itemCount)
    }
}
