/*
 * Gives Java a static MultiMeasureLayout call that takes the content as an Object and uses an
 * explicit composer.
 */
package E0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Compose UI's layout functions (LayoutKt, composable there, so only callable with an explicit
 * composer from Java) under their shrunk name.
 */
public final class b0_2 {
    private b0_2() {
    }

    /** MultiMeasureLayout(modifier, content, measurePolicy): a layout that may measure its children more than once. */
    @SuppressWarnings({"deprecation", "unchecked"})
    public static void a(Modifier modifier, Object content, MeasurePolicy measurePolicy, Composer composer, int changed) {
        // The unchecked cast means content must be a (Composer, Int) composable function. The
        // trailing 0 passes no default-parameter flags, so all three arguments are used as given.
        LayoutKt.MultiMeasureLayout(modifier, (Function2<? super Composer, ? super Integer, Unit>) content, measurePolicy, composer, changed, 0);
    }
}
