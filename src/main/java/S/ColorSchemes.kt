package S

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme
import p0.t_2

/** Material 3's colour scheme builders with packed colours, for Java callers (see [D_2]). */
object ColorSchemes {
    /** lightColorScheme with these six colours and Material's defaults for the rest. */
    @JvmStatic
    fun light(
        primary: Long,
        primaryContainer: Long,
        background: Long,
        surface: Long,
        surfaceVariant: Long,
        surfaceTint: Long,
    ): ColorScheme = lightColorScheme(
        primary = t_2(primary),
        primaryContainer = t_2(primaryContainer),
        background = t_2(background),
        surface = t_2(surface),
        surfaceVariant = t_2(surfaceVariant),
        surfaceTint = t_2(surfaceTint),
    )
}
