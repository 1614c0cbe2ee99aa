package account.membership

import auth.AuthStateDao
import auth.AuthStateMapper
import auth.TokenExpireStore
import logging.Logger2
import net.openid.appauth.b_2
import net.openid.appauth.d_2

interface RefreshTimerRegisterUseCase {
  val tokenValidator: AuthStateDao
  val tokenRefresher: TokenExpireStore
  val timerStore: NextCheckingTimeStore
  val authConfig: d_2
  val timeCalculator: NowProvider

  /**
   * Saves the refreshed state to both stores before any timer check, so it persists even when no
   * timer is registered and block is skipped.
   */
  suspend fun exec(authState: b_2, block: suspend () -> Unit) {
    Logger2.instance.log("exec start")
    val nextCheckTimeOld = timerStore.getNextCheckingTime()
    val newAuthState = AuthStateMapper.refresh(authConfig, authState)
    tokenValidator.save(newAuthState)
    tokenRefresher.store(newAuthState)
    val nextCheckTimeNew = timeCalculator.getNow()
    Logger2.instance.log("calc result $nextCheckTimeNew")
    if (nextCheckTimeNew == null) return
    // register main
    if (nextCheckTimeOld != null && !nextCheckTimeOld.isBefore(nextCheckTimeNew)) {
      // 重複抑制
      return
    }
    // Reached only when no time was stored or the new time is strictly later. An equal or earlier
    // new time keeps the stored one, and block does not run.
    timerStore.saveNextCheckingTime(nextCheckTimeNew)
    block()
  }
}
