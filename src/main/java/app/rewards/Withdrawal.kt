/*
 * Holds one withdrawal's amount in cents, status and display data; most fields may be absent.
 */
package app.rewards

import kotlinx.datetime.Instant

data class Withdrawal(
    val id: String?,
    val createdAt: Instant?,
    val amountCents: Int,
    val status: WithdrawalStatus?,
    val productName: String?,
    val logoImage: Media?,
    val colorInt: Int,
    val unseen: Boolean,
)
