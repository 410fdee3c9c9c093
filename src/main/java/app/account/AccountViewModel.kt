/*
 * Holds the profile screen's state as flows the UI observes. Loading and deleting run as jobs
 * through execute, which receives the shared error flow. The delete confirmation is a plain flag
 * that the click handlers flip, and sign-out goes straight to AuthManager without a job.
 */
package app.account

import app.auth.AuthManager
import app.auth.UserProfileRepository
import app.auth.WithdrawalRepository
import app.rewards.Profile
import app.rewards.Rewards
import app.rewards.Withdrawal
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The profile screen: the user's profile, rewards and withdrawals, sign-out and the deletion of
 * the account. The arguments come in the order SettingsViewModel's binding passes them.
 */
class AccountViewModel(
    val rewardsApi: WithdrawalRepository,
    val profileApi: UserProfileRepository,
    val session: AuthManager,
) : BaseViewModel() {
    /** The profile; null until loaded. */
    val profile = MutableStateFlow<Profile?>(null)

    /** The balance; null until loaded. */
    val rewards = MutableStateFlow<Rewards?>(null)

    /** The withdrawals, newest first; null until loaded. */
    val withdrawals = MutableStateFlow<List<Withdrawal>?>(null)

    /** True while the account is being deleted. */
    val isLoading = MutableStateFlow(false)

    /** Whether the "delete account" confirmation is shown. */
    val isDeleteDialogVisible = MutableStateFlow(false)

    /** Where a failed load or deletion is reported (an ErrorState), for the error dialog. */
    val viewModel: MutableStateFlow<Any?> get() = mutableState

    /**
     * Loading starts when the view model is created, so the screen needs no separate start call.
     * The data flows stay null until the job fills them.
     */
    init {
        refresh()
    }

    /** Loads the profile, rewards and withdrawals (ClearDataLambda). */
    fun refresh() = execute(viewModel) { ClearDataLambda(this)() }

    /**
     * Only shows the confirmation; nothing is deleted until onDeleteAccountConfirm runs.
     */
    fun onDeleteAccountClick() {
        isDeleteDialogVisible.value = true
    }

    /**
     * Hides the confirmation without touching the account.
     */
    fun onDeleteDialogDismiss() {
        isDeleteDialogVisible.value = false
    }

    /** Deletes the account (POST profile/delete), then signs out (DeleteProfileLambda). */
    fun onDeleteAccountConfirm() = execute(viewModel) { DeleteProfileLambda(this)() }

    /** Signs out; the app then returns to sign-in. */
    fun onSignOutClick() = session.clear()
}

/** Ends the session: a full sign-out (AuthManager.signOut). */
fun AuthManager.clear() = signOut()
