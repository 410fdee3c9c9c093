/*
 * Maps a numeric caseId to one UI action on the bound receiver, so one function-reference class
 * can serve many callbacks across home, onboarding, offers, feedback, profile, settings, wallet,
 * links and withdrawal screens. invoke() casts receiver to the type its case expects, then starts
 * a task through execute or launch, changes a state value, or logs an analytics event. The caseId
 * given at construction and the bound receiver must agree, or the cast throws ClassCastException
 * when the action runs. Wallet cases 16 and 22 to 24 match withdrawal cases 26 to 28 and the
 * fallback step for step.
 */
package app.actions

import androidx.compose.ui.focus.FocusOwnerImpl
import androidx.compose.ui.focus.L0
import androidx.compose.ui.focus.c
import androidx.compose.ui.focus.f
import app.auth.AppPackageManager
import app.auth.RatingAndPermissionStore
import app.feedback.FeedbackLoadTask
import app.feedback.FeedbackSubmitTask
import app.rating.RatingContext
import app.home.HomeRefreshTask
import app.home.HomeViewModel
import app.links.LinksViewModel
import logging.LogLevel
import logging.Logger
import app.offers.OffersLoadTask
import app.offers.OffersViewModel
import app.onboarding.OnboardingContinueTask
import app.onboarding.OnboardingViewModel
import app.onboarding.UsageAccessCheckTask
import app.profile.ProfileRefreshTask
import app.profile.ProfileSyncTask
import app.profile.ProfileViewModel
import app.settings.SettingsViewModel
import app.util.Flows
import app.analytics.AnalyticsEvents as Analytics
import app.wallet.RemoveMinimumTask
import app.wallet.WalletLoadTask
import app.wallet.WalletRefreshTask
import app.wallet.WalletViewModel
import app.withdrawal.RemoveWithdrawalMinimumTask
import app.withdrawal.WithdrawalViewModel
import kotlinx.coroutines.launch
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound action reference; caseId selects which view-model action runs on the bound receiver.
class ActionDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val caseId: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    /**
     * Returns nothing and holds no state of its own: each call does only the work of the branch
     * chosen by caseId.
     */
    override fun invoke() {
        when (caseId) {
            0 -> {
                val r = receiver as FocusOwnerImpl
                // Case 0 calls r.c only when the compared value equals ViewState.Inactive; in any
                // other state it does nothing.
                if (r.f.L0() == ViewState.Inactive) {
                    r.c.invoke()
                }
            }
            1 -> {
                val r = receiver as HomeViewModel
                r.execute(r.refreshContext, HomeRefreshTask(r, null))
            }
            2 -> {
                val r = receiver as OnboardingViewModel
                val store = r.permissionStore as RatingAndPermissionStore
                val activity = store.context
                // The package URI names this app in the settings screen, and
                // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a context that is not an
                // Activity.
                val usageIntent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS,
                    Uri.fromParts("package", activity.packageName, null)).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
                // Checking resolveActivity first avoids ActivityNotFoundException on devices
                // without this settings screen; in that case only an error is logged.
                if (activity.packageManager.resolveActivity(usageIntent, 0) != null) activity.startActivity(usageIntent)
                else Logger.log(LogLevel.ERROR, null, "Cannot resolve activity for Usage permission")
                // The usage-access check task starts whether or not the settings screen opened.
                r.launch(block = UsageAccessCheckTask(r, null))
            }
            3 -> {
                val r = receiver as OnboardingViewModel
                r.launch(block = OnboardingContinueTask(r, null))
            }
            // Opens the fixed privacy policy page; urlOpener must be an AppPackageManager or the
            // cast throws.
            4 -> ((receiver as OnboardingViewModel).urlOpener as AppPackageManager).openUrl("https://www.company.example/privacy-policy")
            5 -> {
                val r = receiver as OffersViewModel
                r.execute(r.defaultContext, OffersLoadTask(r, null))
            }
            6 -> {
                val r = receiver as RatingContext
                r.launch(block = FeedbackSubmitTask(r, null))
            }
            // Case 7 shows the rating dialog; cases 9 and 10 both hide it.
            7 -> (receiver as RatingContext).dialogVisible.value = true
            8 -> {
                val r = receiver as RatingContext
                // Loads feedback on the view model's defaultContext through execute, unlike the
                // submit case, which uses launch.
                r.execute(r.defaultContext, FeedbackLoadTask(r, null))
            }
            9 -> (receiver as RatingContext).dialogVisible.value = false
            10 -> (receiver as RatingContext).dialogVisible.value = false
            11 -> {
                val r = receiver as ProfileViewModel
                r.launch(block = ProfileRefreshTask(r, null))
            }
            12 -> {
                val r = receiver as ProfileViewModel
                r.launch(block = ProfileSyncTask(r, null))
            }
            13 -> (receiver as SettingsViewModel).refresh()
            14 -> {
                val r = receiver as WalletViewModel
                r.execute(r.defaultContext, WalletLoadTask(r, null))
            }
            // Setting errorEvent to null clears the pending wallet error.
            15 -> (receiver as WalletViewModel).errorEvent.value = null
            16 -> {
                val r = receiver as WalletViewModel
                val c = r.tracker()
                // Logs the event before the removal task starts, so the log entry is written even
                // if the task later fails.
                Analytics.logEvent(c, "remove_withdrawal_minimum")
                r.execute(r.defaultContext, RemoveMinimumTask(r, null))
            }
            17 -> {
                val r = receiver as WalletViewModel
                r.execute(r.defaultContext, WalletRefreshTask(r, null))
            }
            18 -> {
                val r = receiver as WalletViewModel
                // Hides the minimum dialog and resets its event flow together; case 20 does the
                // same for the bonus dialog, while case 21 only hides it.
                r.minimumDialogVisible.value = false
                Flows.reset(r.minimumDialogEvents)
            }
            19 -> (receiver as WalletViewModel).infoEvent.value = null
            20 -> {
                val r = receiver as WalletViewModel
                r.bonusDialogVisible.value = false
                Flows.reset(r.bonusDialogEvents)
            }
            21 -> (receiver as WalletViewModel).bonusDialogVisible.value = false
            22 -> {
                val r = receiver as WalletViewModel
                r.bonusToRemove.value = null
                val c = r.tracker()
                // Clears the pending bonus choice and logs keep_bonus, leaving
                // bonusRemovalConfirmation unchanged.
                Analytics.logEvent(c, "keep_bonus")
            }
            23 -> {
                val r = receiver as WalletViewModel
                // Order matters: the pending bonus is copied into the confirmation before it is
                // cleared; swapping these lines would always set the confirmation to null.
                r.bonusRemovalConfirmation.value = r.bonusToRemove.value
                r.bonusToRemove.value = null
                val c = r.tracker()
                Analytics.logEvent(c, "remove_bonus")
            }
            24 -> {
                val r = receiver as WalletViewModel
                val c = r.tracker()
                // Logs the cancel event, then clears the confirmation, so no bonus removal stays
                // pending.
                Analytics.logEvent(c, "cancel_bonus_removal")
                r.bonusRemovalConfirmation.value = null
            }
            25 -> {
                val r = receiver as LinksViewModel
                val autoApplyToken = r.tokenSource.state.value
                // Opens a URL only when both the current token and its link are non-null;
                // otherwise the action is a no-op.
                if (autoApplyToken != null)
                    (autoApplyToken.link)?.let { (r.urlOpener as AppPackageManager).openUrl(it) }
            }
            26 -> {
                val r = receiver as WithdrawalViewModel
                val c = r.tracker()
                // Uses the same analytics event name as wallet case 16.
                Analytics.logEvent(c, "remove_withdrawal_minimum")
                r.execute(r.defaultContext, RemoveWithdrawalMinimumTask(r, null))
            }
            27 -> {
                val r = receiver as WithdrawalViewModel
                r.bonusToRemove.value = null
                val c = r.tracker()
                Analytics.logEvent(c, "keep_bonus")
            }
            28 -> {
                val r = receiver as WithdrawalViewModel
                r.bonusRemovalConfirmation.value = r.bonusToRemove.value
                r.bonusToRemove.value = null
                val c = r.tracker()
                Analytics.logEvent(c, "remove_bonus")
            }
            else -> {
                // Any caseId not listed above, including negative values or values above 28, falls
                // here and expects a WithdrawalViewModel receiver.
                val r = receiver as WithdrawalViewModel
                val c = r.tracker()
                Analytics.logEvent(c, "cancel_bonus_removal")
                r.bonusRemovalConfirmation.value = null
            }
        }
    }
}
