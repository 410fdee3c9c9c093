@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package na

/** kotlinx-datetime's consumer of an unsigned number's digits (UnsignedIntConsumer) under its shrunk name; internal to the library. */
internal typealias x_2 = kotlinx.datetime.internal.format.parser.UnsignedIntConsumer<Any?>
