package account.membership

import java.time.Instant

// 次回チェック時刻を保存する
interface NextCheckingTimeStore {
    /**
     * One stored instant; saveNextCheckingTime and clear both act on it.
     */
    fun getNextCheckingTime(): Instant?
    fun saveNextCheckingTime(time: Instant)
    fun clear()
}
