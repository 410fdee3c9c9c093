/*
 * pack and unpack are inverse for sp and em, so unpack(pack(u)) gives u back; every other unit
 * packs to 0, which unpacks to Unspecified.
 */
package B6

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * The merged helpers object under the name compiled text code uses for its text unit helpers
 * (Compose's TextUnitKt). A TextUnit travels as its packed Long: the unit type in the high bits
 * and the value's float bits in the low 32.
 */
typealias TextUnits = b_2

/**
 * The type tags sit at bit 32 and above: SP is 1 and EM is 2 in that byte, and TYPE_MASK selects
 * the byte.
 */
private const val TYPE_MASK = 0xFF_0000_0000L
private const val SP = 0x1_0000_0000L
private const val EM = 0x2_0000_0000L

/** value.sp, packed. */
fun b_2.sp(value: Int): Long = SP or (value.toFloat().toRawBits().toLong() and 0xFFFF_FFFFL)

/** The TextUnit a packed value stands for; 0 is TextUnit.Unspecified. */
fun b_2.unpack(packed: Long): TextUnit {
    // toInt keeps only the low 32 bits: 16.sp packs as 0x1_4180_0000 and reads back as 16f.
    val value = Float.fromBits(packed.toInt())
    return when (packed and TYPE_MASK) {
        SP -> value.sp
        EM -> value.em
        else -> TextUnit.Unspecified
    }
}

/** The packed value of [unit]. */
fun b_2.pack(unit: TextUnit): Long = when (unit.type) {
    TextUnitType.Sp -> SP or (unit.value.toRawBits().toLong() and 0xFFFF_FFFFL)
    TextUnitType.Em -> EM or (unit.value.toRawBits().toLong() and 0xFFFF_FFFFL)
    else -> 0L
}
