/*
 * Binds this screen's layout to a view model that is shared through a scope. onCreate passes the
 * context to the view model, and onViewCreated binds the view to it afterwards; LiveData hands its
 * current values to the binding once it observes.
 */
package app.battery.detail

import android.os.Bundle
import android.view.View
import app.compat.CompatUtils
import app.databinding.AbstractDatePhotosBinding
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

class CardboardBoxDetail01Fragment :
    Fragment(com.evronor.widget.R.layout.cardboard_box_detail01_fragment) {

    /**
     * Typed as Detail01ViewModelFields but built as CardboardBoxDetail01ViewModelImpl. It is
     * created on first access, which is the setupContext call in onCreate.
     */
    private val viewModel: Detail01ViewModelFields by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        CompatUtils.getScopedViewModel(this, CardboardBoxDetail01ViewModelImpl::class) as CardboardBoxDetail01ViewModelImpl
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding =
            androidx.databinding.DataBindingUtil.bind<ViewDataBinding>(view)
                as AbstractDatePhotosBinding
        // Without a lifecycle owner the binding would not observe LiveData. The view's owner stops
        // updates when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setModel(viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setupContext(requireContext())
    }
}
