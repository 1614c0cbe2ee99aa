package app.home

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.auth.SignInActivityResultContract
import app.signin.SignInLauncherFactory
import app.signin.SignInStateStoreViewModel
import app.signin.SignInStateStoreViewModelImpl
import settings.viewmodel.SettingsViewModel
import settings.viewmodel.SettingsViewModelImpl
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evronor.widget.databinding.SettingsFragmentBinding

class SettingsBottomSheet : BottomSheetDialogFragment() {

    private val viewModel: SettingsViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        n4.a_2.Z(this, SettingsViewModelImpl::class)
    }
    /**
     * NONE lazy takes no lock, so its first access must come from a single thread.
     */
    private val sharedViewModel: SignInStateStoreViewModel by lazy(
        LazyThreadSafetyMode.NONE,
    ) {
        n4.a_2.X(this, SignInStateStoreViewModelImpl::class)
    }
    private val launcherFactory: SignInLauncherFactory by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        sd.s_2.l(this).a(null, SignInLauncherFactory::class, null)
    }
    private val contract: SignInActivityResultContract by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        sd.s_2.l(this).a(null, SignInActivityResultContract::class, null)
    }
    /**
     * Assigned only in y; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var resultLauncher: f.c_2<Intent>

    override fun W(savedInstanceState: Bundle?): Dialog =
        super.W(savedInstanceState).apply {
            // The cast throws ClassCastException unless super.W returns a BottomSheetDialog.
            setOnShowListener(BottomSheetShowListener(this as BottomSheetDialog))
        }

    override fun y(savedInstanceState: Bundle?) {
        fh.a_2.a.a("onCreate")
        super.y(savedInstanceState)
        viewModel.loadUserInfo()

        fh.a_2.a.a("setupActivityResultLauncher")

        // This first access creates launcherFactory, sharedViewModel and contract through their
        // lazy delegates.
        resultLauncher = launcherFactory.b(this, sharedViewModel, contract)
    }

    companion object

    override fun J(view: View) {
        fh.a_2.a.a("call observeEvent")
        viewModel.navigationEvents.e(o(), SettingsEventObserver(this))

        val observer = SettingsEventLambda(this)
        sharedViewModel.stateLiveData.e(o(), observer)
    }

    override fun z(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        SettingsFragmentBinding.inflate(inflater, container, false).apply {
            Y0(this@SettingsBottomSheet.o())
            // The qualified this is needed because inside apply a bare viewModel names the
            // binding's own variable, so the assignment would copy it onto itself.
            viewModel = this@SettingsBottomSheet.viewModel
            uiState = sharedViewModel
        }.o
}
