/*
 * Gathers resource lookups and one small composable behind short names. C and J return handles
 * from the generated Res accessors, and J goes through CommonStrings so both names yield the same
 * ok string. a draws a count badge. It retypes the private composable lambda badgeOf with
 * compiledComposable into a plain function that takes the composer and a changed-flags word. It
 * then invokes that function with the caller's composer and flags 0, whatever the caller passed in
 * changed.
 */
package Sa

import W.compiledComposable
import androidx.compose.material3.Badge
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.generated.resources.Res
import app.generated.resources.auth_title
import org.jetbrains.compose.resources.StringResource

/** The app's string accessors (Res.string getters) and small composables, merged under one shrunk name. */
object c_2 {
    /** The title of the sign-in page of the auth screen. */
    @JvmStatic
    fun C(): StringResource = Res.string.auth_title

    /** The label of a dialog's confirming button. */
    @JvmStatic
    fun J(): StringResource = CommonStrings.buttonText()

    /** The count badge of a bottom bar item, showing [count], called with the caller's composer. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun a(count: Int, changed: Int, composer: Composer, modifier: Modifier) =
        compiledComposable<(Int, Modifier, Composer, Int) -> Unit>(badgeOf)(count, modifier, composer, 0)

    /**
     * Shows the count as its plain decimal text with no cap or formatting, so 7 shows 7, 120 shows
     * 120, and a negative count keeps its minus sign.
     */
    private val badgeOf: @Composable (Int, Modifier) -> Unit = { count, modifier ->
        Badge(modifier) { Text(count.toString()) }
    }
}
