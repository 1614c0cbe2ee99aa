package com.evronor.widget.presentation.view.launch

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.evronor.widget.R
import app.databinding.TextLayoutBinding
import app.onboarding.OnboardingViewModelImpl
import app.photo.ui.ActionClickListener
import org.koin.androidx.viewmodel.ext.android.getActivityViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class OnboardingFragment : Fragment(R.layout.onboarding_fragment) {

    val viewModel: OnboardingViewModelImpl by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED
    ) {
        getViewModel<OnboardingViewModelImpl>()
    }

    /**
     * This lazy is not synchronized, so it must be read from one thread only. The lazy above is
     * synchronized.
     */
    val fragmentViewModel: LaunchViewModel by lazy(
        LazyThreadSafetyMode.NONE,
    ) {
        getActivityViewModel<LaunchViewModel>()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(DataBindingUtil.bind<TextLayoutBinding>(view)!!) {
            lifecycleOwner = this@OnboardingFragment.viewLifecycleOwner
            // Clicks on the title report index 2 to this fragment.
            titleView.setOnClickListener(ActionClickListener(2, this@OnboardingFragment))
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
