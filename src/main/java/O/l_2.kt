@file:Suppress("EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package O

import androidx.compose.foundation.text.selection.Selection

/** offset. */
internal val Selection.AnchorInfo.b: Int
    get() = offset

/** selectableId. */
internal val Selection.AnchorInfo.c: Long
    get() = selectableId
