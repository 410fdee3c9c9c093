/*
 * Returns Compose's Box measure policy for an alignment and a propagateMinConstraints flag, with
 * no composer needed.
 */
package C;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * The Box measure policies (foundation layout's BoxKt, published for inlining only, so Kotlin
 * callers outside the library cannot reach it) under their shrunk name.
 */
public final class q_2 {
    private q_2() {
    }

    /** The Box policy for [alignment], cached for the common cases (maybeCachedBoxMeasurePolicy). */
    public static MeasurePolicy e(Alignment alignment, boolean propagateMinConstraints) {
        // maybeCachedBoxMeasurePolicy may return a shared instance for common alignments, so
        // callers must not expect a fresh object.
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
