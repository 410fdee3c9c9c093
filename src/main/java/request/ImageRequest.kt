package request

/** What a decode is asked for: target size, scale, precision and the extras (Coil's Options). */
typealias ImageRequest = coil3.request.Options
