/*
 * On back press, calls closeMailDetail on the detail fragment's view model, cast to HomeActions.
 * super(true) enables it from construction.
 */
package app.home;

import app.news.HomeActions;

public final class MailDetailBackCallback extends androidx.activity.OnBackPressedCallback {
    public final MailDetailFragment fragment;

    public MailDetailBackCallback(final MailDetailFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        ((HomeActions) this.fragment.viewModel.getValue()).closeMailDetail();
    }
}
