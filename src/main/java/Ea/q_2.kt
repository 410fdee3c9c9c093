package Ea

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

/** Compose resources' image functions (ImageResourcesKt) under their shrunk name. */
object q_2 {
    /** painterResource(resource), called with the caller's composer. */
    @JvmStatic
    fun a(resource: DrawableResource, composer: Composer): Painter = PainterResources.painterResource(resource, composer, 0)
}

/** painterResource(resource), called with the caller's composer and changed flags. */
fun q_2.b(resource: DrawableResource, composer: Composer, changed: Int): Painter =
    PainterResources.painterResource(resource, composer, changed)
