/*
 * Passes each clicked mail item straight to openItem on the home fragment's view model, so the
 * click handling lives in that view model.
 */
package app.home;

import app.news.MailItem;
import app.news.MailItemCallback;
import com.evronor.widget.presentation.view.home.HomeFragment;

public final class HomeMailClickListener implements MailItemCallback {
    public final HomeFragment fragment;

    public HomeMailClickListener(final HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onMailItemClicked(final MailItem mailItem) {
        this.fragment.getHomeViewModel().openItem(mailItem);
    }
}
