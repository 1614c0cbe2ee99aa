/*
 * Forwards each tapped Sns item to onSnsClicked on the home fragment's view model, so the item
 * callback holds no logic of its own.
 */
package app.home;

import app.news.SnsItem;
import app.news.SnsItemCallback;
import com.evronor.widget.presentation.view.home.HomeFragment;

public final class HomeSnsClickListener implements SnsItemCallback {
    public final HomeFragment fragment;

    public HomeSnsClickListener(final HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSnsClicked(final SnsItem snsItem) {
        this.fragment.getHomeViewModel().onSnsClicked(snsItem);
    }
}
