package image

/** A decoded image (Coil's Image). */
typealias Image = coil3.Image
