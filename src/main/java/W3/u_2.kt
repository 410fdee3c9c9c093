package W3

/** Coil's ConstraintsSizeResolver (the size comes from the layout constraints) under its shrunk name. */
typealias u_2 = coil3.compose.ConstraintsSizeResolver
