/*
 * Draws the withdrawal amount screen from the withdrawal view model. It loads the product and
 * balance for the given id, lists selectable amounts with any fee, and leads through a review
 * dialog to the withdrawal request. Effects react to view model flows: a completed withdrawal id
 * leads to its details, a pending flag ends the claim, and a verification URL opens a page, with
 * the matching view model state reset before each navigation or link. The face-verification dialog
 * and the bonus give-up dialogs are also driven by flows, and BonusDialog renders each give-up
 * step from a balance summary.
 */
package app.withdrawal

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.actions.viewModelAction
import app.billing.AmountSelectedAction
import app.billing.BonusSelectionJob
import app.billing.DialogButtonContent
import app.billing.PurchaseContinuation
import app.billing.RemoveBonusJob
import app.common.CollectValueEvents
import app.common.formatBalance
import app.generated.resources.Res
import app.generated.resources.cashout_give_up_bonus_dialog_cancel
import app.generated.resources.cashout_give_up_bonus_dialog_confirm
import app.generated.resources.cashout_give_up_bonus_dialog_description
import app.generated.resources.cashout_give_up_bonus_dialog_title
import app.generated.resources.cashout_removal_confirm_dialog_cancel
import app.generated.resources.cashout_removal_confirm_dialog_confirm
import app.generated.resources.cashout_removal_confirm_dialog_description
import app.generated.resources.cashout_removal_confirm_dialog_title
import app.generated.resources.cashout_removal_finished_dialog_confirm
import app.generated.resources.cashout_removal_finished_dialog_description
import app.generated.resources.cashout_removal_finished_dialog_title
import app.generated.resources.cashout_remove_minimum_button
import app.generated.resources.withdrawal_amount_available_amount
import app.generated.resources.withdrawal_amount_face_verification_dialog_title
import app.generated.resources.withdrawal_amount_face_verification_dialog_verify
import app.generated.resources.withdrawal_amount_minimal_amount_title
import app.generated.resources.withdrawal_amount_product_fee
import app.generated.resources.withdrawal_amount_review_dialog_description
import app.generated.resources.withdrawal_amount_review_dialog_title
import app.generated.resources.withdrawal_amount_withdraw_button
import app.model.Balance
import app.ui.components.MessageHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

