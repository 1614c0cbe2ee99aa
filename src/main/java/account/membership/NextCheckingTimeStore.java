package account.membership;

import java.time.Instant;

// 次回チェック時刻を保存する
public interface NextCheckingTimeStore {
    /**
     * One stored instant; saveNextCheckingTime and clear both act on it.
     */
    public Instant getNextCheckingTime();
    public cc.p_2 saveNextCheckingTime(Instant time);
    public cc.p_2 clear();
}
