package app.wallet

import app.bonus.FetchBonusSuspend
import app.bonus.LoadWalletSuspend

/*
 * The Cashout tab's tasks as its actions (app.actions.ActionDispatcher) build them: each takes the
 * view model and a completion the compiled form passed (always null), and is the suspend block the
 * view model runs.
 */

/** Loads the tab (LoadWalletSuspend). */
fun WalletLoadTask(viewModel: WalletViewModel, completion: Any?): suspend () -> Unit = LoadWalletSuspend(viewModel)

/** Loads the tab again (LoadWalletSuspend). */
fun WalletRefreshTask(viewModel: WalletViewModel, completion: Any?): suspend () -> Unit = LoadWalletSuspend(viewModel)

/** "Remove the minimum": loads the bonus summary for the give-up dialog (FetchBonusSuspend). */
fun RemoveMinimumTask(viewModel: WalletViewModel, completion: Any?): suspend () -> Unit = FetchBonusSuspend(viewModel)
