package app.common

import androidx.compose.ui.unit.dp

/** The horizontal padding of a screen's content, and the gap between items in a row. */
val ScreenPadding = 16.dp
