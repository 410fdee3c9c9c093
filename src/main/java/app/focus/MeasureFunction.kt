/*
 * Builds a DecorationBuilder from the receiver view's display density and font scale, the given
 * size in packed form and a draw callback. It then returns what ViewSessionStarter.start gives for
 * that view and builder.
 */
package app.focus

import android.content.res.Resources
import android.view.View
import app.density.DensityInfo
import app.draw.DecorationBuilder
import androidx.compose.ui.geometry.Size
import app.geometry.packed

class MeasureFunction protected constructor() : kotlin.jvm.internal.FunctionReferenceImpl(0, null, null, null, 0), TriFunction {
    override fun call(data: Any?, size: Any?, decoration: Any?): Any? {
        // The first argument must be null; anything else throws ClassCastException before the
        // other casts run.
        if (data != null) {
            throw ClassCastException()
        }
        val packedSize = (size as Size).packed
        val drawDecoration = decoration as ValueFunction
        val view: View = this.receiver as FocusNode
        val resources: Resources = view.context.resources
        val density = resources.displayMetrics.density
        val fontScale = resources.configuration.fontScale
        val densityInfo = DensityInfo(density, fontScale)
        val builder = DecorationBuilder(densityInfo, packedSize, drawDecoration)
        return ViewSessionStarter.start(view, null, builder)
    }
}
