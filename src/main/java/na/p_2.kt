@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package na

/** kotlinx-datetime's format parser structure (ParserStructure: operations, then alternatives) under its shrunk name; internal to the library. */
internal typealias p_2 = kotlinx.datetime.internal.format.parser.ParserStructure<Any?>
