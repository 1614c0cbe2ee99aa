/*
 * Builds the home screen by binding three required views from the inflated layout. It then turns
 * events from a home view model into fragment transactions in a full-content container, a settings
 * bottom sheet or a snackbar. onCreate must finish first, because it assigns binding, which
 * onPostCreate and showSnackbar both read. onPostCreate wires the bottom navigation to the
 * NavHostFragment in the main container, and the menu item is sent to the view model instead of
 * the navigation graph. New intents go to handleIntent, which reports messages back through the
 * same snackbar.
 */
package com.evronor.widget.presentation.view.home

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commit
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import text.FormattedText
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.evronor.widget.R
import app.compat.CompatUtils
import message.MessageIntentHandler
import app.home.MailDetailFragment
import app.home.MailFragment
import app.home.NewsFragment
import app.home.SettingsBottomSheet
import text.ResourceMessage
import logging.Logger2
import app.news.HomeEvent
import app.news.HomeEventSource
import app.news.HomeViewModel
import com.evronor.widget.databinding.HomeActivityBinding
import app.signin.SettingsUiState
import app.signin.SignInStateStoreViewModelImpl

/**
 * Hosts the home screen. It handles intents through MessageIntentHandler and shows home events as
 * fragments, a bottom sheet or a snackbar.
 */
class HomeActivity : AppCompatActivity(), MessageIntentHandler {

