package wa

import kotlinx.serialization.descriptors.SerialDescriptor

/*
 * SerialDescriptor's members under their shrunk names (here rather than beside ua.g, whose import
 * would clash with I5.g where both are used).
 */

/** isNullable. */
fun SerialDescriptor.g(): Boolean = isNullable

/** getElementDescriptor(index). */
fun SerialDescriptor.i(index: Int): SerialDescriptor = getElementDescriptor(index)
