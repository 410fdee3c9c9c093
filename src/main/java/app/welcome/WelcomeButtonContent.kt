/*
 * Supplies the welcome button content: one text label read from generated string resources.
 */
package app.welcome

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.generated.resources.Res
import app.generated.resources.welcome_button
import org.jetbrains.compose.resources.stringResource

/**
 * Its RowScope receiver matches a Material button's content parameter.
 */
val WelcomeButtonContent: @Composable RowScope.() -> Unit = {
  Text(stringResource(Res.string.welcome_button))
}
