@file:JvmName("t_2")

package p0

import androidx.compose.ui.graphics.Color

// Java callers reach Color's constants as static fields of t_2, which the typealias t_2 can't give them.

/** Color.White, packed. */
@JvmField
val d: Long = Color.White.value.toLong()
