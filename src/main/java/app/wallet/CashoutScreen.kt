/*
 * Draws the Cashout tab from the wallet view model's state flows. A lazy list holds the header,
 * the balances, the held rewards, the bonus card, the withdrawal products and the withdrawals
 * feed, and a loading spinner and the dialogs follow it. User actions go back to the view model,
 * either by writing one of its flows directly or through a numbered viewModelAction lambda
 * remembered per view model. Each dialog is shown purely from a flow value, so it stays up while
 * that flow holds true or non-null. Giving up the bonus passes through three dialogs, each fed by
 * its own flow.
 */
package app.wallet

import C.B_2
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.actions.viewModelAction
import app.billing.DialogButtonContent
import app.bonus.ActionInvoker
import app.bonus.BonusCard
import app.common.formatBalance
import app.generated.resources.Res
import app.generated.resources.cashout_description
import app.generated.resources.cashout_give_up_bonus_dialog_cancel
import app.generated.resources.cashout_give_up_bonus_dialog_confirm
import app.generated.resources.cashout_give_up_bonus_dialog_description
import app.generated.resources.cashout_give_up_bonus_dialog_title
import app.generated.resources.cashout_minimal_withdrawal_not_reached
import app.generated.resources.cashout_pending_reward_title
import app.generated.resources.cashout_removal_confirm_dialog_cancel
import app.generated.resources.cashout_removal_confirm_dialog_confirm
import app.generated.resources.cashout_removal_confirm_dialog_description
import app.generated.resources.cashout_removal_confirm_dialog_title
import app.generated.resources.cashout_removal_finished_dialog_confirm
import app.generated.resources.cashout_removal_finished_dialog_description
import app.generated.resources.cashout_removal_finished_dialog_title
import app.generated.resources.cashout_title
import app.generated.resources.cashout_withdraw_cash
import app.generated.resources.cashout_withdrawable_now_title
import app.generated.resources.cashout_withdrawable_soon_title
import app.generated.resources.cashout_withdrawal_item_gift_card_type
import app.generated.resources.sign_up_bonus_description
import app.generated.resources.sign_up_bonus_title
import app.generated.resources.withdrawal_feed_withdrew_item
import app.rewards.WithdrawalFeedItem
import app.rewards.WithdrawalProduct
import app.ui.components.MessageHost
import app.withdrawal.BonusDialog
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

/**
 * The Cashout tab: the balance withdrawable now and the rewards still on hold, the bonus held
 * (which can be given up to remove the withdrawal minimum), the withdrawal products and the global
 * withdrawals feed. A product opens its amount screen ([onWithdrawalProductClick]) once the balance
 * reaches the withdrawal minimum; below it the minimum dialog shows.
 */
