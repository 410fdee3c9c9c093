/*
 * Renders the account screen from AccountViewModel's state flows as one LazyColumn: a back header,
 * the profile, the balance, the withdrawals and the sign-out and delete buttons. The delete
 * confirmation, the loading spinner and the error host follow the list, driven by further flows.
 * Every button only calls a view-model method, and withdrawal rows pass their id to onHelp.
 */
package app.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.account.AccountViewModel
import app.common.formatBalance
import app.generated.resources.Res
import app.generated.resources.view_profile_delete_account_description
import app.generated.resources.view_profile_delete_account_title
import app.generated.resources.view_profile_summary
import app.generated.resources.view_profile_title
import app.generated.resources.view_profile_withdrawals_empty
import app.generated.resources.view_profile_withdrawals_title
import app.rewards.Withdrawal
import app.ui.components.MessageHost
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel
import app.account.TextButtonContent as AccountButtonContent

/**
 * The user's profile: name and e-mail, the balance and the withdrawals; sign-out and the deletion
 * of the account (after a confirmation). A tap on a withdrawal opens its details ([onHelp] with
 * the withdrawal id).
 */
@Composable
fun ProfileScreen(
    onBack: () -> Unit,
    onHelp: (String) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: AccountViewModel = koinViewModel(),
) {
    // Each flow is collected on its own, so a change in any of them recomposes the screen; a null
    // profile, rewards or withdrawals leaves its item empty but keeps the slot in the list.
    val profile by viewModel.profile.collectAsState()
    val rewards by viewModel.rewards.collectAsState()
    val withdrawals by viewModel.withdrawals.collectAsState()
    val isLoading by viewModel.isLoading.collectAsState()
    val isDeleteDialogVisible by viewModel.isDeleteDialogVisible.collectAsState()

    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(bottom = 24.dp),
    ) {
        item {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
                Text(
                    text = stringResource(Res.string.view_profile_title),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
        item {
            Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                // Name and e-mail each show only when present; with a null profile this item is an
                // empty column with just its padding.
                profile?.displayName?.let { Text(it, fontSize = 18.sp, fontWeight = FontWeight.SemiBold) }
                profile?.email?.let { Text(it, color = Color(0xFF6B6B6B)) }
            }
        }
        item { SectionTitle(Res.string.view_profile_summary) }
        item {
            // totalAmountCents goes through formatBalance; with rewards null the item draws
            // nothing, so the summary title stands without an amount.
            rewards?.let {
                Text(
                    text = formatBalance(it.totalAmountCents),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
        item { SectionTitle(Res.string.view_profile_withdrawals_title) }
        // Copied to a local val so the null check below can smart-cast, since a delegated property
        // cannot be smart-cast.
        val list = withdrawals
        // The empty message shows only for an empty list that is not null; a null list shows
        // neither the message nor any rows.
        if (list != null && list.isEmpty()) {
            item {
                Text(
                    text = stringResource(Res.string.view_profile_withdrawals_empty),
                    modifier = Modifier.padding(horizontal = 16.dp),
                )
            }
        }
        // Each row gets its own divider, the last one included; a withdrawal without an id ignores
        // taps, because onHelp runs only for a non-null id.
        items(list.orEmpty()) { withdrawal ->
            WithdrawalRow(withdrawal, onClick = { withdrawal.id?.let(onHelp) })
            HorizontalDivider(color = Color(0xFFEDEDED))
        }
        item {
            Column(
                modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // signOutLabel is the cast lambda at the end of this file, used as the button's
                // RowScope content.
                TextButton(onClick = viewModel::onSignOutClick, content = signOutLabel)
                TextButton(onClick = viewModel::onDeleteAccountClick) {
                    // The delete button uses the same primaryButton content from the account
                    // package as the dialog's confirm button.
                    with(AccountButtonContent.primaryButton) { Content() }
                }
            }
        }
    }

    // The dialog is drawn only while the flag is true; both the outside tap and the dismiss button
    // call onDeleteDialogDismiss, and only the confirm button calls onDeleteAccountConfirm.
    if (isDeleteDialogVisible) {
        AlertDialog(
            onDismissRequest = viewModel::onDeleteDialogDismiss,
            confirmButton = {
                TextButton(onClick = viewModel::onDeleteAccountConfirm) {
                    with(AccountButtonContent.primaryButton) { Content() }
                }
            },
            dismissButton = {
                TextButton(onClick = viewModel::onDeleteDialogDismiss) {
                    with(AccountButtonContent.secondaryButton) { Content() }
                }
            },
            title = { Text(stringResource(Res.string.view_profile_delete_account_title)) },
            text = { Text(stringResource(Res.string.view_profile_delete_account_description)) },
        )
    }

    // These composables are emitted into the caller's layout after the list, so whether the
    // spinner overlaps the list depends on that layout.
    if (isLoading) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }

    // A failed load or deletion, with a retry when it was the network.
    MessageHost(viewModel.viewModel)
}

/**
 * Section headings are inset 16dp like the content items, with 20dp above and 8dp below.
 */
@Composable
private fun SectionTitle(title: StringResource) {
    Text(
        text = stringResource(title),
        modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 20.dp, bottom = 8.dp),
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
    )
}

/** A withdrawal: its product and date, and the amount. */
@Composable
private fun WithdrawalRow(withdrawal: Withdrawal, onClick: () -> Unit) {
    // clickable comes before padding, so the whole row, padding included, is the tap target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the name and date all the width the amount leaves, so a long name wraps
        // instead of pushing the amount out.
        Column(Modifier.weight(1f)) {
            // A missing product name shows as an empty line.
            Text(withdrawal.productName.orEmpty(), fontWeight = FontWeight.SemiBold)
            withdrawal.createdAt?.let {
                // The date is taken in the device's time zone, so a withdrawal made near midnight
                // UTC can show a different day than in UTC.
                Text(it.toLocalDateTime(TimeZone.currentSystemDefault()).date.toString(), color = Color(0xFF6B6B6B), fontSize = 13.sp)
            }
        }
        Text(formatBalance(withdrawal.amountCents), fontWeight = FontWeight.Bold)
    }
}

/**
 * The sign-out button's label: TextButtonContent, the compiled form of a composable button
 * content, hence the cast.
 */
@Suppress("UNCHECKED_CAST")
private val signOutLabel = TextButtonContent as Any as @Composable RowScope.() -> Unit
