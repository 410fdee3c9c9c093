/*
 * Carries a withdrawal id and passes 11 to its superclass constructor.
 */
package app.rewards

import android.support.v4.media.session.a_2

data class WithdrawalReadyNotificationArgs(
    val withdrawalId: String,
) : a_2(11)
