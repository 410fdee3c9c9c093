/*
 * Shows a list of values as plain text lines in a column.
 */
package components

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * [items] one under another, each shown as its text.
 */
@Composable
fun ItemList(items: List<Any>, modifier: Modifier) {
    Column(modifier) {
        // Every item is composed at once; an empty list leaves an empty column.
        items.forEach { Text(it.toString()) }
    }
}
