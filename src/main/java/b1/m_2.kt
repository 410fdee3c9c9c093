package b1

import androidx.compose.ui.unit.TextUnit

/** The packed value: the unit type in the high bits, the value's float bits in the low 32. */
val TextUnit.a: Long
    get() = packedValue

/** The value of the packed TextUnit [packed] (TextUnit.value). */
fun TextUnit.Companion.c(packed: Long): Float = Float.fromBits(packed.toInt())
