package com.evronor.widget.presentation.view.launch

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.evronor.widget.R
import app.databinding.TextLayoutBinding
import app.onboarding.OnboardingViewModelImpl
import p1.k_2
import ui.IndexedClickListener

class OnboardingFragment : k_2(R.layout.onboarding_fragment) {

    val viewModel: OnboardingViewModelImpl by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED
    ) {
        n4.a_2.Z(
            this,
            OnboardingViewModelImpl::class,
        )
    }

    /**
     * This lazy is not synchronized, so it must be read from one thread only. The lazy above is
     * synchronized.
     */
    val fragmentViewModel: LaunchViewModel by lazy(
        LazyThreadSafetyMode.NONE,
    ) {
        n4.a_2.X(
            this,
            LaunchViewModel::class,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(DataBindingUtil.bind<TextLayoutBinding>(view)!!) {
            lifecycleOwner = this@OnboardingFragment.viewLifecycleOwner
            // Clicks on the title report index 2 to this fragment.
            titleView.setOnClickListener(IndexedClickListener(2, this@OnboardingFragment))
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
