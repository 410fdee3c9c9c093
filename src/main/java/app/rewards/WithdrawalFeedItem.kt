/*
 * Pairs a name with a withdrawn amount in cents and a product name.
 */
package app.rewards

data class WithdrawalFeedItem(
    val name: String,
    val amountCents: Int,
    val productName: String,
)
