/*
 * Boxes one mutable reference that a lambda and its caller share.
 */
package kotlin.jvm.internal;

/** Kotlin's Ref.ObjectRef (kotlin.jvm.internal), a variable a lambda writes, under its shrunk name. */
public final class z_2 {
    public Object a;
}
