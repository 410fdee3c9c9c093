package app.math

/** [x] held within [min]..[max]. */
fun clamp(x: Double, min: Float, max: Float): Double = x.coerceIn(min.toDouble(), max.toDouble())
