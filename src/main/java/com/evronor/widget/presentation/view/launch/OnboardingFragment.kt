/*
 * Shows the onboarding_fragment layout, binds it as a TextLayoutBinding tied to the view
 * lifecycle, and attaches an ActionClickListener to its title view. Two view models are fetched
 * lazily through CompatUtils: a scoped one and a LaunchViewModel.
 */
package com.evronor.widget.presentation.view.launch

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.evronor.widget.R
import app.databinding.TextLayoutBinding
import app.onboarding.OnboardingViewModelImpl
import androidx.fragment.app.Fragment
import app.compat.CompatUtils
import app.photo.ui.ActionClickListener

class OnboardingFragment : Fragment(R.layout.onboarding_fragment) {

    val viewModel: OnboardingViewModelImpl by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED
    ) {
        CompatUtils.getScopedViewModel(
            this,
            OnboardingViewModelImpl::class,
        ) as OnboardingViewModelImpl
    }

    /**
     * Unlike viewModel, this one is fetched with getViewModel and without thread synchronization,
     * so its first read should happen on the main thread.
     */
    val fragmentViewModel: LaunchViewModel by lazy(
        LazyThreadSafetyMode.NONE,
    ) {
        CompatUtils.getViewModel(
            this,
            LaunchViewModel::class,
        ) as LaunchViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // bind returns null when the view is not a data-binding layout, and the !! then throws.
        with(DataBindingUtil.bind<TextLayoutBinding>(view)!!) {
            lifecycleOwner = this@OnboardingFragment.viewLifecycleOwner
            titleView.setOnClickListener(ActionClickListener(2, this@OnboardingFragment))
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
