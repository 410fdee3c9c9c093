package app.resources

import app.generated.resources.Res
import app.generated.resources.withdrawal_amount_face_verification_dialog_description
import app.generated.resources.withdrawal_amount_face_verification_footer_powered_by
import org.jetbrains.compose.resources.StringResource

/**
 * String resources of the face verification dialog of a withdrawal.
 */
object StringRes {
    /** Message of the dialog. */
    val dialogPrimaryText: Lazy<StringResource> = lazy { Res.string.withdrawal_amount_face_verification_dialog_description }

    /** Hint next to [DrawableRes.dialogIcon]. */
    val dialogSecondaryText: Lazy<StringResource> = lazy { Res.string.withdrawal_amount_face_verification_footer_powered_by }
}
