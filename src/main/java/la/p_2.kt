package la

/** kotlinx-datetime's OptionalFormatStructure under its shrunk name. */
internal typealias p_2 = kotlinx.datetime.internal.format.OptionalFormatStructure<Any?>
