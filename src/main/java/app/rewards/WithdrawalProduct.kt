/*
 * Describes a withdrawal product with its amount list, display style and fee percentage.
 */
package app.rewards

data class WithdrawalProduct(
    val id: String,
    val title: String,
    val icon: Media?,
    val colorInt: Int,
    val amounts: ArrayList<Int>,
    val feePercents: Int,
)
