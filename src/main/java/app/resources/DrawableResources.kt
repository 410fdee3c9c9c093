package app.resources

import app.generated.resources.Res
import app.generated.resources.ic_sand_clock
import org.jetbrains.compose.resources.DrawableResource

/**
 * Drawable resources of the task timeline under the names it uses.
 */
object DrawableResources {
    /** Icon pinned to the top end of a timeline row. */
    val cornerIcon: DrawableResource
        get() = Res.drawable.ic_sand_clock
}
