/*
 * Acts as the content of a BoxWithConstraints. On each run it passes the box's measured
 * constraints to the size resolver. It then builds a SubcomposeAsyncImageScope over the box with
 * y_2 and runs content in it with flags 0, so the image's content sees both the box and the
 * painter.
 */
package W3

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale
import androidx.compose.runtime.internal.ComposableLambda
import coil3.compose.AsyncImagePainter
import coil3.compose.ConstraintsSizeResolver
import e0.d

/**
 * The content of a SubcomposeAsyncImage whose size comes from the layout (coil's
 * SubcomposeAsyncImage BoxWithConstraints lambda), under its shrunk name: hands the box's
 * constraints to [sizeResolver], then runs [content] in the image's scope. [kind] 0 is the only one.
 */
class B_2(
    private val sizeResolver: ConstraintsSizeResolver,
    private val content: ComposableLambda,
    private val painter: AsyncImagePainter,
    private val alignment: Alignment,
    private val contentScale: ContentScale,
    private val kind: Int,
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {
    /**
     * The body runs in full each time the box recomposes, whatever changed holds.
     */
    override fun invoke(scope: BoxWithConstraintsScope, composer: Composer, changed: Int) {
        // The constraints are set before content runs, so an image request sized by this resolver
        // receives the space the box was given; new constraints reach it on the next run.
        sizeResolver.setConstraints(scope.constraints)
        // Painter, alignment and content scale are the values fixed at construction; the new scope
        // wraps this box scope so content can align within the box.
        content.d(y_2(scope, painter, alignment, contentScale), composer, 0)
    }
}
