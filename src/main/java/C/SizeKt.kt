/*
 * Static size modifiers for Java-style callers that pass whole dp values.
 */
package C

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Compose's size modifiers (foundation layout's SizeKt) as compiled callers call them, sizes in dp. */
object SizeKt {
    /**
     * Takes an Int dp value, e.g. 48 becomes 48.dp, so fractional sizes cannot be given here.
     */
    @JvmStatic
    fun height(modifier: Modifier, height: Int): Modifier = modifier.height(height.dp)

    @JvmStatic
    fun width(modifier: Modifier, width: Int): Modifier = modifier.width(width.dp)
}
