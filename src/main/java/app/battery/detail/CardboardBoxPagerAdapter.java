package app.battery.detail;

import androidx.lifecycle.x_2;

import p1.b0_2;
import p1.k_2;

import q2.a_2;

public final class CardboardBoxPagerAdapter extends a_2 {

    public CardboardBoxPagerAdapter(b0_2 fragmentManager, x_2 lifecycle) {
        super(fragmentManager, lifecycle);
    }

    // ページ数
    @Override
    public final int c() {
        // Must match the cases in n. Raising it without adding a case makes n throw.
        return 2;
    }

    // 位置に対応する詳細画面を返す
    @Override
    public final k_2 n(int position) {
        // Each call builds a new fragment. Any position outside 0–1 throws.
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
