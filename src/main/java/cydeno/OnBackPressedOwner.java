package cydeno;

/**
 * Lifecycle owner that also exposes an OnBackPressedDispatcher through getOnBackPressedDispatcher.
 */
public interface OnBackPressedOwner extends androidx.lifecycle.LifecycleOwner {

    androidx.activity.OnBackPressedDispatcher getOnBackPressedDispatcher();
}
