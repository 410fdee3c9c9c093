/*
 * A semantics block that sets the captured value as the content description and sets the role to
 * Image.
 */
package N0

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

/**
 * Semantics blocks over [value], the one [kind] picks: 12 an image's, described by [value] (a
 * String) with the role Image.
 */
class n_2(private val value: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        val semantics = receiver as SemanticsPropertyReceiver
        // The value must be a String; anything else, null included, fails the cast.
        semantics.contentDescription = value as String
        semantics.role = Role.Image
        return Unit
    }
}
