/*
 * Draws a plain Text with the given string through the caller's composer.
 */
package app.input

import W.compiledComposable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Text(text), called with the caller's composer (DiDefinitionLambda's last kind, a restart block). */
@Suppress("UNUSED_PARAMETER")
fun UiHelpers.TextContent(text: String, composer: Composer, changed: Int) =
    compiledComposable<(String, Composer, Int) -> Unit>(textOf)(text, composer, 0)

/**
 * Built once at file level, so every call reuses the same lambda.
 */
private val textOf: @Composable (String) -> Unit = { Text(it) }
