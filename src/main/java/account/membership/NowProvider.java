package account.membership;

import java.time.Instant;

// 次回チェック時刻を計算する
public interface NowProvider {
    /**
     * Callers pass their continuation; the Instant comes back through it or as the returned
     * Object.
     */
    public Object getNow(gc.d_2<? super Instant> continuation);
}
