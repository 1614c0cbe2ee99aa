/*
 * Shows an edit screen driven by a strategy view model. On creation it refreshes the model,
 * inflates the layout and bundles its views into a ShapeHeaderBinding. The selected strategy feeds
 * the label updater, the strategy list feeds the background image updater, and the setting
 * selector gets a click listener. The toolbar becomes the action bar.
 */
package com.evronor.widget.presentation.view.home.my.analogClockEdit

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import app.databinding.ShapeHeaderBinding
import app.news.StrategyClickListener
import com.evronor.widget.R
import org.koin.androidx.viewmodel.ext.android.getViewModel
import widget.edit.BackgroundImageUpdater
import widget.edit.StrategyLabelUpdater
import widget.edit.StrategyListener
import widget.edit.StrategyViewModel

class EditActivity () : AppCompatActivity() {
    /**
     * The Koin view model is fetched on first access, which the refresh in onCreate triggers.
     */
    @JvmField
    val viewModel: Lazy<StrategyListener> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel<StrategyViewModel>()
    }

    companion object {
        const val defaultValue = 0
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return super.onSupportNavigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.value.refresh()

        // The cast throws if the layout root is not a CoordinatorLayout, and each requireViewById
        // throws if its id is absent.
        val root = layoutInflater.inflate(R.layout.my_widget_analog_clock_edit_activity, null) as CoordinatorLayout
        val bgSettingSelect = ViewCompat.requireViewById<View>(root, R.id.bg_setting_select)
        val toolbar = ViewCompat.requireViewById<Toolbar>(root, R.id.toolbar)
        val binding = ShapeHeaderBinding(root, ViewCompat.requireViewById(root, R.id.bg_background_img), bgSettingSelect, ViewCompat.requireViewById(root, R.id.current_strategy), toolbar)
        setContentView(root)

        viewModel.value.selectedStrategy
            .observe(this, StrategyLabelUpdater(binding, this)::invoke)

        viewModel.value.strategies
            .observe(this, BackgroundImageUpdater(binding)::invoke)

        bgSettingSelect.setOnClickListener(StrategyClickListener(this, 2, binding))

        // supportActionBar stays null until the toolbar is installed here.
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.show()
    }



}
