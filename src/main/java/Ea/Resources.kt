/*
 * Re-exports DrawableResource and wraps painterResource so it can be called with an explicit
 * composer.
 */
package Ea

/*
 * The Compose Multiplatform resource classes (org.jetbrains.compose.resources) under the names
 * the screens import.
 */

typealias DrawableResource = org.jetbrains.compose.resources.DrawableResource

/** Compose resources' painterResource (ImageResourcesKt), called with the caller's composer. */
object PainterResources {
    /**
     * The stored composable lambda is cast to the (resource, Composer, Int) form and invoked; the
     * caller's changed is ignored and 0 is sent instead.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun painterResource(
        resource: org.jetbrains.compose.resources.DrawableResource,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ): androidx.compose.ui.graphics.painter.Painter =
        (painterOf as (DrawableResource, androidx.compose.runtime.Composer, Int) -> androidx.compose.ui.graphics.painter.Painter)(
            resource, composer, 0,
        )

    /**
     * Reads the drawable through composition, so the call must happen while composing.
     */
    private val painterOf: @androidx.compose.runtime.Composable (DrawableResource) -> androidx.compose.ui.graphics.painter.Painter =
        { org.jetbrains.compose.resources.painterResource(it) }
}
