@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package na

/** kotlinx-datetime's field a parsed number is stored in (AssignableField) under its shrunk name; internal to the library. */
internal typealias a_2 = kotlinx.datetime.internal.format.parser.AssignableField<Any?, Int>