@Composable
fun CashoutScreen(
    onWithdrawalProductClick: (WithdrawalProduct) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: WalletViewModel = koinViewModel(),
) {
    // Each flow is collected into Compose state, so any change in the view model recomposes the
    // tab. rewards, bonus, pendingReward and the three bonus summaries are nullable, and each
    // gates its own section.
    val rewards by viewModel.bonusStateView.collectAsState()
    val products by viewModel.itemsView.collectAsState()
    val feed by viewModel.feedView.collectAsState()
    val bonus by viewModel.bonus.collectAsState()
    val isLoading by viewModel.loadingState.collectAsState()
    val minimumDialogVisible by viewModel.minimumDialogVisible.collectAsState()
    // Holds the reward last tapped in the held list, since a tap writes it straight into
    // infoEvent, which this value reads back.
    val pendingReward by viewModel.infoEvent.collectAsState()
    val bonusDialogVisible by viewModel.bonusDialogVisible.collectAsState()
    val bonusToRemove by viewModel.bonusToRemove.collectAsState()
    val bonusRemovalConfirmation by viewModel.bonusRemovalConfirmation.collectAsState()
    val bonusRemoved by viewModel.giveUpView.collectAsState()

    // The tab loads each time it is shown (case 14: WalletLoadTask).
    LaunchedEffect(viewModel) { viewModelAction(viewModel, 14)() }

    // The 24 dp bottom padding keeps the last feed row clear of the list's end.
    LazyColumn(modifier = modifier.fillMaxSize(), contentPadding = PaddingValues(bottom = 24.dp)) {
        item {
            Column(Modifier.padding(16.dp)) {
                Text(stringResource(Res.string.cashout_title), fontSize = 24.sp, fontWeight = FontWeight.Bold)
                Text(stringResource(Res.string.cashout_description), color = Color(0xFF6B6B6B))
            }
        }
        // The balances and held rewards appear only once a balance has loaded. Before that, the
        // list goes from the header straight to the bonus card or the withdraw heading.
        rewards?.let { balance ->
            item {
                // Two columns of equal weight split the row in half between the amount
                // withdrawable now and the amount still on hold.
                Row(Modifier.padding(horizontal = 16.dp)) {
                    Column(Modifier.weight(1f)) {
                        Text(stringResource(Res.string.cashout_withdrawable_now_title), color = Color(0xFF6B6B6B))
                        // Values are cents and are handed straight to formatBalance, with no
                        // conversion on this screen.
                        Text(formatBalance(balance.totalAmountNowCents), fontSize = 22.sp, fontWeight = FontWeight.Bold)
                    }
                    Column(Modifier.weight(1f)) {
                        Text(stringResource(Res.string.cashout_withdrawable_soon_title), color = Color(0xFF6B6B6B))
                        Text(formatBalance(balance.totalAmountSoonCents), fontSize = 22.sp, fontWeight = FontWeight.Bold)
                    }
                }
            }
            // The rewards on hold; a tap tells when one becomes withdrawable.
            items(balance.rewardsSoon) { reward ->
                Row(
                    modifier = Modifier.fillMaxWidth().clickable { viewModel.infoEvent.value = reward }.padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A held reward without an offer title falls back to the generic
                    // pending-reward title.
                    Text(reward.offerTitle ?: stringResource(Res.string.cashout_pending_reward_title), modifier = Modifier.weight(1f))
                    Text(formatBalance(reward.amountCents), fontWeight = FontWeight.SemiBold)
                }
            }
        }
        // The bonus card shows only while the view model holds a bonus.
        bonus?.let { held ->
            item {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                        .background(Color(0xFFFFF4D6), RoundedCornerShape(12.dp))
                        .clickable {
                            // The flag brings up the sign-up bonus dialog further down, and the
                            // Unit event also goes to bonusDialogEvents for its collector.
                            viewModel.bonusDialogVisible.value = true
                            viewModel.bonusDialogEvents.tryEmit(Unit)
                        },
                ) {
                    // Giving the bonus up removes the withdrawal minimum (case 16: RemoveMinimumTask).
                    val removeMinimum = remember(viewModel) { mutableStateOf(viewModelAction(viewModel, 16)) }
                    // BonusCard gets the withdrawal minimum (0 while no balance is loaded), the
                    // held bonus as a one-item list, a 0 and the remembered remove-minimum action,
                    // and its content is then invoked with the current composer. The state wrapper
                    // is remembered per view model, so the card keeps the same action across
                    // recompositions.
                    BonusCard(rewards?.withdrawalMinimumCents ?: 0, listOf(held), 0, removeMinimum).invoke(B_2.INSTANCE, currentComposer, 0)
                }
            }
        }
        // The extra top padding separates this heading from the bonus card or the balances.
        item {
            Text(
                stringResource(Res.string.cashout_withdraw_cash),
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 20.dp, bottom = 8.dp),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )
        }
        // The cast narrows each item to WithdrawalProduct. The click hands onProductClick both the
        // product and the navigation callback, so the choice between the amount screen and the
        // minimum dialog is made in the view model, not here.
        items(products) { product ->
            product as WithdrawalProduct
            ProductRow(product, onClick = { viewModel.onProductClick(product, onWithdrawalProductClick) })
            HorizontalDivider(color = Color(0xFFEDEDED))
        }
        // The feed rows follow the products with no heading of their own.
        items(feed) { FeedRow(it) }
    }

    // loadingState is nullable, so only an explicit true shows the spinner, and both null and
    // false hide it.
    if (isLoading == true) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }

    // Dismissing and OK both run action 18. The text gives the minimum from rewards, or
    // formatBalance(0) when no balance is loaded.
    if (minimumDialogVisible) {
        val close = remember(viewModel) { viewModelAction(viewModel, 18) }
        AlertDialog(
            onDismissRequest = close,
            confirmButton = { TextButton(onClick = close) { OkLabel() } },
            text = { Text(stringResource(Res.string.cashout_minimal_withdrawal_not_reached, formatBalance(rewards?.withdrawalMinimumCents ?: 0))) },
        )
    }
    // A tapped held reward opens this dialog. Its text is the reward's withdrawableAt instant as a
    // date in the device's time zone, or empty when there is none. Both ways of closing it run
    // action 19.
    pendingReward?.let { reward ->
        val close = remember(viewModel) { viewModelAction(viewModel, 19) }
        AlertDialog(
            onDismissRequest = close,
            confirmButton = { TextButton(onClick = close) { OkLabel() } },
            title = { Text(stringResource(Res.string.cashout_pending_reward_title)) },
            text = {
                Text(reward.withdrawableAt?.toLocalDateTime(TimeZone.currentSystemDefault())?.date?.toString().orEmpty())
            },
        )
    }
    // Opened by a tap on the bonus card. OK and dismissal both run action 20.
    if (bonusDialogVisible) {
        val close = remember(viewModel) { viewModelAction(viewModel, 20) }
        AlertDialog(
            onDismissRequest = close,
            confirmButton = { TextButton(onClick = close) { OkLabel() } },
            title = { Text(stringResource(Res.string.sign_up_bonus_title)) },
            text = { Text(stringResource(Res.string.sign_up_bonus_description)) },
        )
    }

    // Giving up the bonus: keep (22) or remove (23), then cancel (24) or confirm (ActionInvoker 0).
    bonusToRemove?.let {
        // First step of giving up the bonus: confirm runs 23, while the cancel button and
        // dismissal both run 22.
        BonusDialog(
            it, Res.string.cashout_give_up_bonus_dialog_title, Res.string.cashout_give_up_bonus_dialog_description,
            Res.string.cashout_give_up_bonus_dialog_confirm, remember(viewModel) { viewModelAction(viewModel, 23) },
            Res.string.cashout_give_up_bonus_dialog_cancel, remember(viewModel) { viewModelAction(viewModel, 22) },
        )
    }
    // Second step: confirm goes through ActionInvoker 0 instead of a numbered action, and cancel
    // and dismissal run 24.
    bonusRemovalConfirmation?.let {
        BonusDialog(
            it, Res.string.cashout_removal_confirm_dialog_title, Res.string.cashout_removal_confirm_dialog_description,
            Res.string.cashout_removal_confirm_dialog_confirm, remember(viewModel) { ActionInvoker(0, viewModel) },
            Res.string.cashout_removal_confirm_dialog_cancel, remember(viewModel) { viewModelAction(viewModel, 24) },
        )
    }
    // Last step, with no cancel button: onDismiss defaults to onConfirm, so both the button and a
    // dismissal run ActionInvoker 1.
    bonusRemoved?.let {
        BonusDialog(
            it, Res.string.cashout_removal_finished_dialog_title, Res.string.cashout_removal_finished_dialog_description,
            Res.string.cashout_removal_finished_dialog_confirm, remember(viewModel) { ActionInvoker(1, viewModel) },
        )
    }

    // pendingBonusView is the message source for this tab.
    MessageHost(viewModel.pendingBonusView)
}

