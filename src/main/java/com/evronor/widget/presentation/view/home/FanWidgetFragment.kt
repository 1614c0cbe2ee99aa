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
import sd.s_2

class FanWidgetFragment : k_2(R.layout.fan_widget_fragment) {
    private val viewModel: WidgetViewModel by lazy {
        n4.a_2.Z(this, WidgetViewModelImpl::class) as WidgetViewModel
    }
    private val scope: SignInStateStoreContract by lazy(LazyThreadSafetyMode.NONE) {
        n4.a_2.X(this, SignInStateStoreViewModelImpl::class) as SignInStateStoreContract
    }
    /**
     * Unsynchronized lazy, so it must only be read from one thread.
     */
    private val repository: HomeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        n4.a_2.X(this, HomeViewModel::class) as HomeViewModel
    }
    private val launcherFactory: SignInOutLogicDelegate by lazy {
        s_2.l(this).a(null, SignInOutLogicDelegate::class, null) as SignInOutLogicDelegate
    }
    val preferences: SignInErrorHandler by lazy {
        s_2.l(this).a(null, SignInErrorHandler::class, null) as SignInErrorHandler
    }
    private lateinit var launcher: c_2<Intent>
    private lateinit var pickerLauncher: p1.j

    override fun J(view: View) {
        val adapter = FanWidgetPagerAdapter(j(), O)
        val binding = f_2.P0(view, R.layout.fan_widget_fragment) as OnboardingButtonsBinding
        binding.apply {
            Y0(this@FanWidgetFragment.o())
            vm = viewModel
            item = scope
            // Created each time J runs, replacing any earlier launcher.
            launcher = this@FanWidgetFragment.launcherFactory.createLauncher(
                fragment = this@FanWidgetFragment,
                replacementStateStore = scope,
                preferences = this@FanWidgetFragment.preferences,
            )
            // The result passed to this callback is ignored.
            pickerLauncher = this@FanWidgetFragment.M(
                { _ -> },
                g.c_2(),
            )
            pager.adapter = adapter
            // Keeps up to five pages on each side of the current one alive.
            pager.offscreenPageLimit = 5

            // Registered alongside the indicator's own callback, so both receive every page
            // change.
            pager.registerOnPageChangeCallback(
                FanWidgetPageChangeCallback(
                    binding = this,
                    fragment = this@FanWidgetFragment,
                    adapter = adapter,
                ),
            )
            // The adapter is already set, so the indicator registers its observer on it and builds
            // one dot per item.
            indicator.attachPager(pager = pager)
            viewModel.state.e(
                this@FanWidgetFragment.o(),
                FanWidgetEventObserver(
                    context = this@FanWidgetFragment,
                    viewModel = viewModel,
                    adapter = adapter,
                    binding = binding,
                ),
            )
        }
    }

    override fun y(bundle: Bundle?) {
        super.y(bundle)
        viewModel.setup()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