    /**
     * Created on first use, which is the checkSignInState call in onCreate. SYNCHRONIZED makes
     * concurrent first reads build it only once.
     */
    private val signInState: SettingsUiState by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        CompatUtils.getViewModel(this, SignInStateStoreViewModelImpl::class)
    }
    /**
     * First read when onCreate subscribes to its events, or later when the menu item calls
     * openMenu.
     */
    private val homeEvents: HomeEventSource by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        CompatUtils.getViewModel(this, HomeViewModel::class)
    }

    /**
     * Assigned only after all three views are found. Any read before that, such as a snackbar
     * request, throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: HomeActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before inflation, so it still happens if a view lookup below throws.
        signInState.checkSignInState()

        // Inflated without a parent and not attached, so the root becomes the content view only
        // once every required child is confirmed.
        val view = layoutInflater.inflate(R.layout.home_activity, null, false)
        // Id of the first required child view that is missing, reported below
        var missingId = R.id.bottom_nav_view
        // Each nested check moves missingId to the next lookup's id. For example, if the bottom
        // nav exists but fragment_container does not, the exception names fragment_container.
        val bottomNavView = CompatUtils.findChildViewById<BottomNavigationView>(view, R.id.bottom_nav_view)
        if (bottomNavView != null) {
            missingId = R.id.fragment_container
            val fragmentContainer =
                CompatUtils.findChildViewById<FragmentContainerView>(view, R.id.fragment_container)
            if (fragmentContainer != null) {
                missingId = R.id.fragment_full_content_container
                val fullContentContainer =
                    CompatUtils.findChildViewById<FragmentContainerView>(view, R.id.fragment_full_content_container)
                if (fullContentContainer != null) {
                    // This cast requires the layout root to be a ConstraintLayout; any other root
                    // throws ClassCastException here.
                    val layout = view as ConstraintLayout
                    binding = HomeActivityBinding(layout, bottomNavView, fragmentContainer, fullContentContainer)
                    setContentView(layout)

                    // The observer is bound to this activity's lifecycle. An event is acted on
                    // only when getValueForFirstHandler returns a value; a null result is skipped.
                    homeEvents.events.observe(this) { event ->
                        event.getValueForFirstHandler()?.let { mailEvent ->
                            when (mailEvent) {
                                is HomeEvent.ShowMessageUsingSnack -> {
                                    showSnackbar(mailEvent.msg)
                                }
                                is HomeEvent.OpenMenu -> {
                                    // Any sheet already under this tag is dismissed first, so a
                                    // repeated OpenMenu does not leave the earlier sheet showing
                                    // beneath the new one.
                                    val tag = "settings"
                                    val fragment =
                                        supportFragmentManager.findFragmentByTag(tag) as? SettingsBottomSheet
                                    fragment?.dismiss()

                                    SettingsBottomSheet().show(supportFragmentManager, tag)
                                }
                                is HomeEvent.OpenNews -> supportFragmentManager.commit(allowStateLoss = true) {
                                    // replace clears whatever is in this container, including a
                                    // mail fragment. CloseNews finds this fragment by the same tag.
                                    replace(binding.fragmentFullContentContainer.id, NewsFragment(), "news_fragment")
                                }
                                is HomeEvent.CloseNews -> {
                                    // Each close event does nothing when no fragment carries the
                                    // tag, so closing twice, or before opening, adds no
                                    // transaction.
                                    supportFragmentManager.findFragmentByTag("news_fragment")?.let { fragment ->
                                        supportFragmentManager.commit(allowStateLoss = true) {
                                            remove(fragment)
                                        }
                                    }
                                }
                                is HomeEvent.OpenMail -> supportFragmentManager.commit(allowStateLoss = true) {
                                    // News and mail share one container, so opening either one
                                    // replaces the other. allowStateLoss lets these commits run
                                    // after state is saved, at the risk of losing the change on
                                    // restore.
                                    replace(binding.fragmentFullContentContainer.id, MailFragment(), "mail_fragment")
                                }
                                is HomeEvent.CloseMail -> {
                                    supportFragmentManager.findFragmentByTag("mail_fragment")?.let { fragment ->
                                        supportFragmentManager.commit(allowStateLoss = true) {
                                            remove(fragment)
                                        }
                                    }
                                }
                                is HomeEvent.OpenMailDetail -> {
                                    // Title and body are formatted to plain strings now, with this
                                    // activity as context, because they travel in the Bundle under
                                    // the keys "title" and "body".
                                    val mailItem = mailEvent.item
                                    val detailFragment = MailDetailFragment()
                                    val arguments = Bundle()
                                    arguments.putString("title", mailItem.title.format(this).toString())
                                    arguments.putString("body", mailItem.body.format(this).toString())
                                    detailFragment.arguments = arguments
                                    // add, not replace, puts the detail on top of the current
                                    // fragment. CloseMailDetail removes it by tag.
                                    supportFragmentManager.commit(allowStateLoss = true) {
                                        // Because add leaves the current fragment beneath the
                                        // detail, a later OpenNews or OpenMail replace removes the
                                        // detail as well.
                                        add(
                                            binding.fragmentFullContentContainer.id,
                                            detailFragment,
                                            "mail_detail_fragment"
                                        )
                                    }
                                }
                                is HomeEvent.CloseMailDetail -> {
                                    // Only the detail is removed; the fragment under it stays in
                                    // the container.
                                    supportFragmentManager.findFragmentByTag("mail_detail_fragment")?.let { fragment ->
                                        supportFragmentManager.commit(allowStateLoss = true) {
                                            remove(fragment)
                                        }
                                    }
                                }
                                else -> {}
                            }
                        }
                    }
                    return
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // resource name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Logger2.log("onNewIntent($intent)")
        // handleIntent comes from MessageIntentHandler. Any message it hands back goes to
        // showSnackbar, which depends on binding from onCreate.
        handleIntent(intent) { message ->
            showSnackbar(message)
        }
    }

    /**
     * Runs after onCreate, when fragment_container already holds its NavHostFragment. If it holds
     * another fragment type, error throws IllegalStateException.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Setup NavHostFragment with the Navigation component
        val navHostFragment = supportFragmentManager.findFragmentById(
            binding.fragmentContainer.id
        ) as? NavHostFragment
            ?: error("check layout which has NavHostFragment")
        val navController = navHostFragment.navController
        val bottomNavView = binding.bottomNavView
        // The listener set below replaces the one installed here, so non-menu items are forwarded
        // to onNavDestinationSelected by hand.
        NavigationUI.setupWithNavController(bottomNavView, navController)
        // The menu item opens the settings sheet (OpenMenu) instead of a destination.
        bottomNavView.setOnNavigationItemSelectedListener { item ->
            if (item.itemId == R.id.navigation_menu) {
                homeEvents.openMenu()
                // Returning false leaves the menu item unselected, so the current tab stays
                // highlighted.
                false
            } else {
                NavigationUI.onNavDestinationSelected(item, navController)
            }
        }

        // Show the message passed in the launching Intent, only on a fresh start
        if (savedInstanceState == null) {
            // This is the launching intent; onNewIntent does not call setIntent, so later intents
            // do not change it.
            intent.getMessageId()?.let {
                showSnackbar(ResourceMessage(it))
            }
        }
    }

    override fun Intent.getMessageId(): Int? {
        // -1 marks an absent extra. For example, an intent without msg_key yields -1 here, and the
        // method returns null.
        val resourceId = getIntExtra("msg_key", -1)
        return if (resourceId == -1) null else resourceId
    }

    private fun showSnackbar(text: FormattedText) {
        Logger2.log("show snackbar")
        // The snackbar is anchored to the main fragment container, with the text formatted using
        // this activity as context.
        Snackbar.make(
            binding.fragmentContainer,
            text.format(this),
            Snackbar.LENGTH_SHORT
        ).show()
    }

    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }
}
