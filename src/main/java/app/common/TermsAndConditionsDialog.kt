/*
 * Wraps UiHelper's consent sheet as a composable with four handlers and the default Modifier.
 */
package app.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui3.UiHelper

/**
 * The Terms consent sheet (UiHelper.consentSheet): accept runs [onConfirm], decline [onDecline];
 * the text links open the Terms and the privacy policy.
 */
@Composable
fun TermsAndConditionsDialog(
    onConfirm: () -> Unit,
    onDecline: () -> Unit,
    onPrivacyPolicyClick: () -> Unit,
    onTermsClick: () -> Unit,
) {
    // consentSheet takes the Terms handler before the privacy one, the reverse of this function's
    // parameter order.
    UiHelper.consentSheet(onConfirm, onDecline, onTermsClick, onPrivacyPolicyClick, Modifier, currentComposer, 0)
}
