// Stand-in for Guava's Serialization.FieldSetter (com.google.guava:guava, not on the app's class
// path): a field made accessible so that deserialization can set it.
package q4

import java.lang.reflect.Field

/**
 * Lacks Guava's set methods.
 */
class e_2(private val field: Field) {
    init {
        field.isAccessible = true
    }
}
