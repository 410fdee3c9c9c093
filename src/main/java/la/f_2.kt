package la

/** kotlinx-datetime's ConcatenatedFormatStructure under its shrunk name. */
internal typealias f_2 = kotlinx.datetime.internal.format.ConcatenatedFormatStructure<Any?>
