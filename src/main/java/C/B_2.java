/*
 * Gives Java callers a singleton and a static weight helper over Compose's column scope.
 */
package C;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

/** Compose's ColumnScope of a Column's children (ColumnScopeInstance, internal there) under its shrunk name. */
public final class B_2 {
    /** The scope compiled Column content is handed (ColumnScopeInstance.INSTANCE there). */
    public static final B_2 INSTANCE = new B_2();

    private B_2() {
    }

    /** modifier.weight(weight): the child's share of the column's remaining height, filling it. */
    public static Modifier c(Modifier modifier, float weight) {
        // The third argument, fill, is always true here, so the child is measured to fill its
        // share instead of up to it.
        return ColumnScopeInstance.INSTANCE.weight(modifier, weight, true);
    }
}
