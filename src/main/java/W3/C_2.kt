/*
 * Draws a SubcomposeAsyncImage's image as its content, reading painter, alignment and content
 * scale back out of the scope it is given.
 */
package W3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui3.UiHelper
import coil3.compose.SubcomposeAsyncImageScope

/**
 * A SubcomposeAsyncImage's default content (coil's SubcomposeAsyncImageContent with the scope's
 * painter, alignment and content scale) under its shrunk name.
 */
class C_2 : Function3<SubcomposeAsyncImageScope, Composer, Int, Unit> {
    /**
     * The caller's flags are not passed on; 0 goes to the drawing call instead.
     */
    override fun invoke(scope: SubcomposeAsyncImageScope, composer: Composer, changed: Int) {
        // b, c and d are the scope getters from y_2.kt, and the plain Modifier adds nothing. The
        // 1f and true arguments are fixed values.
        UiHelper.subcomposeAsyncImageContent(scope, Modifier, scope.b, scope.c, scope.d, 1f, true, composer, 0)
    }
}
