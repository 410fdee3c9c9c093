package la

/** kotlinx-datetime's ConstantFormatStructure under its shrunk name. */
internal typealias h_2 = kotlinx.datetime.internal.format.ConstantFormatStructure<Any?>
