/*
 * Shows the dialogs that end the install flow on an offer's details screen, driven by the view
 * model's offerGone and blocked flags. It also hosts messages for install failures and for the
 * screen's own state.
 */
package app.offer.ui2

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.generated.resources.Res
import app.generated.resources.offer_install_fraud_non_description
import app.generated.resources.offer_install_fraud_non_title
import app.generated.resources.offer_install_go_back
import app.generated.resources.offer_install_inactive_dialog_description
import app.generated.resources.offer_install_inactive_dialog_title
import app.ui.components.MessageHost
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * The outcomes of the install action that stop it: the offer taken out of the catalogue (410) and
 * the user's apps not allowed (USER_UNAUTHORIZED_APPS) leave through [onBack]; any other failure
 * shows the error dialog.
 */
@Composable
fun InstallDialogs(viewModel: OfferDetailsViewModel, onBack: () -> Unit) {
    // offerGone is checked first, so when both flags are set only the catalogue-removed dialog
    // shows. In that composition the blocked flag is not collected at all.
    if (viewModel.offerGone.collectAsState().value) {
        InstallStoppedDialog(Res.string.offer_install_inactive_dialog_title, Res.string.offer_install_inactive_dialog_description, onBack)
    } else if (viewModel.blocked.collectAsState().value) {
        InstallStoppedDialog(Res.string.offer_install_fraud_non_title, Res.string.offer_install_fraud_non_description, onBack)
    }
    // There are two hosts: busy carries the install action's failures, and state carries the offer
    // load's failure.
    MessageHost(viewModel.busy)
    MessageHost(viewModel.state)
}

@Composable
private fun InstallStoppedDialog(title: StringResource, text: StringResource, onBack: () -> Unit) {
    // Dismissing by tapping outside or pressing back calls onBack, as the button does, so closing
    // the dialog always leaves the screen.
    AlertDialog(
        onDismissRequest = onBack,
        confirmButton = { TextButton(onClick = onBack) { Text(stringResource(Res.string.offer_install_go_back)) } },
        title = { Text(stringResource(title)) },
        text = { Text(stringResource(text)) },
    )
}
