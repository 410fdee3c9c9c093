/*
 * Forwards to BoxMeasurePolicies.measurePolicy, so it yields the same Row measure policy.
 */
package C;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** The Row measure policy (RowKt.rowMeasurePolicy, see BoxMeasurePolicies) under its shrunk name. */
public final class d0_2 {
    private d0_2() {
    }

    public static MeasurePolicy a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer,
            int changed) {
        // A second hop with identical arguments, so the result is whatever RowKt returns for them.
        return BoxMeasurePolicies.measurePolicy(arrangement, alignment, composer, changed);
    }
}
