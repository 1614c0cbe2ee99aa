package com.evronor.widget

import android.app.Application
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/** Starts the Koin container with the app's module lists. */
class WidgetApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@WidgetApplication)
        }
    }

    override fun onTerminate() {
        stopKoin()
        super.onTerminate()
    }
}
