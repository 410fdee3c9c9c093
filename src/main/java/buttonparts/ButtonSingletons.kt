/*
 * Holds one shared K9.f_2 instance for the pressable button's row, so every use reads the same
 * object from a static field.
 */
package buttonparts

import S.a3_2
import W.L
import androidx.compose.runtime.Composer
import W.x
import app.generated.resources.Res
import app.generated.resources.feed_offer_button

/** Button contents that capture nothing. */
object ButtonSingletons {
    /** The pressable button's row: its label, in white. */
    @JvmField
    val rowContent: K9.f_2 = object : K9.f_2 {
        // p1 is never read; p2 must be a Composer and p3 a Number carrying the changed flags, or
        // the casts throw.
        override fun d(p1: Any?, p2: Any?, p3: Any?): Any? {
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            // composer.L() runs instead of drawing the label only when bit 4 of changed is set,
            // bit 0 is clear and composer.x() returns true; either path returns Unit.
            if ((changed and 0b10001) == 0b10000 && composer.x()) {
                composer.L()
            } else {
                a3_2.b(C4.f_2.N(Res.string.feed_offer_button, composer), null, p0.K_2.e(4294967295L), 0L, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066)
            }
            return Unit
        }
    }
}
