package w9

import org.jetbrains.compose.resources.Qualifier

/**
 * kotlin.collections.EmptySet under its shrunk name, as the resource suppliers use it.
 */
object v_2 {
    /** The empty set (EmptySet.INSTANCE), typed as the qualifier set of a resource file. */
    @JvmField
    val a: Set<Qualifier> = emptySet()
}
