/*
 * Gives Java code a call that remembers a composable lambda with an explicit composer.
 */
package e0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Compose runtime's composable-lambda functions (ComposableLambdaKt, composable there, so only
 * callable with an explicit composer from Java) under their shrunk name.
 */
public final class b_2 {
    private b_2() {
    }

    /** rememberComposableLambda(key, tracked = true, block): the content lambda kept across recompositions. */
    public static ComposableLambda b(int key, Object block, Composer composer) {
        // The trailing 0 passes no changed bits, and tracked is always true from this entry.
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
