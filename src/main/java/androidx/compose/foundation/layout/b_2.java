/*
 * Exposes Kotlin's single BoxScope instance as a static field for Java callers.
 */
package androidx.compose.foundation.layout;

/** The BoxScope of a Box's children (BoxScopeInstance, internal to Kotlin callers) under its shrunk name. */
public final class b_2 {
    private b_2() {
    }

    public static final BoxScope a = BoxScopeInstance.INSTANCE;
}
