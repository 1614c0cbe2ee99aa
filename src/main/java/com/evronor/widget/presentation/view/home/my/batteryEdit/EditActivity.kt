/*
 * Hosts the battery widget edit screen. It attaches a BatteryEditViewModel, inflates the layout,
 * looks up each required view and fails fast if one is absent, then wraps the views in a binding
 * object. The view model's state and strategy LiveData streams are pushed into two binder objects
 * that update that binding. A click on the settings background goes to ActionClickListener, and
 * the toolbar's up arrow closes the activity.
 */
package com.evronor.widget.presentation.view.home.my.batteryEdit

import android.os.Bundle
import android.view.View
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import widget.battery.BatteryStateRepository
import widget.battery.BatteryStrategyRepository
import widget.batteryedit.BatteryEditViewModel
import widget.batteryedit.BatteryEditViewModelImpl
import widget.batteryedit.BatteryStateBinder
import widget.batteryedit.BatteryStrategyBinder
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.imageview.ShapeableImageView
import com.evronor.widget.R
import app.compat.CompatUtils
import com.evronor.widget.databinding.MyWidgetBatteryEditActivityBinding
import app.news.ActionClickListener
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getViewModel

class EditActivity : AppCompatActivity() {
    /**
     * Exposed as a raw Lazy, so callers read viewModel.value. Koin's getViewModel creates the view
     * model on the first read, and the synchronized mode makes concurrent first reads share one
     * instance.
     */
    @JvmField
    val viewModel: Lazy<BatteryEditViewModel> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel<BatteryEditViewModelImpl>()
    }
    private val batteryStateRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<BatteryStateRepository>()
    }
    private val batteryStrategyRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<BatteryStrategyRepository>()
    }

    /**
     * The up arrow enabled in onCreate lands here. finish() closes this activity, and the
     * superclass result is returned unchanged.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return super.onSupportNavigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attached before any observer below is registered, so the view model is bound to this
        // activity before either stream can deliver a value.
        viewModel.value.attach(this)
        // Inflated with no parent and left unattached, so the root only reaches the screen through
        // setContentView below.
        val view = layoutInflater.inflate(
            R.layout.my_widget_battery_edit_activity,
            null,
            false
        )

        // Every required view must be present in the inflated layout.
        fun missingView(id: Int): Nothing = throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(id)
        )

        // Each lookup yields null when the ID is absent. Because missingView returns Nothing, the
        // elvis branch throws and every local gets a non-null type.
        val appbarlayout = CompatUtils.findChildViewById<AppBarLayout>(view, R.id.appbarlayout)
            ?: missingView(R.id.appbarlayout)
        val batteryPercent = CompatUtils.findChildViewById<TextView>(view, R.id.battery02_percent)
            ?: missingView(R.id.battery02_percent)
        val backgroundView = CompatUtils.findChildViewById<ShapeableImageView>(view, R.id.bg_background_img)
            ?: missingView(R.id.bg_background_img)
        val bgView = CompatUtils.findChildViewById<View>(view, R.id.bg_setting_select)
            ?: missingView(R.id.bg_setting_select)
        // The layout root itself is the container. The cast throws ClassCastException if that root
        // is not a CoordinatorLayout.
        val container = view as CoordinatorLayout
        val currentStrategy = CompatUtils.findChildViewById<TextView>(view, R.id.current_strategy)
            ?: missingView(R.id.current_strategy)
        val divider1 = CompatUtils.findChildViewById<Space>(view, R.id.divider_1)
            ?: missingView(R.id.divider_1)
        val divider2 = CompatUtils.findChildViewById<Space>(view, R.id.divider_2)
            ?: missingView(R.id.divider_2)
        val headerSpace = CompatUtils.findChildViewById<Space>(view, R.id.header_space)
            ?: missingView(R.id.header_space)
        val settingTitle = CompatUtils.findChildViewById<TextView>(view, R.id.setting_title)
            ?: missingView(R.id.setting_title)
        val toolbar = CompatUtils.findChildViewById<Toolbar>(view, R.id.toolbar)
            ?: missingView(R.id.toolbar)
        val binding = MyWidgetBatteryEditActivityBinding(
            container = container,
            batteryPercentText = batteryPercent,
            backgroundView = backgroundView,
            bgView = bgView,
            currentStrategy = currentStrategy,
            divider2 = divider2,
            settingTitle = settingTitle,
            toolbar = toolbar
        )
        setContentView(container)
        val stateBinder = BatteryStateBinder(
            binding = binding,
            activity = this
        )
        // With the activity as owner, values arrive only while it is started, and the observer is
        // dropped on destroy. Each emitted state goes straight to the binder.
        viewModel.value.stateLiveData.observe(this) {
            stateBinder(it)
        }
        val batteryStrategyBinder = BatteryStrategyBinder(
            binding = binding,
            activity = this
        )
        viewModel.value.strategy.observe(this) {
            batteryStrategyBinder(it)
        }
        bgView.setOnClickListener(
            ActionClickListener(
                this,
                2,
                binding
            )
        )

        // This follows setContentView so the toolbar is already in the window. supportActionBar is
        // null-checked because it stays null until an action bar is set.
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.show()
    }
}
