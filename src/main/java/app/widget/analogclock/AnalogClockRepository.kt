package app.widget.analogclock

import java.time.OffsetDateTime

/**
 * Suspending calls give the stored state, or a newly drawn one (reLottery, not yet stored).
 */
interface AnalogClockRepository
{
    suspend fun reLottery(): Arashi02AnalogClockState

    suspend fun restore(): Arashi02AnalogClockState

    fun createUpdate(state: Arashi02AnalogClockState)

    val lastUpdated: OffsetDateTime?
}
