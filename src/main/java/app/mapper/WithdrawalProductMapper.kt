/*
 * Maps a withdrawal product response into the app's WithdrawalProduct, with its logo as an image
 * reference, its parsed colour and its list of amounts.
 */
package app.mapper

import app.rewards.WithdrawalProduct
import co.garvidex.app.data.network.entity.WithdrawalProductResponse

class WithdrawalProductMapper {
    /**
     * The fee is the same share of every amount, so it is read as a percentage of the first
     * amount; no amounts or a zero amount give no fee.
     */
    fun toWithdrawalProduct(product: WithdrawalProductResponse): WithdrawalProduct {
        val amounts = product.amounts.orEmpty()
        // Only the first positive amount sets the fee, so a leading zero or missing amount is
        // skipped. amountCents is non-null there because the predicate admits only positive
        // values. For example, 1000 cents with 50 fee cents gives 50*100/1000 = 5 percent; integer
        // division rounds down.
        val first = amounts.firstOrNull { (it.amountCents ?: 0) > 0 }
        return WithdrawalProduct(
            id = product.id ?: "",
            title = product.title ?: "",
            icon = product.logoImageId?.let { ImageRefs.fromId(it) },
            colorInt = ColorHexParser.parseColorHex(product.colorHex),
            amounts = amounts.mapTo(ArrayList()) { it.amountCents ?: 0 },
            feePercents = first?.let { (it.feeCents ?: 0) * 100 / it.amountCents!! } ?: 0,
        )
    }
}
