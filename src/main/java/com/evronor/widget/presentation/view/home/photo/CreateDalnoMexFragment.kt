/*
 * Drives the photo widget creation screen inside a Navigation host. Two view models feed it: a
 * scoped RateSettingsViewModel refreshed in onCreate, and a PhotoViewModelBase that checks
 * permission in onCreate and whose state and loading streams are observed later. onViewCreated
 * looks up every required view, fails fast on a missing one, and builds a binding from a subset of
 * them. It then wires three binders to the three LiveData streams. Toolbar back and the add
 * container navigate, while the refresh container is handed to ActionClickListener.
 */
package com.evronor.widget.presentation.view.home.photo

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.imageview.ShapeableImageView
import com.evronor.widget.R
import app.compat.CompatUtils
import app.databinding.CreateDalnoMexBinding
import app.photo.ui.AddCountTextBinder
import app.photo.ui.CreateDalnoMexViewModelImpl
import app.photo.ui.ActionClickListener
import app.photo.ui.PhotoPreviewBinder
import app.photo.ui.PhotoViewModelBase
import app.photo.ui.RateSettingsViewModel
import app.photo.ui.RateTextBinder

/**
 * Passing the layout to the Fragment constructor lets the framework inflate it, so onViewCreated
 * receives that layout's root.
 */
class CreateDalnoMexFragment : Fragment(R.layout.fragment_create_photo_widget) {

