/*
 * Settings shown as a bottom sheet dialog. onCreate starts loading user info and builds an
 * activity result launcher from the sign-in delegate, the shared UI state and the error handler.
 * onCreateView inflates a data-binding layout bound to the settings view model and that same UI
 * state. onViewCreated then observes navigation events and feeds each state change to
 * UserInfoReloader. Since the Fragment lifecycle runs onCreate before the view callbacks,
 * resultLauncher is set before any view code runs.
 */
package app.home

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import errors.SignInErrorHandler
import app.signin.SignInOutLogicDelegate
import app.signin.SettingsUiState
import app.signin.SignInStateStoreViewModelImpl
import settings.viewmodel.SettingsViewModel
import settings.viewmodel.SettingsViewModelImpl
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.databinding.SettingsBindingBase
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.compat.CompatUtils
import com.evronor.widget.R
import org.koin.android.ext.android.get
import timber.log.Timber

class SettingsBottomSheet : BottomSheetDialogFragment() {

    /**
     * The scoped SettingsViewModelImpl is cast to SettingsViewModel; the cast throws if the
     * returned object does not implement it.
     */
    val viewModel: SettingsViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        CompatUtils.getScopedViewModel(this, SettingsViewModelImpl::class) as SettingsViewModel
    }
    /**
     * The lazy returns one instance, so the launcher, the binding and the state observer all share
     * the same SettingsUiState.
     */
    @JvmField val sharedViewModel = lazy<SettingsUiState>(
        LazyThreadSafetyMode.NONE,
    ) {
        CompatUtils.getViewModel(this, SignInStateStoreViewModelImpl::class) as SettingsUiState
    }
    /**
     * The delegate is resolved from Koin on first access of value, which happens in onCreate.
     */
    @JvmField val signInDelegate = lazy<SignInOutLogicDelegate>(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<SignInOutLogicDelegate>()
    }
    private val errorHandler: SignInErrorHandler by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<SignInErrorHandler>()
    }
    /**
     * Assigned only in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var resultLauncher: ActivityResultLauncher<Intent>

    /**
     * BottomSheetShowListener is attached to the dialog itself, so it runs every time the dialog
     * is shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // The cast throws ClassCastException unless super.onCreateDialog returns a BottomSheetDialog.
            setOnShowListener(BottomSheetShowListener(this as BottomSheetDialog))
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("onCreate")
        // super.onCreate runs first, and only then is the view model touched, which creates it
        // through the lazy delegate.
        super.onCreate(savedInstanceState)
        viewModel.loadUserInfo()

        Timber.d("setupActivityResultLauncher")

        // This first access creates signInDelegate, sharedViewModel and errorHandler through their
        // lazy delegates.
        resultLauncher = signInDelegate.value.createLauncher(this, sharedViewModel.value, errorHandler)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.d("call observeEvent")
        // The observer receives the fragment and stops receiving events when the view lifecycle
        // ends.
        viewModel.navigationEvents.observe(viewLifecycleOwner, SettingsEventObserver<Any>(this))

        val observer = UserInfoReloader(this)
        // Observer(observer::invoke) adapts the function reference to LiveData's Observer
        // interface.
        sharedViewModel.value.getStateLiveData().observe(viewLifecycleOwner, Observer(observer::invoke))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        DataBindingUtil.inflate<SettingsBindingBase>(inflater, R.layout.settings_fragment, container, false).apply {
            // Setting a lifecycle owner lets LiveData used in the layout's expressions update the
            // views.
            lifecycleOwner = this@SettingsBottomSheet.viewLifecycleOwner
            // The qualifier is needed because inside apply, a bare viewModel would refer to the
            // binding's own property.
            viewModel = this@SettingsBottomSheet.viewModel
            uiState = sharedViewModel.value
        }.root

    companion object
}
