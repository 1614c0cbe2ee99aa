package app.battery.detail

import android.os.Bundle
import android.view.View
import app.databinding.AbstractDatePhotosBinding
import d1.f_2
import p1.k_2

class CardboardBoxDetail01Fragment :
    k_2(com.evronor.widget.R.layout.cardboard_box_detail01_fragment) {

    /**
     * Created on first access from J or y. SYNCHRONIZED gives every caller the same instance.
     */
    private val viewModel: Detail01ViewModelFields by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        n4.a_2.Z(this, CardboardBoxDetail01ViewModelImpl::class)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding =
            androidx.databinding.DataBindingUtil.bind<f_2>(view)
                as AbstractDatePhotosBinding
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setModel(viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setupContext launches its loads in a coroutine, so the bound fields fill in after this
        // returns.
        viewModel.setupContext(requireContext())
    }
}
