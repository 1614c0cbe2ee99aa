package com.evronor.widget.presentation.view.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.battery.detail.CardboardBoxPagerAdapter
import app.battery.detail.CardboardBoxViewModel
import app.battery.detail.CardboardBoxViewModelImpl
import app.databinding.ViewPagerLayoutBinding
import app.error.SignInErrorHandler
import app.home.CardboardBoxEventObserver
import app.signin.SignInOutLogicDelegate
import app.signin.SignInStateStoreContract
import app.signin.SignInStateStoreViewModelImpl
import com.evronor.widget.R
import d1.f_2
import f.c_2
import p1.k_2
import androidx.databinding.DataBindingUtil
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getActivityViewModel

class CardboardBoxFragment : k_2(R.layout.cardboard_box_fragment) {
    private val viewModel: CardboardBoxViewModel by lazy {
        n4.a_2.Z(this, CardboardBoxViewModelImpl::class) as CardboardBoxViewModel
    }
    /**
     * Unsynchronized lazy, so it must only be read from one thread.
     */
    private val scope: SignInStateStoreContract by lazy(LazyThreadSafetyMode.NONE) {
        getActivityViewModel<SignInStateStoreViewModelImpl>() as SignInStateStoreContract
    }
    val launcherFactory: SignInOutLogicDelegate by lazy {
        get<SignInOutLogicDelegate>()
    }
    private val preferences: SignInErrorHandler by lazy {
        get<SignInErrorHandler>()
    }
    lateinit var launcher: c_2<Intent>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = DataBindingUtil.bind<f_2>(
            view,
        ) as ViewPagerLayoutBinding
        // The adapter is set on the pager before attachPager so the indicator observes it and
        // sizes its dots from its item count.
        val adapter = CardboardBoxPagerAdapter(childFragmentManager, lifecycle)
        binding.apply {
            lifecycleOwner = this@CardboardBoxFragment.viewLifecycleOwner
            viewModel = this@CardboardBoxFragment.viewModel
            item = scope
            pager.adapter = adapter
            // Keeps one page on each side of the current one alive.
            pager.offscreenPageLimit = 1
            indicator.attachPager(pager)
            this@CardboardBoxFragment.viewModel.uiState.observe(
                this@CardboardBoxFragment.viewLifecycleOwner,
                CardboardBoxEventObserver<Any>(this@CardboardBoxFragment),
            )
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        viewModel.setup()
        // The launcher is lateinit, so it must not be read before this runs.
        launcher = launcherFactory.createLauncher(this, scope, preferences)
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
