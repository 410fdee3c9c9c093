@file:Suppress("EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package O

import androidx.compose.foundation.text.selection.Selection

/** Compose foundation's Selection.AnchorInfo (direction, offset, selectable id) under its shrunk name. */
internal typealias l_2 = Selection.AnchorInfo

/** offset. */
internal val Selection.AnchorInfo.b: Int
    get() = offset

/** selectableId. */
internal val Selection.AnchorInfo.c: Long
    get() = selectableId
