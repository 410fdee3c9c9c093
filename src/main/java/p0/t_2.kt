package p0

import androidx.compose.ui.graphics.Color

/** Compose's Color under its shrunk name. */
typealias t_2 = Color

/** The Color a packed Long stands for. */
fun t_2(value: Long): Color = Color(value.toULong())

/** The packed value. */
val Color.a: Long
    get() = value.toLong()

/** Color.White. */
val Color.Companion.d: Long
    get() = White.value.toLong()

/** Color.Transparent. */
val Color.Companion.h: Long
    get() = Transparent.value.toLong()

/** Color.Unspecified. */
val Color.Companion.i: Long
    get() = Unspecified.value.toLong()

/** Whether the packed colours [color] and [other] are equal. */
fun Color.Companion.d(color: Long, other: Long): Boolean = color == other

/** The red component of the packed [color]. */
fun Color.Companion.i(color: Long): Float = Color(color.toULong()).red

/** The green component of the packed [color]. */
fun Color.Companion.h(color: Long): Float = Color(color.toULong()).green

/** The blue component of the packed [color]. */
fun Color.Companion.f(color: Long): Float = Color(color.toULong()).blue

/** The alpha of the packed [color]. */
fun Color.Companion.e(color: Long): Float = Color(color.toULong()).alpha
