/*
 * Concatenates strings for Java callers, value after prefix.
 */
package kotlin.jvm.internal;

/** Kotlin's Intrinsics (kotlin.jvm.internal) under its shrunk name. */
public final class n_2 {
    private n_2() {
    }

    /** [prefix] followed by [value] (string concatenation). */
    public static String j(Object value, String prefix) {
        // A null value or prefix becomes the text "null".
        return prefix + value;
    }
}
