/*
 * Sends a clicked mail item to showDetail on the mail fragment's own view model, cast to
 * NewsListView, not to the shared one.
 */
package app.home;

import app.news.MailItem;
import app.news.MailItemCallback;
import app.news.NewsListView;

public final class MailClickListener implements MailItemCallback {
    public final MailFragment fragment;

    public MailClickListener(final MailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onMailItemClicked(final MailItem mailItem) {
        ((NewsListView) this.fragment.viewModel.getValue()).showDetail(mailItem);
    }
}
