/*
 * A three-argument function object that draws its stored text through a3_2.b, or calls
 * composer.L() instead when the changed flags and composer.x() allow it. kind is stored but never
 * read here.
 */
package buttons

import S.a3_2
import W.L
import androidx.compose.runtime.Composer
import W.x

/** A button's label: [text] in the button's text style ([kind] 0 outlined, 1 primary, 2 secondary button). */
class ButtonText(private val text: String, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, rawComposer: Any?, rawChanged: Any?): Any? {
        val composer = rawComposer as Composer
        val changed = (rawChanged as Number).toInt()
        // For example, changed 16 (0b10000) passes the mask test, while 17 fails it because bit 0
        // is set, so 17 always draws.
        if ((changed and 0b10001) == 0b10000 && composer.x()) {
            composer.L()
        } else {
            a3_2.b(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
        return Unit
    }
}
