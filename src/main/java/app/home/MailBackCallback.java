/*
 * On back press, asks the mail fragment's shared view model, cast to HomeActions, to close the
 * mail screen. The callback is enabled from construction.
 */
package app.home;

import app.news.HomeActions;

public final class MailBackCallback extends androidx.activity.OnBackPressedCallback {
    public final MailFragment fragment;

    public MailBackCallback(final MailFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        ((HomeActions) this.fragment.sharedViewModel.getValue()).closeMail();
    }
}
