@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE")

package O

import androidx.compose.foundation.text.selection.BoundaryFunction
import androidx.compose.foundation.text.selection.SelectableInfo

/** Compose foundation's selection BoundaryFunction (internal there) under its shrunk name. */
internal typealias i = BoundaryFunction

/** getBoundary: the range around [offset] in [info], packed as TextRange packs it (start high, end low). */
internal fun BoundaryFunction.a(offset: Int, info: SelectableInfo): Long = with(this) { info.getBoundary(offset) }.let {
    (it.start.toLong() shl 32) or (it.end.toLong() and 0xFFFFFFFFL)
}