    /**
     * Obtained through CompatUtils.getScopedViewModel and cast to RateSettingsViewModel. The cast
     * throws if the returned object does not implement that type.
     */
    val photoViewModel: RateSettingsViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        CompatUtils.getScopedViewModel(this, CreateDalnoMexViewModelImpl::class) as RateSettingsViewModel
    }
    /**
     * LazyThreadSafetyMode.NONE does no locking. This property is read only from onCreate and
     * onViewCreated, which both run on the main thread.
     */
    private val widgetViewModel: PhotoViewModelBase by lazy(LazyThreadSafetyMode.NONE) {
        CompatUtils.getViewModel(this, SettingPhotoViewModelImpl::class) as PhotoViewModelBase
    }

    /**
     * This runs after onCreate, so refresh and checkPermission have already started. LiveData
     * hands its latest value to each observer registered here once the view lifecycle is started.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Every required view must be present in the layout.
        fun missingView(id: Int): Nothing = throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(id)
        )

        // Each lookup yields null for an absent ID and missingView throws instead, so a layout
        // lacking any of these views fails here rather than later inside a binder.
        val addContainer = CompatUtils.findChildViewById<FrameLayout>(view, R.id.create_photo_add_container)
            ?: missingView(R.id.create_photo_add_container)
        val addCount = CompatUtils.findChildViewById<TextView>(view, R.id.create_photo_add_count)
            ?: missingView(R.id.create_photo_add_count)
        val contentBoard = CompatUtils.findChildViewById<ConstraintLayout>(view, R.id.create_photo_content_board)
            ?: missingView(R.id.create_photo_content_board)
        val contentBoardBg = CompatUtils.findChildViewById<ShapeableImageView>(view, R.id.create_photo_content_board_bg)
            ?: missingView(R.id.create_photo_content_board_bg)
        val aiba = CompatUtils.findChildViewById<ImageView>(view, R.id.create_photo_content_frame_aiba)
            ?: missingView(R.id.create_photo_content_frame_aiba)
        val matsujun = CompatUtils.findChildViewById<ImageView>(view, R.id.create_photo_content_frame_matsujun)
            ?: missingView(R.id.create_photo_content_frame_matsujun)
        val ninomiya = CompatUtils.findChildViewById<ImageView>(view, R.id.create_photo_content_frame_ninomiya)
            ?: missingView(R.id.create_photo_content_frame_ninomiya)
        val oono = CompatUtils.findChildViewById<ImageView>(view, R.id.create_photo_content_frame_oono)
            ?: missingView(R.id.create_photo_content_frame_oono)
        val sakurai = CompatUtils.findChildViewById<ImageView>(view, R.id.create_photo_content_frame_sakurai)
            ?: missingView(R.id.create_photo_content_frame_sakurai)
        val divider1 = CompatUtils.findChildViewById<ImageView>(view, R.id.create_photo_divider1)
            ?: missingView(R.id.create_photo_divider1)
        val refreshContainer = CompatUtils.findChildViewById<FrameLayout>(view, R.id.create_photo_refresh_container)
            ?: missingView(R.id.create_photo_refresh_container)
        val refreshText = CompatUtils.findChildViewById<TextView>(view, R.id.create_photo_refresh_text)
            ?: missingView(R.id.create_photo_refresh_text)
        val settingTitle = CompatUtils.findChildViewById<TextView>(view, R.id.create_photo_setting_title)
            ?: missingView(R.id.create_photo_setting_title)
        val toolbar = CompatUtils.findChildViewById<Toolbar>(view, R.id.create_photo_widget_toolbar)
            ?: missingView(R.id.create_photo_widget_toolbar)
        val photo1 = CompatUtils.findChildViewById<ImageView>(view, R.id.photo_image1)
            ?: missingView(R.id.photo_image1)
        val photo2 = CompatUtils.findChildViewById<ImageView>(view, R.id.photo_image2)
            ?: missingView(R.id.photo_image2)
        val photo3 = CompatUtils.findChildViewById<ImageView>(view, R.id.photo_image3)
            ?: missingView(R.id.photo_image3)
        val photo4 = CompatUtils.findChildViewById<ImageView>(view, R.id.photo_image4)
            ?: missingView(R.id.photo_image4)
        val photo5 = CompatUtils.findChildViewById<ImageView>(view, R.id.photo_image5)
            ?: missingView(R.id.photo_image5)
        // The fragment's root view is used as the container. The cast throws ClassCastException if
        // the layout root is not a ConstraintLayout.
        val container = view as ConstraintLayout
        val binding = CreateDalnoMexBinding(
            addContainer = addContainer,
            addCount = addCount,
            refreshContainer = refreshContainer,
            refreshText = refreshText,
            toolbar = toolbar,
            photo1 = photo1,
            photo2 = photo2,
            photo3 = photo3,
            photo4 = photo4,
            photo5 = photo5
        )

        // Back navigation is drawn and handled on the toolbar itself. navigateUp pops this
        // destination from the NavController's back stack.
        toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
        toolbar.setNavigationOnClickListener {
            NavHostFragment.findNavController(this).navigateUp()
        }
        // Navigating away destroys this fragment's view. When the user returns, onViewCreated runs
        // again and rebuilds the binding, listeners and observers.
        addContainer.setOnClickListener {
            NavHostFragment.findNavController(this).navigate(R.id.action_create_photo_widget_to_setting_photo)
        }
        refreshContainer.setOnClickListener(
            ActionClickListener(0, this)
        )

        val addCountTextBinder = AddCountTextBinder(
            binding,
            this
        )
        // viewLifecycleOwner removes these observers when the view is destroyed, so a view rebuilt
        // after navigation does not leave observers writing into the old binding.
        widgetViewModel.stateLiveData.observe(viewLifecycleOwner) {
            addCountTextBinder(it)
        }
        // The loading stream, not the state stream, drives the photo previews. Each emitted value
        // replaces whatever the binder last showed.
        val photoPreviewBinder = PhotoPreviewBinder(binding)
        widgetViewModel.loadingLiveData.observe(viewLifecycleOwner) {
            photoPreviewBinder(it)
        }
        val rateTextBinder = RateTextBinder(binding)
        photoViewModel.rateLiveData.observe(viewLifecycleOwner) {
            rateTextBinder(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Started here rather than in onViewCreated so it runs once per fragment instance, not on
        // every view recreation. requireContext is valid because the fragment is attached by the
        // time onCreate runs.
        photoViewModel.refresh()
        widgetViewModel.checkPermission(
            requireContext()
        )
    }
}
