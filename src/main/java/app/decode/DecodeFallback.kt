package app.decode

/** How a decoder treats the EXIF orientation of what it decodes (Coil's ExifOrientationStrategy). */
typealias DecodeFallback = coil3.decode.ExifOrientationStrategy
