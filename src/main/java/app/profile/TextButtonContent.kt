/*
 * Renders the button label text from a string resource. It skips its group instead when the masked
 * change flags equal 16 and the composer is skipping.
 */
package app.profile

import org.jetbrains.compose.resources.StringResource
import S.a3_2
import androidx.compose.runtime.Composer
import app.resources.StringResources

/** Content of the text button: a single text label. */
object TextButtonContent : K9.f_2 {
  override fun d(o: Any?, o1: Any?, o2: Any?): Any? {
    val composer = o1 as Composer
    val changed = (o2 as Number).toInt()
    if ((changed and 0x11) == 16 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      a3_2.b(
        C4.f_2.N(StringResources.buttonLabel.value as StringResource, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
        0, null, null, composer, 0, 0, 131070
      )
    }
    // Both branches end here and return Unit as the lambda result.
    return Unit
  }
}
