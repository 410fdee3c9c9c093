/*
 * Forwards each value emitted into a flow to a receiver held in backingField. targetTag is fixed
 * at construction and chooses both the type the receiver is cast to and what is done with the
 * value. Each emit runs a single branch: cast the receiver, cast the value where it is read, then
 * act. A receiver or value of the wrong type for its tag fails with a cast exception on that emit.
 * Tags 1 and 7 never read the emitted value and serve only as triggers.
 */
package app.focus

import android.os.Build
import android.view.View
import android.webkit.WebView
import app.capture.CaptureApi34
import app.capture.CaptureController
import app.capture.dispatch
import androidx.datastore.core.Data
import androidx.datastore.core.DataStoreImpl
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.State
import androidx.datastore.core.UnInitialized
import app.datastore.refresh
import app.datastore.stateHolder
import app.flow.FlowAbort
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import app.interaction.gain
import app.interaction.start
import app.remote.SnapshotCache
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.web.EmptyWebContent
import app.web.UrlWebContent
import app.web.WebContent
import kotlinx.coroutines.flow.FlowCollector

class CollectorAdapter(@JvmField val backingField: Any?, @JvmField val targetTag: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (targetTag) {
            0 -> {
                // Any Number is accepted, so an Int 3 or a Double 2.5 becomes 3.0f or 2.5f; a
                // non-Number value fails with ClassCastException.
                val floatValue = (value as Number).toFloat()
                (backingField as FloatStateOwner).state.update(floatValue)
            }
            1 -> {
                val controller = backingField as CaptureController

                // The emitted value is not read, and below API 34 this branch does nothing at all.
                if (Build.VERSION.SDK_INT >= 34) {
                    CaptureApi34.dispatch(controller.captureSession(), controller.view as View)
                }
            }
            2 -> {
                val interaction = value as Interaction
                val interactions = backingField as SnapshotStateList<Interaction>
                // A start event is appended even if an equal one is already listed. An end event
                // whose start is absent leaves the list unchanged, and interactions of any other
                // type are ignored.
                if (interaction is HoverInteraction.Enter) {
                    interactions.add(interaction)
                } else if (interaction is HoverInteraction.Exit) {
                    // End events remove the start event they point to, not themselves, so the list
                    // holds only interactions still in progress. PressInteraction.Release and PressInteraction.Cancel both
                    // remove their press.
                    interactions.remove(interaction.start)
                } else if (interaction is FocusInteraction.Focus) {
                    interactions.add(interaction)
                } else if (interaction is FocusInteraction.Unfocus) {
                    interactions.remove(interaction.gain)
                } else if (interaction is PressInteraction.Press) {
                    interactions.add(interaction)
                } else if (interaction is PressInteraction.Release) {
                    interactions.remove(interaction.press)
                } else if (interaction is PressInteraction.Cancel) {
                    interactions.remove(interaction.press)
                }
            }
            3 -> {
                (backingField as ValueFunction).invoke(value)
            }
            // A null value fails the non-null cast before latest is touched.
            4 -> {
                (backingField as SnapshotCache).latest.set(value as Any)
            }
            // The value is stored in the shared ObjectRef before FlowAbort is thrown with this
            // adapter. Emit therefore never returns normally here, and the reference keeps the
            // value that ended collection.
            5 -> {
                (backingField as kotlin.jvm.internal.Ref.ObjectRef<Any?>).element = value
                throw FlowAbort(this)
            }
            6 -> {
                val state = value as State<*>
                // A failed state rethrows its own error. Uninitialized and unreadable states raise
                // IllegalStateException, and any other non-loaded state raises
                // NoWhenBranchMatchedException. Only loaded values reach the downstream collector.
                if (state is ReadException<*>) {
                    throw state.readException
                }
                if (state !is Data<*>) {
                    if (state is UnInitialized || state is Final<*>) {
                        throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                    throw NoWhenBranchMatchedException()
                }
                (backingField as FlowCollector<Any?>).emit(state.value)
            }
            7 -> {
                val store = backingField as DataStoreImpl<*>
                // The emitted value is ignored, and a store still in its UnInitialized state gets
                // no refresh request.
                if (store.stateHolder.currentState !is UnInitialized) {
                    DataStoreImpl.refresh(store, true)
                }
            }
            else -> {
                // Every targetTag outside 0 to 7, negative ones included, lands here. A URL is
                // loaded with no extra headers, EmptyWebContent is accepted silently, and any
                // other WebContent subtype throws.
                val content = value as WebContent
                if (content is UrlWebContent) {
                    (backingField as WebView).loadUrl(content.url, emptyMap())
                } else if (content !is EmptyWebContent) {
                    throw IllegalStateException("Unknown WebContent type: $content")
                }
            }
        }
    }
}
