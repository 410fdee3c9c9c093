package app.resources

import app.generated.resources.Res
import app.generated.resources.ic_verisoul
import org.jetbrains.compose.resources.DrawableResource

/**
 * Drawable resources of the face verification dialog of a withdrawal.
 */
object DrawableRes {
    /** Logo of the verification provider, after [StringRes.dialogSecondaryText]. */
    val dialogIcon: Lazy<DrawableResource> = lazy { Res.drawable.ic_verisoul }
}
