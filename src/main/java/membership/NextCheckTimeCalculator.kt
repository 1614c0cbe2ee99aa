/*
 * Decides when membership should next be checked. It returns null when there is no user info, no
 * membership, or the membership is not valid now. Otherwise it takes the earlier of token expiry
 * and membership expiry and moves it to a random early-morning time.
 */
package membership

import account.membership.NowProvider
import app.user.UserInfoSource
import fh.Logger2
import java.time.Instant
import ka.TokenExpireStore
import kotlin.random.Random
import qa.DateTimeGetter

class NextCheckTimeCalculator(
    private val userInfoGetter: UserInfoSource,
    private val dateTimeGetter: DateTimeGetter,
    private val tokenExpireStore: TokenExpireStore
) : NowProvider {

    override suspend fun getNow(): Instant? {
        val userInfo = userInfoGetter.getUserInfo()
        val membership = userInfo?.membership ?: return null
        if (!membership.isValidAt(dateTimeGetter.now())) return null

        // Converted to the membership's offset so the comparison and the hour test share one
        // offset.
        val tokenExpire = tokenExpireStore.getExpiresAt().atOffset(membership.expires.offset)
        val membershipExp = membership.expires
        // On equal times the token expiry is chosen.
        val candidate = if (tokenExpire > membershipExp) {
            Logger2.d("tokenExp : $tokenExpire, membershipExp : $membershipExp")
            membershipExp
        } else {
            Logger2.d("tokenExp : $tokenExpire, membershipExp : $membershipExp")
            tokenExpire
        }
        Logger2.d("candidate : $candidate")
        // Spread the next check over a random early-morning hour and minute
        val next = if (candidate.hour > 5) {
            candidate.minusDays(0).withHour(Random.nextInt(1, 5)).withMinute(Random.nextInt(0, 59))
        } else {
            candidate.minusDays(1).withHour(Random.nextInt(1, 5)).withMinute(Random.nextInt(0, 59))
        }
        Logger2.d("check next time : $next")
        return next.toInstant()
    }
}
