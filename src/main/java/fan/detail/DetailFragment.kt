package fan.detail

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.ShapeImageLayoutBinding
import app.widget.WidgetGroup
import com.evronor.widget.R
import org.koin.androidx.viewmodel.ext.android.getViewModel

class DetailFragment : Fragment(R.layout.fan_widget_detail_fragment) {

    /**
     * Built once on first access, even when several threads reach it together.
     */
    private val viewModel: DetailViewModelContract by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel<DetailViewModel>()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        DataBindingUtil.bind<ShapeImageLayoutBinding>(view)!!.also { binding ->
            binding.lifecycleOwner = viewLifecycleOwner
            binding.item = viewModel
        }
    }

    override fun onCreate(arg: Bundle?) {
        super.onCreate(arg)
        viewModel.setup(
            WidgetGroup(
                (arguments ?: throw IllegalStateException("Fragment $this does not have any arguments."))
                    .getString("group_key")!!
            )
        )
    }
}
