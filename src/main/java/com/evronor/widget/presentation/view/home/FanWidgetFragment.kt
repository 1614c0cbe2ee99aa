package com.evronor.widget.presentation.view.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.databinding.OnboardingButtonsBinding
import app.error.SignInErrorHandler
import app.home.FanWidgetEventObserver
import app.home.FanWidgetPageChangeCallback
import app.news.HomeViewModel
import app.signin.SignInOutLogicDelegate
import app.signin.SignInStateStoreContract
import app.signin.SignInStateStoreViewModelImpl
import com.evronor.widget.R
import d1.f_2
import f.c_2
import fan.detail.FanWidgetPagerAdapter
import fan.detail.WidgetViewModel
import fan.detail.WidgetViewModelImpl
import p1.k_2
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getActivityViewModel

class FanWidgetFragment : k_2(R.layout.fan_widget_fragment) {
    val viewModel: WidgetViewModel by lazy {
        n4.a_2.Z(this, WidgetViewModelImpl::class) as WidgetViewModel
    }
    private val scope: SignInStateStoreContract by lazy(LazyThreadSafetyMode.NONE) {
        getActivityViewModel<SignInStateStoreViewModelImpl>() as SignInStateStoreContract
    }
    /**
     * Unsynchronized lazy, so it must only be read from one thread.
     */
    val repository: HomeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getActivityViewModel<HomeViewModel>()
    }
    val launcherFactory: SignInOutLogicDelegate by lazy {
        get<SignInOutLogicDelegate>()
    }
    val preferences: SignInErrorHandler by lazy {
        get<SignInErrorHandler>()
    }
    lateinit var launcher: c_2<Intent>
    lateinit var pickerLauncher: c_2<String>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = FanWidgetPagerAdapter(childFragmentManager, lifecycle)
        val binding = DataBindingUtil.bind<f_2>(view) as OnboardingButtonsBinding
        binding.apply {
            lifecycleOwner = this@FanWidgetFragment.viewLifecycleOwner
            viewModel = this@FanWidgetFragment.viewModel
            item = scope
            // Created each time J runs, replacing any earlier launcher.
            launcher = this@FanWidgetFragment.launcherFactory.createLauncher(
                this@FanWidgetFragment,
                scope,
                this@FanWidgetFragment.preferences,
            )
            // A grant starts the download that asked for it.
            pickerLauncher = this@FanWidgetFragment.registerForActivityResult(
                ActivityResultContracts.RequestPermission(),
            ) { granted -> if (granted) this@FanWidgetFragment.viewModel.downloadWallpaper(requireContext(), FanWidgetPagerAdapter.toPage(pager.currentItem)) }
            pager.adapter = adapter
            // Keeps up to five pages on each side of the current one alive.
            pager.offscreenPageLimit = 5

            // Registered alongside the indicator's own callback, so both receive every page
            // change.
            pager.registerOnPageChangeCallback(
                FanWidgetPageChangeCallback(
                    this,
                    this@FanWidgetFragment,
                    adapter,
                ),
            )
            // The adapter is already set, so the indicator registers its observer on it and builds
            // one dot per item.
            indicator.attachPager(pager = pager)
            this@FanWidgetFragment.viewModel.getState().observe(
                this@FanWidgetFragment.viewLifecycleOwner,
                FanWidgetEventObserver<Any>(
                    this@FanWidgetFragment,
                    this@FanWidgetFragment.viewModel,
                    adapter,
                    binding,
                ),
            )
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        viewModel.setup()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
