package Sa

import app.generated.resources.Res
import app.generated.resources.ok
import org.jetbrains.compose.resources.StringResource

/** The app's shared string accessors under the shrunk name. */
object CommonStrings {
    /** The label of a dialog's confirming button. */
    @JvmStatic
    fun buttonText(): StringResource = Res.string.ok
}
