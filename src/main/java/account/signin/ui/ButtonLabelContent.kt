/*
 * Composable body that passes the value from C4.f_2.N to a3_2.b, unless the changed mask and
 * composer.x() allow the call to be skipped.
 */
package account.signin.ui

import S.a3_2
import W.L
import androidx.compose.runtime.Composer
import W.x

object ButtonLabelContent : K9.f_2 {

    override fun d(scope: Any?, rawComposer: Any?, rawChanged: Any?): Any? {
        val composer = rawComposer as Composer
        val changed = (rawChanged as Number).toInt()
        // For example, changed = 0b10000 gives 0b10000 after the mask; if composer.x() is also
        // true, composer.L() runs and a3_2.b is not called.
        if ((changed and 0b10001) == 0b10000 && composer.x()) {
            composer.L()
        } else {
            a3_2.b(
                C4.f_2.N(Sa.c_2.J(), composer),
                null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070
            )
        }
        return Unit
    }
}
