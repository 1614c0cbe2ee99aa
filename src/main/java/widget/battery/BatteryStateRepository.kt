package widget.battery

import java.time.OffsetDateTime

/**
 * The Battery02 image set drawn at random, and when it was last stored.
 */
interface BatteryStateRepository {
    suspend fun reLottery(): BatteryState

    suspend fun restore(): BatteryState

    suspend fun store(state: BatteryState)

    fun getLastStoreTime(): OffsetDateTime?
}

/**
 * The user's choice of Battery02 images.
 */
interface BatteryStrategyRepository {
    fun getStrategy(): BatteryImageStrategy

    fun setStrategy(strategy: BatteryImageStrategy)
}
