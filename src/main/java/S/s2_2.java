/*
 * Exposes Material 3's shapes local to callers as a static field.
 */
package S;

import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Material 3's shapes local (ShapesKt.LocalShapes, internal to Kotlin callers) under its shrunk name. */
public final class s2_2 {
    /**
     * Private, so the class cannot be instantiated from outside.
     */
    private s2_2() {
    }

    /** LocalShapes: the theme's shapes. */
    public static final ProvidableCompositionLocal<Shapes> a = ShapesKt.getLocalShapes();
}
