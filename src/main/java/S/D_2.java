/*
 * Exposes Material 3's colour-scheme local to Java callers and builds a light scheme from packed
 * colours by handing them to ColorSchemes.light.
 */
package S;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Material 3's colour scheme local (ColorSchemeKt.LocalColorScheme, internal to Kotlin callers)
 * under its shrunk name.
 */
public final class D_2 {
    /**
     * Private, so the class cannot be instantiated from outside; it only holds static members.
     */
    private D_2() {
    }

    /** LocalColorScheme: the theme's colours. */
    public static final ProvidableCompositionLocal<ColorScheme> a = ColorSchemeKt.getLocalColorScheme();

    /**
     * lightColorScheme with six colours given, packed: mask has a bit clear for each given
     * parameter, here primary (0), primaryContainer (2), background (13), surface (15),
     * surfaceVariant (17) and surfaceTint (19); the others keep Material's defaults.
     */
    public static ColorScheme e(long primary, long primaryContainer, long background, long surface,
            long surfaceVariant, long surfaceTint, int mask) {
        // ColorSchemes.light takes the six Longs by position, so swapping two of them here would
        // silently swap those colours.
        return ColorSchemes.light(primary, primaryContainer, background, surface, surfaceVariant, surfaceTint);
    }
}
