/*
 * Gathers helpers the screens call: analytics events, Koin view-model extras, a rounding function
 * and an error dialog. M runs the stored errorDialogOf lambda through compiledComposable with the
 * caller's composer. That lambda collects the flow as state, so each new value recomposes it, and
 * it shows an AlertDialog only while the current value is an ErrorState.
 */
package M9

import app.analytics.Analytics
import app.analytics.logEvent
import W.compiledComposable
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.error.ErrorState
import app.generated.resources.Res
import app.generated.resources.retriable_error_dialog_dismiss
import app.generated.resources.retriable_error_dialog_retry
import app.generated.resources.retriable_error_dialog_title
import kotlinx.coroutines.flow.StateFlow
import org.jetbrains.compose.resources.stringResource
import org.koin.viewmodel.defaultExtras

/** Static helpers R8 merged into one class. */
object a_2 {
    /** app.analytics.logEvent. */
    @JvmStatic
    fun u0(analytics: Analytics, name: String, vararg params: Pair<String, Any?>) = analytics.logEvent(name, *params)
}


/** Koin's defaultExtras(owner): the creation extras a view model of [owner] gets. */
fun a_2.c0(owner: ViewModelStoreOwner): CreationExtras = defaultExtras(owner)

/**
 * The error dialog of a screen, called with the caller's composer: while [messages] holds an
 * ErrorState, a dialog shows its message with Retry (when it offers one) and Dismiss.
 */
@Suppress("UNUSED_PARAMETER")
fun a_2.M(messages: StateFlow<Any?>, modifier: Modifier?, composer: Composer, changed: Int) =
    compiledComposable<(ErrorDialogArgs, Composer, Int) -> Unit>(errorDialogOf)(ErrorDialogArgs(messages, modifier ?: Modifier), composer, 0)

/**
 * Packs the flow and a non-null modifier into one argument, so the stored lambda takes a single
 * parameter.
 */
private class ErrorDialogArgs(val messages: StateFlow<Any?>, val modifier: Modifier)

/**
 * A value that is not an ErrorState, null included, hides the dialog, and the next ErrorState the
 * flow emits brings it back.
 */
private val errorDialogOf: @Composable (ErrorDialogArgs) -> Unit = { args ->
    val error = args.messages.collectAsState().value as? ErrorState
    if (error != null) {
        // Built once, so the same Dismiss button can fill either the confirm slot or the dismiss
        // slot.
        val dismiss: @Composable () -> Unit = {
            TextButton(onClick = error.onCloseError) { Text(stringResource(Res.string.retriable_error_dialog_dismiss)) }
        }
        // A dismiss request from outside the buttons calls onCloseError, just as Dismiss does.
        AlertDialog(
            onDismissRequest = error.onCloseError,
            confirmButton = if (error.shouldRetry) {
                { TextButton(onClick = error.onRetry) { Text(stringResource(Res.string.retriable_error_dialog_retry)) } }
            } else {
                // Without retry, Dismiss takes the confirm slot and the dismiss slot stays empty,
                // so one button shows. With retry, Retry confirms and Dismiss sits beside it.
                dismiss
            },
            modifier = args.modifier,
            dismissButton = if (error.shouldRetry) dismiss else null,
            title = { Text(stringResource(Res.string.retriable_error_dialog_title)) },
            text = { Text(error.message) },
        )
    }
}

/** AnalyticsEvents.trackClick: a tap on [element] of [screen], in [section], about [offer]. */
fun a_2.Q(analytics: Analytics, element: String, screen: String, section: String?, offer: app.rewards.Offer?) =
    app.analytics.AnalyticsEvents.trackClick(analytics, element, screen, section, offer)

/** AnalyticsEvents.offerParams: the parameters every offer event carries. */
fun a_2.m0(offer: app.rewards.Offer): Array<Pair<String, Any?>> =
    app.analytics.AnalyticsEvents.offerParams(offer).toTypedArray()

/** roundToInt(): the nearest Int, halves rounded up; NaN throws. */
fun a_2.G0(value: Float): Int = if (value.isNaN()) throw IllegalArgumentException("Cannot round NaN value.") else Math.round(value)
