/*
 * Contract for one stored Instant that callers read, overwrite or clear; AuthStateManager exposes
 * it via getTimerStore.
 */
package account.membership;

import java.time.Instant;

// 次回チェック時刻を保存する
public interface NextCheckingTimeStore {
    public Instant getNextCheckingTime();
    public kotlin.Unit saveNextCheckingTime(Instant time);
    public kotlin.Unit clear();
}
