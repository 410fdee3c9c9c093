/*
 * Shows a Text label inside a row and picks one of three string resources by variant; the
 * companion offers the three variants as ready-made instances.
 */
package app.account

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.resources.StringResources
import org.jetbrains.compose.resources.stringResource

class TextButtonContent(val variant: Int) {
    companion object {
        val primaryButton = TextButtonContent(0)
        val secondaryButton = TextButtonContent(1)
        val tertiaryButton = TextButtonContent(2)
    }

    @Composable
    fun RowScope.Content() {
        // Variants 0 and 1 map to the primary and secondary labels, and any other value, negatives
        // included, falls through to the tertiary label.
        fun id() = when (variant) {
            0 -> StringResources.primaryButtonLabel.value
            1 -> StringResources.secondaryButtonLabel.value
            else -> StringResources.tertiaryButtonLabel.value
        }

        Text(text = stringResource(id()))
    }
}
