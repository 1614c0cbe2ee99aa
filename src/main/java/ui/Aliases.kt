/*
 * Shorter names in package ui for Fragment, an Intent result launcher and ActionClickListener.
 */
package ui

typealias HostScreen = androidx.fragment.app.Fragment

typealias ScreenResultLauncher = androidx.activity.result.ActivityResultLauncher<android.content.Intent>
typealias IndexedClickListener = app.photo.ui.ActionClickListener
