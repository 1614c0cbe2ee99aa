/*
 * Drives a detail screen for one widget group. In onCreate it reads the "group_key" string
 * argument, wraps it in a WidgetGroup and passes it to the view model's setup. Later onViewCreated
 * binds the inflated layout to that same view model, so the view shows whatever the view model
 * publishes.
 */
package fan.detail

import android.os.Bundle
import android.view.View
import app.databinding.ShapeImageLayoutBinding
import app.widget.WidgetGroup
import com.evronor.widget.R
import androidx.databinding.ViewDataBinding
import app.compat.CompatUtils
import androidx.fragment.app.Fragment
import androidx.databinding.DataBindingUtil

class DetailFragment : Fragment(R.layout.fan_widget_detail_fragment) {

    /**
     * Lazy, so the instance is first obtained in onCreate and reused by onViewCreated.
     */
    private val viewModel: DetailViewModelContract by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        CompatUtils.getScopedViewModel(this, DetailViewModel::class) as DetailViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (DataBindingUtil.bind<ViewDataBinding>(view) as ShapeImageLayoutBinding).also { binding ->
            binding.lifecycleOwner = viewLifecycleOwner
            binding.item = viewModel
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setup(
            WidgetGroup(
                (arguments ?: throw IllegalStateException("Fragment $this does not have any arguments."))
                    .getString("group_key")!!
            )
        )
    }
}
