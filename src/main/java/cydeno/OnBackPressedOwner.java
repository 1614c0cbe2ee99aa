package cydeno;

/**
 * Lifecycle owner that also exposes a d.a0_2 through getOnBackPressedDispatcher.
 */
public interface OnBackPressedOwner extends androidx.lifecycle.LifecycleOwner {

    androidx.activity.OnBackPressedDispatcher getOnBackPressedDispatcher();
}
