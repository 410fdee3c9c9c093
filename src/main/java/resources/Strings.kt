/*
 * Names the auth screen's strings as Lazy values over the generated Res.string accessors, so each
 * resource is looked up on first read and then kept. The sign-in and sign-up pages have separate
 * Google and Facebook labels: the Label pair serves sign-in and the AltLabel pair serves sign-up.
 */
package resources

import app.generated.resources.Res
import app.generated.resources.auth_app_earning_description
import app.generated.resources.auth_sign_in_with_facebook
import app.generated.resources.auth_sign_in_with_google
import app.generated.resources.auth_sign_up_title
import app.generated.resources.auth_sign_up_with_facebook
import app.generated.resources.auth_sign_up_with_google
import app.generated.resources.auth_terms_and_conditions_title
import org.jetbrains.compose.resources.StringResource

/** String resources of the auth screen (EncoderBase) under the names it uses. */
object Strings {
    /** Title of the sign-up page. */
    val secondTabTitle: Lazy<StringResource> = lazy { Res.string.auth_sign_up_title }

    /** Line under the title. */
    val authSubtitle: Lazy<StringResource> = lazy { Res.string.auth_app_earning_description }

    /** Google and Facebook buttons of the sign-in page. */
    val primaryOptionLabel: Lazy<StringResource> = lazy { Res.string.auth_sign_in_with_google }
    /**
     * Facebook counterpart of primaryOptionLabel, shown on the sign-in page.
     */
    val secondaryOptionLabel: Lazy<StringResource> = lazy { Res.string.auth_sign_in_with_facebook }

    /** Google and Facebook buttons of the sign-up page. */
    val primaryOptionAltLabel: Lazy<StringResource> = lazy { Res.string.auth_sign_up_with_google }
    /**
     * Facebook counterpart of primaryOptionAltLabel, shown on the sign-up page.
     */
    val secondaryOptionAltLabel: Lazy<StringResource> = lazy { Res.string.auth_sign_up_with_facebook }

    /**
     * The legal notice under the buttons (plain text: auth_terms_and_conditions_description holds
     * HTML links, which a plain Text would show as markup).
     */
    val legalNotice: Lazy<StringResource> = lazy { Res.string.auth_terms_and_conditions_title }
}
