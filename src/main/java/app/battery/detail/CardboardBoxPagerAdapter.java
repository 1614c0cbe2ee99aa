/*
 * Supplies ViewPager2 with two detail fragments, building a new one for each position the pager
 * asks for.
 */
package app.battery.detail;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class CardboardBoxPagerAdapter extends FragmentStateAdapter {

    public CardboardBoxPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    // ページ数
    @Override
    public final int getItemCount() {
        // Must equal the number of cases in createFragment; raising it without a new case makes
        // that position reach the throwing default.
        return 2;
    }

    // 位置に対応する詳細画面を返す
    @Override
    public final Fragment createFragment(int position) {
        switch(position) {
            case 0:
                return new CardboardBoxDetail01Fragment();
            case 1:
                return new CardboardBoxDetail02Fragment();
            default:
                throw new RuntimeException("not reach here");
        }
    }
}
