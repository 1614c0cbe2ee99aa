package com.evronor.widget.presentation.view.home.photo

import android.os.Bundle
import android.view.View
import android.widget.NumberPicker
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.photo.domain.RefreshRate
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.imageview.ShapeableImageView
import com.evronor.widget.R
import app.databinding.CreateDalnoMexBinding
import app.photo.ui.AddCountTextBinder
import app.photo.ui.CreateDalnoMexViewModelImpl
import app.photo.ui.PhotoPreviewBinder
import app.photo.ui.RateDialogClickListener
import app.photo.ui.PhotoViewModelBase
import app.photo.ui.RateSettingsViewModel
import app.photo.ui.RateTextBinder
import org.koin.androidx.viewmodel.ext.android.getActivityViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * The layout given here is inflated by the default onCreateView, and its root reaches
 * onViewCreated.
 */
class CreateDalnoMexFragment : Fragment(R.layout.fragment_create_photo_widget) {

    /**
     * Locked lazy init, so concurrent first accesses still create one instance.
     */
    val photoViewModel: RateSettingsViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel<CreateDalnoMexViewModelImpl>()
    }
    /**
     * No locking. Every shown access is in a main-thread lifecycle callback.
     */
    private val widgetViewModel: PhotoViewModelBase by lazy(LazyThreadSafetyMode.NONE) {
        getActivityViewModel<SettingPhotoViewModelImpl>()
    }

    /**
     * Runs again each time the view is recreated, so everything bound here must be bound once per
     * view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Every required view must be present in the layout.
        fun missingView(id: Int): Nothing = throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(id)
        )

        val addContainer = view.findViewById<FrameLayout>(R.id.create_photo_add_container)
            ?: missingView(R.id.create_photo_add_container)
        val addCount = view.findViewById<TextView>(R.id.create_photo_add_count)
            ?: missingView(R.id.create_photo_add_count)
        val contentBoard = view.findViewById<ConstraintLayout>(R.id.create_photo_content_board)
            ?: missingView(R.id.create_photo_content_board)
        val contentBoardBg = view.findViewById<ShapeableImageView>(R.id.create_photo_content_board_bg)
            ?: missingView(R.id.create_photo_content_board_bg)
        val aiba = view.findViewById<ImageView>(R.id.create_photo_content_frame_aiba)
            ?: missingView(R.id.create_photo_content_frame_aiba)
        val matsujun = view.findViewById<ImageView>(R.id.create_photo_content_frame_matsujun)
            ?: missingView(R.id.create_photo_content_frame_matsujun)
        val ninomiya = view.findViewById<ImageView>(R.id.create_photo_content_frame_ninomiya)
            ?: missingView(R.id.create_photo_content_frame_ninomiya)
        val oono = view.findViewById<ImageView>(R.id.create_photo_content_frame_oono)
            ?: missingView(R.id.create_photo_content_frame_oono)
        val sakurai = view.findViewById<ImageView>(R.id.create_photo_content_frame_sakurai)
            ?: missingView(R.id.create_photo_content_frame_sakurai)
        val divider1 = view.findViewById<ImageView>(R.id.create_photo_divider1)
            ?: missingView(R.id.create_photo_divider1)
        val refreshContainer = view.findViewById<FrameLayout>(R.id.create_photo_refresh_container)
            ?: missingView(R.id.create_photo_refresh_container)
        val refreshText = view.findViewById<TextView>(R.id.create_photo_refresh_text)
            ?: missingView(R.id.create_photo_refresh_text)
        val settingTitle = view.findViewById<TextView>(R.id.create_photo_setting_title)
            ?: missingView(R.id.create_photo_setting_title)
        val toolbar = view.findViewById<Toolbar>(R.id.create_photo_widget_toolbar)
            ?: missingView(R.id.create_photo_widget_toolbar)
        val photo1 = view.findViewById<ImageView>(R.id.photo_image1)
            ?: missingView(R.id.photo_image1)
        val photo2 = view.findViewById<ImageView>(R.id.photo_image2)
            ?: missingView(R.id.photo_image2)
        val photo3 = view.findViewById<ImageView>(R.id.photo_image3)
            ?: missingView(R.id.photo_image3)
        val photo4 = view.findViewById<ImageView>(R.id.photo_image4)
            ?: missingView(R.id.photo_image4)
        val photo5 = view.findViewById<ImageView>(R.id.photo_image5)
            ?: missingView(R.id.photo_image5)
        // Throws ClassCastException if the layout root is not a ConstraintLayout.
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

        // The icon must be set, or the toolbar shows no navigation button to click.
        toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
        toolbar.setNavigationOnClickListener {
            NavHostFragment.findNavController(this).navigateUp()
        }
        addContainer.setOnClickListener {
            NavHostFragment.findNavController(this).navigate(R.id.action_create_photo_widget_to_setting_photo)
        }
        refreshContainer.setOnClickListener {
            // The picker's value indexes RefreshRate.values(); with no rate yet it starts on None.
            val values = RefreshRate.values()
            val numberPicker = NumberPicker(requireContext())
            numberPicker.displayedValues = values.map { getString(it.label) }.toTypedArray()
            numberPicker.minValue = 0
            numberPicker.maxValue = values.size - 1
            numberPicker.value = values.indexOf(photoViewModel.rateLiveData.value ?: RefreshRate.None)
            MaterialAlertDialogBuilder(requireActivity())
                .setTitle(R.string.photo_update_rate_dialog_title)
                .setView(numberPicker)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, RateDialogClickListener(values, numberPicker, this))
                .show()
        }

        val addCountTextBinder = AddCountTextBinder(
            binding,
            this
        )
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed.
        // Using the fragment itself would stack duplicates across view recreations and update
        // destroyed views.
        widgetViewModel.stateLiveData.observe(viewLifecycleOwner) {
            addCountTextBinder(it)
        }
        val photoPreviewBinder = PhotoPreviewBinder(binding)
        widgetViewModel.loadingLiveData.observe(viewLifecycleOwner) {
            photoPreviewBinder(it)
        }
        val rateTextBinder = RateTextBinder(binding)
        photoViewModel.rateLiveData.observe(viewLifecycleOwner) {
            rateTextBinder(it)
        }
    }

    /**
     * onCreate runs once per fragment instance and before onViewCreated. That happens before any
     * observer exists; LiveData delivers the latest value once observers attach and start.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called here rather than in onViewCreated so a view recreation does not trigger another
        // refresh.
        photoViewModel.refresh()
        // requireContext is valid here because the fragment is attached before onCreate.
        widgetViewModel.checkPermission(
            requireContext()
        )
    }
}
