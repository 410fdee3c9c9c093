@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package na

/** kotlinx-datetime's parser step that expects a fixed string (PlainStringParserOperation) under its shrunk name; internal to the library. */
internal typealias r_2 = kotlinx.datetime.internal.format.parser.PlainStringParserOperation<Any?>
