/*
 * Describes one bonus amount in cents, with an optional creation instant.
 */
package app.rewards

import kotlinx.datetime.Instant

data class Bonus(
    val id: String,
    val createdAt: Instant?,
    val amountCents: Int,
    val isGivenUp: Boolean,
)
