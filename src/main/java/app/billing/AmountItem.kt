/*
 * Pairs a withdrawal Amount with whether it can be chosen.
 */
package app.billing

import Y2.Amount

data class AmountItem(
    val amount: Amount,
    val enabled: Boolean
)
