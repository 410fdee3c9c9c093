/*
 * Runs three composer extensions, p, R and G, in a fixed order behind one call, passing isNode to
 * p and key to R, and returns G's result.
 */
package z2

import W.G
import W.R
import W.p
import androidx.compose.runtime.Composer

/** Compose group moves outlined from compiled code, under their shrunk name. */
object a_2 {
    /**
     * Ends the current group (a node when [isNode]), starts the replace group [key] and gives its
     * first remembered value.
     */
    @JvmStatic
    fun d(composer: Composer, isNode: Boolean, key: Int): Any? {
        composer.p(isNode)
        composer.R(key)
        return composer.G()
    }
}
