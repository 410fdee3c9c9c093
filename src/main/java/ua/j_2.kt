package ua

import kotlinx.serialization.descriptors.SerialKind

/** kotlinx.serialization's SerialKind.ENUM under its shrunk name. */
object j_2 {
    /** SerialKind.ENUM. */
    @JvmField
    val b: SerialKind = SerialKind.ENUM
}
