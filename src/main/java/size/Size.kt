package size

/** A target size in pixels (Coil's Size). */
typealias Size = coil3.size.Size
