/*
 * Hosts the onboarding screen. It builds its view binding by hand, places OnboardingFragment in
 * the container, and shows a snackbar when the launching intent or a later intent carries a
 * message resource id. It watches the view model's events, and when the Started launch event
 * arrives it opens HomeActivity and finishes its affinity stack. The binding must be set in
 * onCreate before showSnackbar runs, because the snackbar is anchored to the fragment container.
 */
package com.evronor.widget.presentation.view.launch

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.appcompat.app.AppCompatActivity
import text.FormattedText
import text.ResourceMessage
import com.google.android.material.snackbar.Snackbar
import com.evronor.widget.R
import com.evronor.widget.presentation.view.home.HomeActivity
import app.event.LiveEvent
import databinding.OnboardingActivityBinding
import logging.Logger2
import message.MessageIntentHandler
import app.onboarding.LifecycleViewModel
import app.compat.CompatUtils

class OnboardingActivity : AppCompatActivity(), MessageIntentHandler {

    lateinit var binding: OnboardingActivityBinding

    /**
     * Obtained through CompatUtils with LaunchViewModel as the class, then cast to
     * LifecycleViewModel. The cast throws on first access if the returned instance is not a
     * LifecycleViewModel.
     */
    private val viewModel: LifecycleViewModel by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED
    ) {
        CompatUtils.getScopedViewModel(
            this,
            LaunchViewModel::class,
        ) as LifecycleViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val root =
            getLayoutInflater().inflate(R.layout.onboarding_activity, null, false)

        // The inflated layout must contain the container view; if it does not, creation stops with
        // an exception that names the missing id.
        val fragmentContainer = CompatUtils.findChildViewById<View>(root, R.id.fragment_container)
            ?: throw NullPointerException(
                "Missing required view with ID: ${
                    root.getResources().getResourceName(
                        R.id.fragment_container
                    )
                }",
            )

        val constraintLayout = root as ConstraintLayout

        binding = OnboardingActivityBinding(constraintLayout, fragmentContainer as FragmentContainerView)

        setContentView(constraintLayout)

        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // The fragment is added under the tag "onboard_fragment", on the first creation only: a
        // re-created activity gets the saved one back from the fragment manager.
        if (savedInstanceState == null) {
            transaction.add(binding.fragmentContainer.id, OnboardingFragment(), "onboard_fragment")
        }
        transaction.commit()

        // When the extra is missing, getMessageId returns null and no snackbar is shown.
        val msg = intent.getMessageId()

        msg?.let {
            showSnackbar(ResourceMessage(msg))
        }

        viewModel.events.observe(
            this,
        ) { value ->
            val event = (value as LiveEvent<*>).content ?: return@observe
            Logger2.d("get routing event : $event")
            if (event == LaunchEvent.Started.INSTANCE) {
                startActivity(
                    Intent(
                        this,
                        HomeActivity::class.java,
                    ),
                )
                finishAffinity()
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // showSnackbar is passed as the callback; onCreate has already run on this instance, so
        // the binding it needs is set.
        intent.handleMessage(::showSnackbar)
    }

    override fun Intent.getMessageId(): Int? {
        // -1 marks an absent extra, so a message id of -1 can't be delivered. For example, no
        // extra gives -1 and returns null, while 42 returns 42.
        val intExtra = getIntExtra("msg_key", -1)
        return if (intExtra != -1) intExtra else null
    }

    private fun showSnackbar(text: FormattedText) {
        Snackbar.make(binding.fragmentContainer, text.format(this), Snackbar.LENGTH_SHORT).show()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
