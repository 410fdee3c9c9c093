@file:Suppress("EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package A0

import androidx.compose.foundation.text.selection.SelectableInfo
import androidx.compose.foundation.text.selection.SelectionLayout

/** isStartHandle. */
internal val SelectionLayout.b: Boolean
    get() = isStartHandle

/** currentInfo: the selectable the moving handle is in. */
internal val SelectionLayout.d: SelectableInfo
    get() = currentInfo

/** crossStatus as the shrunk code numbers it: its ordinal plus one (CROSSED is 1). */
internal fun SelectionLayout.e(): Int = crossStatus.ordinal + 1
