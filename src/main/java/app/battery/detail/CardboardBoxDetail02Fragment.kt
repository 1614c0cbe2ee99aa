/*
 * Binds this screen's layout to a BatteryDetailViewModel that is shared through a scope. onCreate
 * passes the context to the model through setupContext, and onViewCreated later binds the view to
 * that same model.
 */
package app.battery.detail

import android.os.Bundle
import android.view.View
import app.compat.CompatUtils
import app.databinding.AbstractPhotoBinding
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

class CardboardBoxDetail02Fragment : Fragment(com.evronor.widget.R.layout.cardboard_box_detail02_fragment) {

    /**
     * Typed as BatteryDetailViewModel and built as one. It is created
     * once, on first access.
     */
    private val viewModel: BatteryDetailViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        CompatUtils.getScopedViewModel(this, BatteryDetailViewModel::class) as BatteryDetailViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding =
            androidx.databinding.DataBindingUtil.bind<ViewDataBinding>(view)
                as AbstractPhotoBinding
        // Without a lifecycle owner the binding would not observe LiveData. The view's owner stops
        // updates when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setModel(viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is the first access, so the view model exists before onViewCreated binds it.
        viewModel.setupContext(requireContext())
    }
}