/** A withdrawal product: its colour, name and kind. */
@Composable
private fun ProductRow(product: WithdrawalProduct, onClick: () -> Unit) {
    // clickable comes before padding, so the touch area covers the padded space too.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Color(Int) reads colorInt as a packed ARGB value, drawn as a 40 dp rounded swatch.
        Box(Modifier.size(40.dp).background(Color(product.colorInt), RoundedCornerShape(8.dp)))
        Spacer(Modifier.size(12.dp))
        Column {
            Text(product.title, fontWeight = FontWeight.SemiBold)
            // Every product gets the same gift-card type label.
            Text(stringResource(Res.string.cashout_withdrawal_item_gift_card_type), fontSize = 13.sp, color = Color(0xFF6B6B6B))
        }
    }
}

/** A withdrawal of another user, from the global feed. */
@Composable
private fun FeedRow(item: WithdrawalFeedItem) {
    // One formatted string, taking the user's name, the amount through formatBalance and the
    // product name in that argument order.
    Text(
        stringResource(Res.string.withdrawal_feed_withdrew_item, item.name, formatBalance(item.amountCents), item.productName),
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp),
        fontSize = 13.sp,
        color = Color(0xFF6B6B6B),
    )
}

/** "OK" (DialogButtonContent's button label). */
@Suppress("UNCHECKED_CAST")
@Composable
private fun RowScope.OkLabel() = (DialogButtonContent.buttonLabel as @Composable RowScope.() -> Unit)()
