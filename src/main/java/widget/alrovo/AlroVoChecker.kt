package widget.alrovo

import datetime.DateTimeGetter
import logging.Logger2

/**
 * The content gate: open while the remote flag is visible and both its end and the fixed end are
 * still ahead. Each check before the end reads the flag anew and keeps it as the cache, which is
 * used when the flag cannot be read.
 */
class AlroVoChecker(
    @JvmField val store: AlroVoStore,
    private val fetcher: ContentFlagFetcher,
    private val dateTimeGetter: DateTimeGetter,
) {
    suspend fun state(): AlroVoState {
        val nowSec = dateTimeGetter.now().epochSecond
        if (nowSec >= HARD_END_SEC) {
            return AlroVoState.Closed
        }
        val payload = fetcher.fetch()
        if (payload != null) {
            store.saveCache(nowSec, payload.endEpoch, payload.visible)
        }
        val cache = payload?.let { AlroVoCache(it.visible, it.endEpoch) } ?: store.loadCache()
        Logger2.log("AlroVo: flag $cache")
        return if (cache != null && cache.visible && nowSec < minOf(cache.endEpoch, HARD_END_SEC)) {
            AlroVoState.Open
        } else {
            AlroVoState.Closed
        }
    }

    suspend fun isOpen(): Boolean = state() == AlroVoState.Open

    companion object {
        // Fixed end of the content period in epoch seconds (2026-06-23 00:00 JST).
        const val HARD_END_SEC = 1782140400L
    }
}
