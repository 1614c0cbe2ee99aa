/*
 * Back presses on the news fragment call closeNews on its shared view model, cast to HomeActions.
 * The callback starts enabled.
 */
package app.home;

import app.news.HomeActions;

public final class NewsBackCallback extends androidx.activity.OnBackPressedCallback {
    public final NewsFragment fragment;

    public NewsBackCallback(final NewsFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        ((HomeActions) this.fragment.sharedViewModel.getValue()).closeNews();
    }
}
