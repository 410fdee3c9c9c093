package gb

import app.generated.resources.Res
import app.generated.resources.notification_new
import org.jetbrains.compose.resources.StringResource

/** String resources of the shared composables, each built on first use, under their shrunk name. */
object n_2 {
    /** The label of an unread notification. */
    @JvmField
    val J0: Lazy<StringResource> = lazy { Res.string.notification_new }
}
