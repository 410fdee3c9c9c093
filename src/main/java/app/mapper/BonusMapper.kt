/*
 * Turns the backend's bonus response into the app's Bonus. createdAt is parsed with InstantUtils
 * and stays null when the response has no creation time.
 */
package app.mapper

import app.datetime.InstantUtils
import app.rewards.Bonus
import co.garvidex.app.data.network.entity.BonusResponse

class BonusMapper {
    /**
     * A missing id becomes empty, a missing amount zero and a missing flag false.
     */
    fun toBonus(bonus: BonusResponse): Bonus = Bonus(
        id = bonus.id ?: "",
        createdAt = bonus.createdAt?.let { InstantUtils.parseInstant(it) },
        amountCents = bonus.amountCents ?: 0,
        isGivenUp = bonus.isGivenUp ?: false,
    )
}
