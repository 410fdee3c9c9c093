package app.config

import androidx.compose.runtime.Composable

/** The value of the remote flag [flag] in a composable; it recomposes when the flag changes. */
@Composable
fun rememberFeatureFlag(flag: BooleanConfig): Boolean = flag.value
