/*
 * Two-argument function that re-runs ScreenContent with the arguments captured at construction,
 * taking the Composer from its first argument. The changed flags come from the stored flags rather
 * than from the call.
 */
package app.navigation

import W.ComposeSupport
import W.Composer
import W.updateChangedFlags
import c7.ScreenContent
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import v2.NavController
import androidx.navigation.NavGraph

/**
 * Field names do not match their types: viewModel holds a NavController, navigatorState a
 * NavGraph, state a Modifier and modifier an Alignment, passed to ScreenContent in that order.
 */
class ScreenContentWrapper(
    @JvmField val viewModel: NavController,
    @JvmField val navigatorState: NavGraph,
    @JvmField val state: Modifier,
    @JvmField val modifier: Alignment,
    @JvmField val onDismiss: Function1<Any?, Any?>,
    @JvmField val onConfirm: Function1<Any?, Any?>,
    @JvmField val onCancel: Function1<Any?, Any?>,
    @JvmField val content: Function1<Any?, Any?>,
    @JvmField val flags: Int,
    @JvmField val switchId: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        // Every switchId value runs the same call, so the choice does not change the result.
        return when (switchId) {
            0 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // The low bit is forced on before updateChangedFlags; flags 6 becomes 7, and 7
                // stays 7.
                val changed = ComposeSupport.updateChangedFlags(flags or 1)
                ScreenContent(viewModel, navigatorState, state, modifier, onDismiss, onConfirm, onCancel, content, composer, changed)
                Unit
            }
            1 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val changed = ComposeSupport.updateChangedFlags(flags or 1)
                ScreenContent(viewModel, navigatorState, state, modifier, onDismiss, onConfirm, onCancel, content, composer, changed)
                Unit
            }
            else -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val changed = ComposeSupport.updateChangedFlags(flags or 1)
                ScreenContent(viewModel, navigatorState, state, modifier, onDismiss, onConfirm, onCancel, content, composer, changed)
                Unit
            }
        }
    }
}