/**
 * The withdrawal amount screen of product [userProductId]: the balance, the product's amounts
 * (enabled by the balance and the withdrawal minimum), and the request after the review dialog. A
 * completed withdrawal opens its details ([onHelp] with its id); a pending one ends the claim
 * ([onClaimSuccess]); a refused one shows the server's message; when the backend asks for face
 * verification, its dialog opens the verification page. Below the minimum, the bonus can be given
 * up to remove it.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun WithdrawalAmountScreen(
    userProductId: String,
    onBack: () -> Unit,
    onClaimSuccess: () -> Unit,
    onHelp: (String) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: WithdrawalViewModel = koinViewModel(),
) {
    // The flows and the local names differ: the product comes from error, the amounts from
    // balance, the selection from verifyState, the available amount from count, the refusal text
    // from insufficient, the pending flag from loading3 and the verification request from paid.
    // Read the layout by these locals.
    val product by viewModel.error.collectAsState()
    val account by viewModel.account.collectAsState()
    val amountItems by viewModel.balance.collectAsState()
    val selected by viewModel.verifyState.collectAsState()
    val points by viewModel.count.collectAsState()
    val canWithdraw by viewModel.canWithdrawState.collectAsState()
    val isLoading by viewModel.productLoading.collectAsState()
    val inProgress by viewModel.progress.collectAsState()
    val failure by viewModel.insufficient.collectAsState()
    val isPending by viewModel.loading3.collectAsState()
    val verificationRequired by viewModel.paid.collectAsState()
    val verificationUrl by viewModel.verificationUrl.collectAsState()
    val bonusToRemove by viewModel.bonusToRemove.collectAsState()
    val bonusRemovalConfirmation by viewModel.bonusRemovalConfirmation.collectAsState()
    val bonusRemoved by viewModel.bonusRemoved.collectAsState()
    // The scope is cancelled when the screen leaves composition, and so is any withdrawal request
    // launched from it.
    val scope = rememberCoroutineScope()
    val scrollState = rememberScrollState()
    val uriHandler = LocalUriHandler.current
    // Held with remember only, so the review dialog is closed again if the screen is recreated.
    var isReviewVisible by remember { mutableStateOf(false) }

    // Loads the product and the balance (BonusSelectionJob is the effect's compiled body).
    LaunchedEffect(userProductId, block = remember(userProductId) {
        // The block is remembered per id and the effect is keyed on it, so a new product id
        // rebuilds the block and restarts the load. The cast gives the block the effect's receiver
        // type.
        BonusSelectionJob(viewModel, userProductId, null) as suspend CoroutineScope.() -> Unit
    })
    // A completed withdrawal: its details.
    CollectValueEvents(viewModel.retryState) { withdrawalId ->
        viewModel.retryRequest.resetReplayCache()
        // Resetting retryRequest's replay cache before navigating keeps a later collector from
        // receiving the same id again.
        onHelp(withdrawalId)
    }
    // A pending withdrawal is under review: the claim is done.
    LaunchedEffect(isPending) {
        // The effect reruns on each change of isPending and acts only on true. It resets
        // loadingSource to false before calling onClaimSuccess.
        if (isPending) {
            viewModel.loadingSource.value = false
            onClaimSuccess()
        }
    }
    // The face-verification page is opened once.
    LaunchedEffect(verificationUrl) {
        // Reruns on each URL change and acts only on a non-null one. It clears
        // verificationUrlSource first, then passes the URL to the platform's URI handler.
        verificationUrl?.let {
            viewModel.verificationUrlSource.value = null
            uriHandler.openUri(it)
        }
    }

    // One scrolling Column holds the whole screen, and its scroll state is also passed to each
    // amount's selection action.
    Column(modifier = modifier.fillMaxSize().verticalScroll(scrollState)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
            // The title is blank until the product loads.
            Text(product?.title.orEmpty(), fontSize = 20.sp, fontWeight = FontWeight.Bold)
        }
        Column(Modifier.padding(horizontal = 16.dp)) {
            Text(stringResource(Res.string.withdrawal_amount_available_amount, formatBalance(points)), fontSize = 18.sp, fontWeight = FontWeight.Bold)
            // Below the withdrawal minimum no amount is enabled; giving up the bonus removes it.
            account?.let {
                // The notice and the remove-minimum button appear only when the amount
                // withdrawable now is below the minimum. For example, 300 against a minimum of 500
                // shows both, while 500 against 500 shows neither.
                if (it.totalAmountNowCents < it.withdrawalMinimumCents) {
                    Text(
                        stringResource(Res.string.withdrawal_amount_minimal_amount_title, formatBalance(it.withdrawalMinimumCents)),
                        modifier = Modifier.padding(top = 16.dp),
                    )
                    // Action 26 starts giving up the bonus from this screen. It is remembered per
                    // view model, so the button keeps one lambda.
                    TextButton(onClick = remember(viewModel) { viewModelAction(viewModel, 26) }) {
                        Text(stringResource(Res.string.cashout_remove_minimum_button, formatBalance(it.withdrawalMinimumCents)))
                    }
                }
            }
            // The amounts are drawn in a plain loop, so all of them are composed at once. An item
            // counts as selected when it equals the selected value.
            amountItems.forEach { item ->
                val isSelected = item == selected
                // A selected card gets a 2 dp black border, and a disabled one ignores clicks and
                // greys its amount. AmountSelectedAction is built from the scope, the view model,
                // the item and the scroll state.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 12.dp)
                        .border(if (isSelected) 2.dp else 1.dp, if (isSelected) Color.Black else Color(0xFFDDDDDD), RoundedCornerShape(12.dp))
                        .clickable(enabled = item.enabled, onClick = AmountSelectedAction(scope, viewModel, item, scrollState))
                        .padding(16.dp),
                ) {
                    Text(
                        formatBalance(item.amount),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.SemiBold,
                        color = if (item.enabled) Color.Unspecified else Color(0xFFAAAAAA),
                    )
                    // The fee line shows only when feePercents is positive. It is amount times
                    // percent over 100, so 1000 at 3 percent gives 30.
                    product?.let {
                        if (it.feePercents > 0) {
                            Text(
                                stringResource(Res.string.withdrawal_amount_product_fee, formatBalance(item.amount * it.feePercents / 100)),
                                fontSize = 13.sp,
                                color = Color(0xFF6B6B6B),
                            )
                        }
                    }
                }
            }
            // A null or empty failure text shows nothing.
            failure?.takeIf { it.isNotEmpty() }?.let {
                Text(it, color = Color(0xFFD32F2F), modifier = Modifier.padding(top = 12.dp))
            }
            // Withdraw needs a selected amount, canWithdraw true and no request in progress. It
            // only opens the review dialog, and the request waits for that dialog's confirm.
            Button(
                onClick = { isReviewVisible = true },
                enabled = selected != null && canWithdraw && !inProgress,
                modifier = Modifier.fillMaxWidth().padding(vertical = 24.dp),
            ) {
                Text(stringResource(Res.string.withdrawal_amount_withdraw_button))
            }
        }
    }

    // Shown while the product loads or a request is running.
    if (isLoading || inProgress) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }

    // The backend asks for face verification: "Verify" asks for the page (POST face-verification).
    if (verificationRequired) {
        // Dismissing and Verify both clear paidSource. Verify then calls verifyFace, and the
        // verificationUrl effect above opens any URL that results.
        AlertDialog(
            onDismissRequest = { viewModel.paidSource.value = false },
            confirmButton = {
                TextButton(onClick = {
                    viewModel.paidSource.value = false
                    viewModel.verifyFace()
                }) { Text(stringResource(Res.string.withdrawal_amount_face_verification_dialog_verify)) }
            },
            title = { Text(stringResource(Res.string.withdrawal_amount_face_verification_dialog_title)) },
            text = { Box { (DialogButtonContent.actionDialogBody as @Composable BoxScope.() -> Unit)() } },
        )
    }

    // The user checks the card and the amount, then the withdrawal is requested (POST withdrawals).
    if (isReviewVisible) {
        // Confirm hides the dialog, then launches PurchaseContinuation's request in the screen's
        // scope. Dismissing only hides the dialog.
        AlertDialog(
            onDismissRequest = { isReviewVisible = false },
            confirmButton = {
                TextButton(onClick = {
                    isReviewVisible = false
                    scope.launch { PurchaseContinuation(viewModel)() }
                }) { (DialogButtonContent.buttonLabel as @Composable RowScope.() -> Unit)() }
            },
            title = { Text(stringResource(Res.string.withdrawal_amount_review_dialog_title)) },
            text = { Text(stringResource(Res.string.withdrawal_amount_review_dialog_description)) },
        )
    }

    // Giving up the bonus: keep (27) or remove (28), then cancel (29) or confirm (RemoveBonusJob).
    bonusToRemove?.let {
        // First give-up step: confirm runs 28, while cancel and dismissal run 27.
        BonusDialog(
            it, Res.string.cashout_give_up_bonus_dialog_title, Res.string.cashout_give_up_bonus_dialog_description,
            Res.string.cashout_give_up_bonus_dialog_confirm, remember(viewModel) { viewModelAction(viewModel, 28) },
            Res.string.cashout_give_up_bonus_dialog_cancel, remember(viewModel) { viewModelAction(viewModel, 27) },
        )
    }
    bonusRemovalConfirmation?.let {
        // This confirm lambda is not remembered: each recomposition makes one that launches
        // RemoveBonusJob through launchJob with launchContext. Cancel and dismissal run 29.
        BonusDialog(
            it, Res.string.cashout_removal_confirm_dialog_title, Res.string.cashout_removal_confirm_dialog_description,
            Res.string.cashout_removal_confirm_dialog_confirm, { viewModel.launchJob(viewModel.launchContext, RemoveBonusJob(viewModel, null)) },
            Res.string.cashout_removal_confirm_dialog_cancel, remember(viewModel) { viewModelAction(viewModel, 29) },
        )
    }
    bonusRemoved?.let {
        // Only a confirm button is shown. The button and any dismissal both set bonusRemoved to
        // null, which takes the dialog away.
        BonusDialog(
            it, Res.string.cashout_removal_finished_dialog_title, Res.string.cashout_removal_finished_dialog_description,
            Res.string.cashout_removal_finished_dialog_confirm, { viewModel.bonusRemoved.value = null },
        )
    }

    // launchContext is both this screen's message source and the job context for removing the
    // bonus.
    MessageHost(viewModel.launchContext)
}

/**
 * One of the give-up-bonus dialogs, about [summary]: the withdrawal minimum giving up the bonus
 * removes, and the bonus amount lost.
 */
@Composable
internal fun BonusDialog(
    summary: Balance,
    title: StringResource,
    description: StringResource,
    confirm: StringResource,
    onConfirm: () -> Unit,
    dismiss: StringResource? = null,
    onDismiss: () -> Unit = onConfirm,
) {
    // The dismiss button exists only when a dismiss label is given. Without onDismiss, a dismissal
    // does the same as confirming. The description string receives the minimum first and the bonus
    // amount second.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(confirm)) } },
        dismissButton = dismiss?.let { { TextButton(onClick = onDismiss) { Text(stringResource(it)) } } },
        title = { Text(stringResource(title)) },
        text = {
            Text(stringResource(description, formatBalance(summary.withdrawalMinimumCents), formatBalance(summary.bonusAmountCents)))
        },
    )
}
