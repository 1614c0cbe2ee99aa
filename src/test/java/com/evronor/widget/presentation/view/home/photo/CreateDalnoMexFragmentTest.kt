package com.evronor.widget.presentation.view.home.photo

import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavAction
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import app.prefs.PreferencePhotoStore
import com.evronor.widget.R
import datetime.DateTimeGetter
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import photo.PhotoItem

@RunWith(RobolectricTestRunner::class)
class CreateDalnoMexFragmentTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val store = PreferencePhotoStore(context.getSharedPreferences(app.di.PrefStoreKey.Arashi03PhotoStore.prefName, Context.MODE_PRIVATE))
    private val ratePrefs = context.getSharedPreferences(app.di.PrefStoreKey.Arashi03PhotoRefreshRate.prefName, Context.MODE_PRIVATE)

    // Koin is started by the app; the screen's definitions are loaded over it.
    private val photoModule = module {
        single<DateTimeGetter> { object : DateTimeGetter() { override fun now() = Instant.now() } }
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
    fun showsCountAndRateChangesTheRateAndOpensThePhotoSettings() {
        runBlocking {
            repeat(6) { store.savePhoto(PhotoItem(Uri.parse("file:///photos/$it.png"), Instant.ofEpochSecond(it.toLong()))) }
        }
        ratePrefs.edit().putString("Arashi03PhotoRefreshRateStore_key", "hour1").commit()
        val fragment = host(CreateDalnoMexFragment())
        val view = fragment.requireView()
        val navController = testNavController()
        Navigation.setViewNavController(view, navController)
        idleUntil { view.findViewById<TextView>(R.id.create_photo_refresh_text)!!.text.isNotEmpty() }
        assertEquals("6枚登録済み", view.findViewById<TextView>(R.id.create_photo_add_count)!!.text.toString())
        assertEquals("1時間ごと", view.findViewById<TextView>(R.id.create_photo_refresh_text)!!.text.toString())

        view.findViewById<View>(R.id.create_photo_refresh_container)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val picker = findPicker(dialog.window!!.decorView)!!
        assertEquals(2, picker.value)
        picker.value = 3
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { ratePrefs.getString("Arashi03PhotoRefreshRateStore_key", null) == "day1" }
        assertEquals("day1", ratePrefs.getString("Arashi03PhotoRefreshRateStore_key", null))
        assertEquals("1日ごと", view.findViewById<TextView>(R.id.create_photo_refresh_text)!!.text.toString())

        view.findViewById<View>(R.id.create_photo_add_container)!!.performClick()
        assertEquals(SETTING, navController.currentDestination!!.id)
    }

    private fun findPicker(view: View): NumberPicker? = when (view) {
        is NumberPicker -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findPicker(view.getChildAt(it)) }
        else -> null
    }

    /** The home graph's two photo screens, with the create screen's action to the settings screen. */
    private fun testNavController(): NavController {
        val navController = NavController(context)
        val screens = object : Navigator<NavDestination>() {
            override fun createDestination() = NavDestination("screen")
            override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?) = destination
            override fun popBackStack() = true
        }
        navController.navigatorProvider.addNavigator("screen", screens)
        val graph = NavGraph(navController.navigatorProvider.getNavigator(NavGraphNavigator::class.java))
        val create = screens.createDestination().apply { id = CREATE }
        create.putAction(R.id.action_create_photo_widget_to_setting_photo, NavAction(SETTING))
        graph.addDestination(create)
        graph.addDestination(screens.createDestination().apply { id = SETTING })
        graph.startDestination = CREATE
        navController.graph = graph
        return navController
    }

    private companion object {
        const val CREATE = 1
        const val SETTING = 2
    }
}
