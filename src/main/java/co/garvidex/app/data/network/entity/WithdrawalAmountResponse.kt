package co.garvidex.app.data.network.entity

/**
 * The name WithdrawalProductResponseSerializer gives the elements of a product's amounts_with_fee
 * list, which are [AmountWithFeeResponse]s.
 */
typealias WithdrawalAmountResponse = AmountWithFeeResponse
