package com.evronor.widget

import android.app.Application
import app.di.PrefsModule
import app.di2.AppModules
import app.widget.di.WidgetModules
import app.wiring.alroVoModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/**
 * Starts the Koin container with the app's module lists: app/di, app/di2, app/widget/di and the
 * wiring with its content gate.
 */
class WidgetApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@WidgetApplication)
            modules(PrefsModule.prefsModule.module())
            modules((AppModules.ALL_MODULES + WidgetModules.modules).map { (it as wg.a_2).module() })
            modules(app.wiring.AppModules.module.module(), alroVoModule)
        }
    }

    override fun onTerminate() {
        stopKoin()
        super.onTerminate()
    }
}
