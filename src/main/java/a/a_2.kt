/*
 * Shows a blocking loading dialog driven by a StateFlow, and wraps kotlinx.serialization's
 * descriptor builders. The screen-facing g ignores its extra parameters, changed flags and
 * defaults mask. It runs the private loadingOf lambda through compiledComposable with the caller's
 * composer and 0 as changed flags.
 */
package a

import W.compiledComposable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.ui.components.PluginConfigurator
import android.view.View
import kotlinx.coroutines.flow.StateFlow

/** Helpers of several libraries and of the app, merged under one shrunk name. */
object a_2 {
    /**
     * The loading overlay, called with the caller's composer: while [loading] is true, a dialog
     * that cannot be dismissed shows the loading animation. Parameters 1 to 3 are not passed by
     * the screens (bits 1 to 3 of [defaults]) and change nothing.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun g(loading: StateFlow<Boolean>, p1: Boolean, p2: Any?, p3: Any?, composer: Composer, changed: Int, defaults: Int) =
        compiledComposable<(StateFlow<Boolean>, Composer, Int) -> Unit>(loadingOf)(loading, composer, 0)

    /**
     * Collecting the flow makes this lambda recompose on each change; the dialog exists only while
     * the current value is true, so setting it false removes it.
     */
    private val loadingOf: @Composable (StateFlow<Boolean>) -> Unit = { loading ->
        if (loading.collectAsState().value) {
            // An empty onDismissRequest and both dismiss flags off mean neither the back button
            // nor an outside tap closes it; only loading turning false does.
            Dialog(onDismissRequest = {}, properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)) {
                // The factory runs when the view is first created, building it through
                // PluginConfigurator(9) and casting the result to View; it is fixed at 120 dp
                // square.
                AndroidView(factory = { context -> PluginConfigurator(9).invoke(context) as View }, modifier = Modifier.size(120.dp))
            }
        }
    }
}

/** kotlinx.serialization's buildSerialDescriptor(serialName, kind, *typeParameters), without a builder block. */
fun a_2.p(
    serialName: String,
    kind: kotlinx.serialization.descriptors.SerialKind,
    typeParameters: Array<kotlinx.serialization.descriptors.SerialDescriptor>,
): kotlinx.serialization.descriptors.SerialDescriptor =
    kotlinx.serialization.descriptors.buildSerialDescriptor(serialName, kind, *typeParameters)

/** kotlinx.serialization's buildSerialDescriptor(serialName, kind, *typeParameters, builderAction). */
fun a_2.o(
    serialName: String,
    kind: kotlinx.serialization.descriptors.SerialKind,
    typeParameters: Array<kotlinx.serialization.descriptors.SerialDescriptor>,
    builderAction: (kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder) -> Any?,
): kotlinx.serialization.descriptors.SerialDescriptor =
    kotlinx.serialization.descriptors.buildSerialDescriptor(serialName, kind, *typeParameters) { builderAction(this) }
