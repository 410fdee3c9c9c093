@file:Suppress("EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package E2

import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectableInfo
import androidx.compose.ui.text.TextLayoutResult

/** rawStartHandleOffset. */
internal val SelectableInfo.b: Int
    get() = rawStartHandleOffset

/** rawEndHandleOffset. */
internal val SelectableInfo.c: Int
    get() = rawEndHandleOffset

/** rawPreviousHandleOffset. */
internal val SelectableInfo.d: Int
    get() = rawPreviousHandleOffset

/** textLayoutResult. */
internal val SelectableInfo.e: TextLayoutResult
    get() = textLayoutResult

/** anchorForOffset: the anchor at [offset], with the text direction there. */
internal fun SelectableInfo.b(offset: Int): Selection.AnchorInfo = anchorForOffset(offset)
