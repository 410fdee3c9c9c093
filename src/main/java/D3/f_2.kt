/*
 * Groups capture-free one-argument lambdas by kind; the opt-in is needed because SheetValue is
 * experimental material3 API.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package D3

import androidx.compose.material3.SheetValue

/** Lambdas without captures, the one [kind] picks (a lambda group). */
class f_2(private val kind: Int) : (Any?) -> Any? {
    /**
     * Only kind 1 exists, and any other kind throws when invoked, not when constructed.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        // The consent sheet's state change check: it may open but not be swiped hidden.
        1 -> value != SheetValue.Hidden
        else -> throw IllegalArgumentException("No lambda of kind $kind")
    }
}
