/*
 * Exposes the Row child scope and a weight-1 helper to Java callers.
 */
package C;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** Compose's RowScope of a Row's children (RowScopeInstance, internal there) under its shrunk name. */
public final class g0_2 {
    private g0_2() {
    }

    public static final RowScope a = RowScopeInstance.INSTANCE;

    /** modifier.weight(1f) in [scope]: the child takes the row's remaining width, filling it. */
    public static Modifier a(RowScope scope, Modifier modifier) {
        // fill is true, so with two children of weight 1 each gets half the leftover width and is
        // stretched to it.
        return scope.weight(modifier, 1f, true);
    }
}
