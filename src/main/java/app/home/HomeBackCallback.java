/*
 * On back press, finishes the whole activity hosting the home fragment. super(true) makes the
 * callback enabled as soon as it is created.
 */
package app.home;

import com.evronor.widget.presentation.view.home.HomeFragment;

public final class HomeBackCallback extends androidx.activity.OnBackPressedCallback {
    public final HomeFragment fragment;

    public HomeBackCallback(final HomeFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        this.fragment.requireActivity().finish();
    }
}
