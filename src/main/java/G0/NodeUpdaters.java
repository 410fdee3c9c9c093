/*
 * Each field is read once, when the class initialises, from ComposeUiNode's companion. factory
 * creates a layout node and each setter applies one value to a node it is given, so a caller
 * creates the node before setting anything.
 */
package G0;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The layout node's factory and property setters (ComposeUiNode.Companion, which Kotlin callers
 * outside Compose UI cannot reach: it is published for inlining only).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class NodeUpdaters {
    private NodeUpdaters() {
    }

    // The raw casts erase the node and value types, so the compiler no longer checks the arguments
    // passed in.
    public static final Function0<Object> factory = (Function0) ComposeUiNode.Companion.getConstructor();
    public static final Function2<Object, Object, Unit> setMeasurePolicy = (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<Object, Object, Unit> setLocalMap = (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<Object, Object, Unit> setKeyHash = (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<Object, Object, Unit> setModifier = (Function2) ComposeUiNode.Companion.getSetModifier();
}
