package app.battery.detail

import android.os.Bundle
import android.view.View
import app.databinding.AbstractPhotoBinding
import d1.f_2
import p1.k_2

class CardboardBoxDetail02Fragment : k_2(com.evronor.widget.R.layout.cardboard_box_detail02_fragment) {

    /**
     * Typed as BatteryDetailViewModel and built as one. It is created
     * once, on first access.
     */
    private val viewModel: BatteryDetailViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        n4.a_2.Z(this, BatteryDetailViewModel::class)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding =
            androidx.databinding.DataBindingUtil.bind<f_2>(view)
                as AbstractPhotoBinding
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setModel(viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.y, with the context from N(); the load results reach the binding set in
        // J.
        viewModel.setupContext(requireContext())
    }
}
