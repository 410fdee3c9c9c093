/*
 * Builds composable content lambdas that read MutableState values when they run, so Compose
 * redraws them when the state changes. One draws a toggle label with an arrow, and one shows an
 * item list that fills the width.
 */
package navigation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import components.ItemList

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

import app.generated.resources.Res
import app.generated.resources.arrow_icon
import app.generated.resources.collapsed_label
import app.generated.resources.expanded_label

internal object ContentLambda {
    /**
     * The label text and the arrow's rotation both follow expanded. When expanded is true, the
     * label is expanded_label and the arrow keeps its drawn direction (0°). When it is false, the
     * label is collapsed_label and the arrow is turned 180°.
     */
    fun toggleButtonContent(expanded: MutableState<Boolean>): @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(if (expanded.value) Res.string.expanded_label else Res.string.collapsed_label),
            color = Color(0xFF9B9B9B),
            fontSize = 14.sp
        )
        Icon(
            painter = painterResource(Res.drawable.arrow_icon),
            contentDescription = null,
            modifier = Modifier.padding(start = 8.dp).rotate(if (expanded.value) 0f else 180f),
            tint = Color(0xFF9B9B9B)
        )
    }

    /**
     * Passes the current items.value to ItemList each time the lambda recomposes.
     */
    fun itemListContent(items: MutableState<List<Any>>): @Composable LazyItemScope.() -> Unit = {
        ItemList(items.value, Modifier.fillMaxWidth())
    }
}
