/*
 * Serializable wrapper whose single field holds a nullable list of withdrawal responses.
 */
package co.garvidex.app.data.network.entity

import kotlinx.serialization.Serializable

@Serializable
data class WithdrawalsContainerResponse(
  val withdrawals: List<WithdrawalResponse>?,
)
