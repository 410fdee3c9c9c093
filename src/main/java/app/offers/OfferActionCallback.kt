package app.offers

import app.navigation.OfferClickHandler
import app.notifications.NotificationsViewModel
import app.offers.actions.OfferActionJob
import app.offers.actions.OfferActionsHandler
import app.rewards.Notification
import app.rewards.Offer
import app.rewards.TaskCompletedNotificationArgs
import app.rewards.WithdrawalReadyNotificationArgs
import app.offers.actions.actionState
import app.offers.actions.launchAction
import app.util.post

/**
 * kind 0 expects an OfferClickHandler and an Offer, kind 1 a NotificationsViewModel and a
 * Notification. Any other kind expects an OfferActionsHandler and an Offer. A mismatched target
 * or argument throws ClassCastException.
 */
class OfferActionCallback(
    private val kind: Int,
    private val target: Any,
    private val argument: Any,
) : () -> Unit {

    // kind selects which of the three actions this callback performs
    override fun invoke(): Unit {
        if (kind == 0) {
            (target as OfferClickHandler).invoke(argument as Offer)
            return Unit
        } else if (kind == 1) {
            val viewModel = target as NotificationsViewModel
            val notification = argument as Notification
            val args = notification.args
            // Null args do nothing. An args type other than these two throws.
            if (args is TaskCompletedNotificationArgs) {
                val offerId = args.offerId
                viewModel.openOffer.post(offerId)
            } else {
                if (args is WithdrawalReadyNotificationArgs) {
                    val withdrawalId = args.withdrawalId
                    viewModel.openWithdrawal.post(withdrawalId)
                } else {
                    if (args != null) {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
            return Unit
        } else {
            (target as OfferActionsHandler).launchAction(target.actionState, OfferActionJob(target, argument as Offer, null))
            return Unit
        }
    }
}
