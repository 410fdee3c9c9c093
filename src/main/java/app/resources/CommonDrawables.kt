package app.resources

import app.generated.resources.Res
import app.generated.resources.ic_bonus
import app.generated.resources.ic_right
import org.jetbrains.compose.resources.DrawableResource

/**
 * Drawable resources of the sign-in tabs.
 */
object CommonDrawables {
    /** Vector icon beside the bonus banner. */
    fun getBannerIcon(): DrawableResource = Res.drawable.ic_bonus

    /** Arrow at the end of a row. */
    fun getTrailingIcon(): DrawableResource = Res.drawable.ic_right
}
