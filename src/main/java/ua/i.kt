package ua

import kotlinx.serialization.descriptors.SerialKind

/** kotlinx.serialization's SerialKind objects under their shrunk name. */
object i {
    /** SerialKind.CONTEXTUAL. */
    @JvmField
    val b: SerialKind = SerialKind.CONTEXTUAL
}
