package la

/** kotlinx-datetime's CachedFormatStructure under its shrunk name. */
internal typealias d_2 = kotlinx.datetime.internal.format.CachedFormatStructure<Any?>
