package p0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow

/** Compose's text Shadow from its packed [color] and [offset]. */
fun O_2(color: Long, offset: Long, blurRadius: Float): Shadow = Shadow(Color(color.toULong()), Offset(offset), blurRadius)
