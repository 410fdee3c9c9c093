/*
 * Returns Compose's Column measure policy for a vertical arrangement and a horizontal alignment.
 */
package C;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * The Column measure policy (foundation layout's ColumnKt.columnMeasurePolicy, published for
 * inlining only) under its shrunk name.
 */
public final class y_2 {
    private y_2() {
    }

    public static MeasurePolicy a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer,
            int changed) {
        // composer and changed pass through unchanged, so this must be called during composition
        // with the caller's composer.
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
