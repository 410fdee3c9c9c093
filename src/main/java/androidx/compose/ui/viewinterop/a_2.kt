/*
 * Adapts an AndroidView call from compiled code. The three untyped arguments go into ViewArgs and
 * are handed to a stored composable lambda, which casts the factory's result to View and passes
 * each view on to update.
 */
package androidx.compose.ui.viewinterop

import W.compiledComposable
import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Compose's AndroidView (AndroidView_androidKt) under its shrunk name. */
object a_2 {
    /**
     * AndroidView(factory, modifier, update), called with the caller's composer: [factory] builds
     * the view from a Context, [update] runs on it after each recomposition that changes it.
     */
    @JvmStatic
    fun b(factory: Function1<Any?, Any?>, modifier: Modifier, update: Function1<Any?, Any?>, composer: Composer, changed: Int, defaults: Int) =
        compiledComposable<(ViewArgs, Composer, Int) -> Unit>(viewOf)(ViewArgs(factory, modifier, update), composer, 0)

    /**
     * Carries the call's arguments as the single parameter that the stored lambda takes.
     */
    private class ViewArgs(val factory: Function1<Any?, Any?>, val modifier: Modifier, val update: Function1<Any?, Any?>)

    /**
     * The cast throws if the factory returns something that is not a View.
     */
    private val viewOf: @Composable (ViewArgs) -> Unit = { a ->
        AndroidView(factory = { context: Context -> a.factory(context) as View }, modifier = a.modifier, update = { view: View -> a.update(view) })
    }
}
