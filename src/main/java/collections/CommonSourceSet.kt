/*
 * An empty qualifier set that compares equal to every other empty set.
 */
package collections

import org.jetbrains.compose.resources.Qualifier

/**
 * The empty qualifier set (kotlin's EmptySet under the name the resource factories use): a
 * resource file tagged with it serves every language, theme and density.
 */
object CommonSourceSet : Set<Qualifier> by emptySet() {
    override fun equals(other: Any?): Boolean = other is Set<*> && other.isEmpty()

    /**
     * 0 is the hash every empty Set has, keeping hashCode consistent with equals.
     */
    override fun hashCode(): Int = 0

    override fun toString(): String = "[]"
}
