package H0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

/** Compose UI's composition locals (CompositionLocalsKt) under their shrunk name. */
object v0_2 {
    /** LocalDensity. */
    @JvmField
    val f: ProvidableCompositionLocal<Density> = LocalDensity
}
