/*
 * Wraps a click handler so the click returns at once and the handler runs as a coroutine of the
 * given scope, named after the label.
 */
package clicks

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A button's click ([kind] 1: an auth option button): runs [onClick] in a coroutine of [scope]
 * named after the button's [label].
 */
class LaunchClick(
    private val scope: CoroutineScope,
    private val label: String,
    private val onClick: () -> Any?,
    private val kind: Int,
) : () -> Unit {
    /**
     * Every call launches a separate coroutine, so quick repeated clicks run the handler
     * concurrently; its return value is dropped.
     */
    override fun invoke() {
        scope.launch(CoroutineName(label)) { onClick() }
    }
}
