/*
 * Hosts a paged screen of CardboardBoxPagerAdapter pages with a dot indicator, driven by view
 * model state. onCreate sets up the scoped view model and the sign-in launcher before any view
 * exists. onViewCreated then binds the layout, gives the pager its adapter, attaches the indicator
 * and observes uiState.
 */
package com.evronor.widget.presentation.view.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.battery.detail.CardboardBoxPagerAdapter
import app.battery.detail.CardboardBoxViewModel
import app.battery.detail.CardboardBoxViewModelImpl
import app.databinding.ViewPagerLayoutBinding
import app.home.CardboardBoxEventObserver
import app.signin.SignInOutLogicDelegate
import app.signin.SettingsUiState
import app.signin.SignInStateStoreViewModelImpl
import app.compat.CompatUtils
import com.evronor.widget.R
import androidx.databinding.ViewDataBinding
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import errors.SignInErrorHandler
import androidx.databinding.DataBindingUtil
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getActivityViewModel

class CardboardBoxFragment : Fragment(R.layout.cardboard_box_fragment) {
    private val viewModel: CardboardBoxViewModel by lazy {
        CompatUtils.getScopedViewModel(this, CardboardBoxViewModelImpl::class) as CardboardBoxViewModel
    }
    private val signInState: SettingsUiState by lazy(LazyThreadSafetyMode.NONE) {
        getActivityViewModel<SignInStateStoreViewModelImpl>()
    }
    val signInDelegate: SignInOutLogicDelegate by lazy {
        get<SignInOutLogicDelegate>()
    }
    private val errorHandler: SignInErrorHandler by lazy {
        get<SignInErrorHandler>()
    }
    lateinit var launcher: ActivityResultLauncher<Intent>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = DataBindingUtil.bind<ViewDataBinding>(
            view,
        ) as ViewPagerLayoutBinding
        // Pages live in the child fragment manager and follow the fragment's own lifecycle, not
        // the view's.
        val adapter = CardboardBoxPagerAdapter(childFragmentManager, lifecycle)
        binding.apply {
            lifecycleOwner = this@CardboardBoxFragment.viewLifecycleOwner
            viewModel = this@CardboardBoxFragment.viewModel
            item = signInState
            pager.adapter = adapter
            pager.offscreenPageLimit = 1
            // Must come after the adapter is set, because attachPager registers its data observer
            // on the pager's adapter at that moment and builds one dot per item. With no adapter
            // yet, it draws nothing and misses later changes.
            indicator.attachPager(pager)
            // Bound to the view lifecycle, so the observer is removed when the view is destroyed
            // and added again on the next onViewCreated.
            this@CardboardBoxFragment.viewModel.uiState.observe(
                this@CardboardBoxFragment.viewLifecycleOwner,
                CardboardBoxEventObserver<Any>(this@CardboardBoxFragment),
            )
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        viewModel.setup()
        launcher = signInDelegate.createLauncher(this, signInState, errorHandler)
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
