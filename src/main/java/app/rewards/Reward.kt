/*
 * Records a reward in cents, with optional offer details and a withdrawable instant.
 */
package app.rewards

import kotlinx.datetime.Instant

data class Reward(
    val offerId: String?,
    val amountCents: Int,
    val withdrawableAt: Instant?,
    val offerTitle: String?,
    val offerImage: Media?,
)
