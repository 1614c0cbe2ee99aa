package app.home;

import app.news.HomeActions;

/**
 * Intercepts back in this fragment and asks its view model, as HomeActions, to open about.
 */
public final class SearchBackCallback extends d.t_2 {
    public final MailDetailFragment fragment;

    public SearchBackCallback(final MailDetailFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void b() {
        final int marker = MailDetailFragment.companionMarker;
        ((HomeActions) this.fragment.viewModel.getValue()).openAbout();
    }
}
