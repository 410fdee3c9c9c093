package app.density

import androidx.compose.ui.unit.Density

/** Compose's Density of [density] pixels per dp and [fontScale]. */
fun DensityInfo(density: Float, fontScale: Float): Density = Density(density, fontScale)
