package app.util

import android.window.OnBackInvokedDispatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import U4.a_2
import U4.d_2
import U4.setValue
import androidx.activity.OnBackPressedDispatcher
import e.g
import androidx.activity.ComponentActivity

// kind 0 refreshes a permission state on the target event; any other kind
// hands the activity's back dispatcher to the target on ON_CREATE.
class LifecycleCallbackObserver(
    val kind: Int,
    val target: Any,
    val source: Any,
) : LifecycleEventObserver {
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                val state = source as a_2
                // The refresh runs only on the target event, and only while b() differs from
                // d_2.a.
                if (event == target as Lifecycle.Event && state.b() != d_2.a) {
                    val nextState = state.a()
                    state.d.setValue(nextState)
                }
            }
            else -> {
                // Only ON_CREATE is handled, so later events never reassign the dispatcher.
                if (event == Lifecycle.Event.ON_CREATE) {
                    val dispatcher: OnBackInvokedDispatcher = g.a(source as ComponentActivity)
                    val onBackPressedDispatcher = target as OnBackPressedDispatcher
                    // Stores the dispatcher, then registers the back callback with it if one is enabled.
                    onBackPressedDispatcher.setOnBackInvokedDispatcher(dispatcher)
                }
            }
        }
    }
}
