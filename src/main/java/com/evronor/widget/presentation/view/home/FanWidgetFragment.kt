/*
 * Hosts a fan widget pager whose pages come from FanWidgetPageHelper, with a dot indicator, a page
 * change callback and a state observer all sharing one adapter. onCreate only prepares the scoped
 * view model. onViewCreated binds the layout, creates the sign-in and permission launchers, and
 * wires the pager. Sign-in state and the home view model are shared with the activity, while the
 * delegate and error handler come from Koin on first use.
 */
package com.evronor.widget.presentation.view.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.databinding.OnboardingButtonsBinding
import app.home.FanWidgetEventObserver
import app.home.FanWidgetPageChangeCallback
import app.news.HomeViewModel
import app.signin.SignInOutLogicDelegate
import app.signin.SettingsUiState
import app.signin.SignInStateStoreViewModelImpl
import app.compat.CompatUtils
import com.evronor.widget.R
import androidx.databinding.ViewDataBinding
import androidx.activity.result.ActivityResultLauncher
import fanwidget.FanWidgetPageHelper
import fan.detail.WidgetViewModel
import fan.detail.WidgetViewModelImpl
import androidx.fragment.app.Fragment
import errors.SignInErrorHandler
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getActivityViewModel

class FanWidgetFragment : Fragment(R.layout.fan_widget_fragment) {
    val viewModel: WidgetViewModel by lazy {
        CompatUtils.getScopedViewModel(this, WidgetViewModelImpl::class) as WidgetViewModel
    }
    private val signInState: SettingsUiState by lazy(LazyThreadSafetyMode.NONE) {
        getActivityViewModel<SignInStateStoreViewModelImpl>()
    }
    val homeViewModel: HomeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getActivityViewModel<HomeViewModel>()
    }
    val signInDelegate: SignInOutLogicDelegate by lazy {
        get<SignInOutLogicDelegate>()
    }
    val errorHandler: SignInErrorHandler by lazy {
        get<SignInErrorHandler>()
    }
    lateinit var launcher: ActivityResultLauncher<Intent>
    lateinit var permissionLauncher: ActivityResultLauncher<String>

    /**
     * The permission result reads pager.currentItem when the result arrives. So the wallpaper
     * downloaded is for the page shown at grant time, even if the user swiped after the request.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = FanWidgetPageHelper(childFragmentManager, lifecycle)
        val binding = DataBindingUtil.bind<ViewDataBinding>(view) as OnboardingButtonsBinding
        binding.apply {
            lifecycleOwner = this@FanWidgetFragment.viewLifecycleOwner
            viewModel = this@FanWidgetFragment.viewModel
            item = signInState
            // Created each time onViewCreated runs, replacing any earlier launcher.
            launcher = this@FanWidgetFragment.signInDelegate.createLauncher(
                this@FanWidgetFragment,
                signInState,
                this@FanWidgetFragment.errorHandler,
            )
            // A grant starts the download that asked for it.
            permissionLauncher = this@FanWidgetFragment.registerForActivityResult(
                ActivityResultContracts.RequestPermission(),
            ) { granted -> if (granted) this@FanWidgetFragment.viewModel.downloadWallpaper(requireContext(), FanWidgetPageHelper.toPage(pager.currentItem)) }
            pager.adapter = adapter
            // Keeps up to five pages on each side of the current one, so their fragments stay
            // alive while the user swipes.
            pager.offscreenPageLimit = 5

            // A new callback is registered on each onViewCreated call. It is given the binding,
            // this fragment and the same adapter the pager uses.
            pager.registerOnPageChangeCallback(
                FanWidgetPageChangeCallback(
                    this,
                    this@FanWidgetFragment,
                    adapter,
                ),
            )
            // Attached after the adapter is set, so the dots match its item count and the
            // indicator's data observer goes onto this adapter.
            indicator.attachPager(pager = pager)
            // Observed for the view's lifetime only. The observer is handed the view model,
            // adapter and binding that it acts on.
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

    /**
     * Only setup runs here, which is also the first read of the lazy view model. The launchers
     * wait until onViewCreated.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        viewModel.setup()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
