package b1

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** Compose's Density under its shrunk name. */
typealias b_2 = Density

/** [dp].dp.roundToPx(). */
fun Density.R(dp: Float): Int = dp.dp.roundToPx()

/** [px].toDp(), as its dp value. */
fun Density.t0(px: Int): Float = px.toDp().value

/** [dp].dp.toPx(). */
fun Density.C(dp: Float): Float = dp.dp.toPx()
