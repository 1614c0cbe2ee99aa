package com.evronor.widget.presentation.view.home.my.analogClockEdit

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.news.StrategyClickListener
import com.evronor.widget.databinding.MyWidgetAnalogClockEditActivityBinding
import widget.edit.BackgroundImageUpdater
import widget.edit.StrategyLabelUpdater
import widget.edit.StrategyViewModel

class EditActivity () : AppCompatActivity() {
    /**
     * Built on first use in onCreate; SYNCHRONIZED gives one instance under concurrent first
     * access.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        vmScoped(StrategyViewModel::class)
    }

    companion object {
        private const val defaltVlueint = 0
    }

    /**
     * Up closes this screen via finish() instead of parent navigation.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return super.onSupportNavigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.refresh()

        val binding = MyWidgetAnalogClockEditActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel.modifier
            .observe(this, StrategyLabelUpdater(binding, this))

        viewModel.strategies
            .observe(this, BackgroundImageUpdater(binding))

        binding.bgSettingSelect.setOnClickListener(StrategyClickListener(this, binding))

        // supportActionBar is null until this call, so the up arrow is enabled after it.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.show()
    }



}
