/*
 * Gives Java code a static call that returns a class's KClass.
 */
package kotlin.jvm.internal;

import kotlin.reflect.KClass;

/** Kotlin's Reflection (kotlin.jvm.internal) under its shrunk name. */
public final class A_2 {
    /**
     * No instances; static use only.
     */
    private A_2() {
    }

    /** The KClass of [javaClass] (getOrCreateKotlinClass). */
    public static <T> KClass<T> a(Class<T> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
