package app.battery.detail

import android.os.Bundle
import android.view.View
import app.databinding.AbstractPhotoBinding
import d1.f_2
import p1.k_2

class CardboardBoxDetail02Fragment : k_2(com.evronor.widget.R.layout.cardboard_box_detail02_fragment) {

    /**
     * Typed as BatteryDetailViewModel, but built from BatteryDetailViewModelImpl. It is created
     * once, on first access.
     */
    private val viewModel: BatteryDetailViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getScopedViewModel(BatteryDetailViewModelImpl::class)
    }

    override fun J(view: View) {
        val binding =
            f_2.P0(view, com.evronor.widget.R.layout.cardboard_box_detail02_fragment)
                as AbstractPhotoBinding
        binding.Y0(o())
        binding.setModel(viewModel)
    }

    override fun y(savedInstanceState: Bundle?) {
        super.y(savedInstanceState)
        // Runs after super.y, with the context from N(); the load results reach the binding set in
        // J.
        viewModel.setupContext(N())
    }
}
