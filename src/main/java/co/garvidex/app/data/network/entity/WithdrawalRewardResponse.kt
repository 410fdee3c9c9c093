package co.garvidex.app.data.network.entity

import kotlinx.serialization.Serializable

/**
 * link is nullable, so a null value decodes without failing.
 */
@Serializable
data class WithdrawalRewardResponse(
    val link: String?,
)
