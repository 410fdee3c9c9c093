package app.mapper

import app.datetime.InstantUtils
import app.rewards.Withdrawal
import app.rewards.WithdrawalStatus
import co.garvidex.app.data.network.entity.WithdrawalResponse

class WithdrawalMapper {
    /**
     * Unknown or null status maps to null without logging, unlike OfferMapper. A missing colour
     * hex gives colorInt -1, and unseen is always false here.
     */
    fun toWithdrawal(withdrawal: WithdrawalResponse): Withdrawal {
        return Withdrawal(
            id = withdrawal.id,
            createdAt = withdrawal.createdAt?.let { InstantUtils.parseInstant(it) },
            amountCents = withdrawal.amountCents ?: 0,
            status = when (withdrawal.status) {
                "pending" -> WithdrawalStatus.PENDING
                "completed" -> WithdrawalStatus.COMPLETED
                "failed" -> WithdrawalStatus.FAILED
                else -> null
            },
            productName = withdrawal.productName,
            logoImage = withdrawal.logoImageId?.let { ImageRefs.fromId(it) },
            colorInt = ColorHexParser.parseColorHex(withdrawal.colorHex),
            unseen = false
        )
    }
}
