package account.membership

import java.time.Instant

// 次回チェック時刻を計算する
interface NowProvider {
    /**
     * Suspending call: the next check time, or null when none is due.
     */
    suspend fun getNow(): Instant?
}
