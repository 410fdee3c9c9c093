/*
 * Exposes NodeUpdaters' fields as one-letter statics that hold the very same function objects; c
 * is the modifier setter and e the measure policy setter.
 */
package G0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The layout node's factory and property setters (see NodeUpdaters) under their shrunk names. */
public final class i {
    private i() {
    }

    /**
     * Reading NodeUpdaters here initialises that class first.
     */
    public static final Function0<Object> b = NodeUpdaters.factory;
    public static final Function2<Object, Object, Unit> c = NodeUpdaters.setModifier;
    public static final Function2<Object, Object, Unit> d = NodeUpdaters.setLocalMap;
    public static final Function2<Object, Object, Unit> e = NodeUpdaters.setMeasurePolicy;
    public static final Function2<Object, Object, Unit> f = NodeUpdaters.setKeyHash;
}
