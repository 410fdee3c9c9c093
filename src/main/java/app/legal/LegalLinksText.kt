package app.legal

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.fromHtml

/**
 * The legal notice's [input], whose `<a href="terms-and-conditions">` and `<a href="privacy-policy">`
 * parts become links that run [onTermsOfServiceClick] and [onPrivacyPolicyClick].
 */
fun legalLinksText(
    input: String,
    onTermsOfServiceClick: () -> Unit,
    onPrivacyPolicyClick: () -> Unit,
): AnnotatedString = AnnotatedString.fromHtml(input, linkInteractionListener = { link ->
    when ((link as? LinkAnnotation.Url)?.url) {
        "terms-and-conditions" -> onTermsOfServiceClick()
        "privacy-policy" -> onPrivacyPolicyClick()
    }
})
