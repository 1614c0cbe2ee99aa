package com.evronor.widget.presentation.view.home

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import app.signin.SignInOutLogicDelegate
import app.signin.SignInStateStoreViewModel
import errors.SignInErrorHandler

/** A sign-in delegate that records the screens asking to sign in; its launcher does nothing. */
class RecordingSignIn(private val signIns: MutableList<Fragment>) : SignInOutLogicDelegate {
    override fun launchSignIn(host: Fragment, resultLauncher: ActivityResultLauncher<Intent>) {
        signIns += host
    }

    override fun createLauncher(
        host: Fragment,
        signInStateStoreViewModel: SignInStateStoreViewModel,
        defaultErrorHandler: SignInErrorHandler,
    ): ActivityResultLauncher<Intent> =
        host.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
}
