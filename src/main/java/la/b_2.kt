package la

/** kotlinx-datetime's AlternativesParsingFormatStructure under its shrunk name. */
internal typealias b_2 = kotlinx.datetime.internal.format.AlternativesParsingFormatStructure<Any?>
