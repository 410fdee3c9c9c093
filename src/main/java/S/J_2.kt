package S

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color

/** Material 3's content colour local (ContentColorKt) under its shrunk name. */
object J_2 {
    /** LocalContentColor: the colour of text and icons in the current content. */
    @JvmField
    val a: ProvidableCompositionLocal<Color> = LocalContentColor
}
