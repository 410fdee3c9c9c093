/*
 * Exposes two ConstraintsKt helpers as static methods. j reaches the private maxAllowedForSize by
 * reflection on every call, and b calls createConstraints directly and returns the packed Long.
 */
package t4;

import androidx.compose.ui.unit.ConstraintsKt;
import java.lang.reflect.Method;

/**
 * Compose's Constraints builders (ConstraintsKt, internal or private there) under their shrunk
 * name; a Constraints travels as its packed Long.
 */
public final class g {
    /**
     * Never instantiated; g holds only static methods.
     */
    private g() {
    }

    /**
     * The largest other dimension that fits with one of [size] in a packed Constraints
     * (ConstraintsKt's private maxAllowedForSize).
     */
    public static int j(int size) {
        try {
            Method method = ConstraintsKt.class.getDeclaredMethod("maxAllowedForSize", int.class);
            method.setAccessible(true);
            // The static method is invoked with null as receiver, and the boxed Integer result is
            // unboxed by the cast.
            return (Integer) method.invoke(null, size);
        } catch (ReflectiveOperationException e) {
            // Rethrows a missing method or an access failure unchecked, so callers need no throws
            // clause.
            throw new IllegalStateException(e);
        }
    }

    /** The packed Constraints of the four bounds, unchecked (createConstraints). */
    public static long b(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsKt.createConstraints(minWidth, maxWidth, minHeight, maxHeight);
    }
}
