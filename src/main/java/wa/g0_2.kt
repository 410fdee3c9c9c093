package wa

import kotlinx.serialization.descriptors.SerialDescriptor

/** A kotlinx.serialization SerialDescriptor, as an inline element's owner is typed, under its shrunk name. */
typealias g0_2 = SerialDescriptor

/*
 * SerialDescriptor's members under their shrunk names (here rather than beside ua.g, whose import
 * would clash with I5.g where both are used).
 */

/** isNullable. */
fun SerialDescriptor.g(): Boolean = isNullable

/** getElementDescriptor(index). */
fun SerialDescriptor.i(index: Int): SerialDescriptor = getElementDescriptor(index)
