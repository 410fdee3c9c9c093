package size

/** Whether a decode must hit the target size exactly (Coil's Precision). */
typealias Precision = coil3.size.Precision
