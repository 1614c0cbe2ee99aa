package app.home

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Placeholder for the settings sheet while app/home/SettingsBottomSheet.kt is not yet joined (sign-in
 * side): an empty sheet, so the home shell's OpenMenu event has its target. Delete this file when the
 * real sheet joins the build.
 */
class SettingsBottomSheet : BottomSheetDialogFragment()
