/*
 * Returns Compose's Row measure policy for a horizontal arrangement and a vertical alignment,
 * reached from Java through RowKt.
 */
package C;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * The Row measure policy (foundation layout's RowKt.rowMeasurePolicy, which Kotlin callers outside
 * the library cannot reach: it is published for inlining only).
 */
public final class BoxMeasurePolicies {
    private BoxMeasurePolicies() {
    }

    public static MeasurePolicy measurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer,
            int changed) {
        // The composer and changed bits pass straight through, so this must be called during
        // composition with the caller's composer.
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
