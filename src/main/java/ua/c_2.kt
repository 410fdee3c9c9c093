package ua

import kotlinx.serialization.descriptors.PolymorphicKind

/** kotlinx.serialization's PolymorphicKind objects under their shrunk name. */
object c_2 {
    /** PolymorphicKind.SEALED. */
    @JvmField
    val c: PolymorphicKind = PolymorphicKind.SEALED
}
