package ua

import kotlinx.serialization.descriptors.StructureKind

/** kotlinx.serialization's StructureKind objects under their shrunk name. */
object k {
    /** StructureKind.OBJECT. */
    @JvmField
    val e: StructureKind = StructureKind.OBJECT
}
