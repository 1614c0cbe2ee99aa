package com.evronor.widget

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.di.PrefsModule
import app.di2.AppModules
import app.widget.WidgetType
import app.widget.di.WidgetModules
import app.widget.delegate.WidgetProviderBase
import app.wiring.alroVoModule
import com.evronor.widget.presentation.broadcast.InfoUpdaterReceiver
import dsl.ModuleDefinition
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/**
 * Starts the Koin container with the app's module lists: app/di, app/di2, app/widget/di and the
 * wiring with its content gate, and registers the receivers of the battery and configuration changes.
 */
class WidgetApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@WidgetApplication)
            modules(PrefsModule.prefsModule.module())
            modules((AppModules.ALL_MODULES + WidgetModules.modules).map { (it as ModuleDefinition).module() })
            modules(app.wiring.AppModules.module.module(), alroVoModule)
        }
        // Android delivers these two broadcasts only to receivers registered at run time. They are not of the
        // manifest receivers' classes, so that a broadcast addressed to one of those is not handled twice.
        registerReceiver(object : WidgetProviderBase() {
            override fun getWidgetType() = WidgetType.Battery
        }, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) = InfoUpdaterReceiver().onReceive(context, intent)
        }, IntentFilter(Intent.ACTION_CONFIGURATION_CHANGED))
    }

    override fun onTerminate() {
        stopKoin()
        super.onTerminate()
    }
}
