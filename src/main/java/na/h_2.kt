@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package na

/** kotlinx-datetime's parser step that reads a span of digits (NumberSpanParserOperation) under its shrunk name; internal to the library. */
internal typealias h_2 = kotlinx.datetime.internal.format.parser.NumberSpanParserOperation<Any?>
