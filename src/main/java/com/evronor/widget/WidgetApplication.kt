package com.evronor.widget

import android.app.Application
import app.di.PrefsModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/**
 * Starts the Koin container with the app's module lists that are joined: app/di's so far (README, "Not joined yet").
 */
class WidgetApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@WidgetApplication)
            modules(PrefsModule.prefsModule)
        }
    }

    override fun onTerminate() {
        stopKoin()
        super.onTerminate()
    }
}
