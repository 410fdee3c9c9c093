package auth

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.generated.resources.Res
import app.generated.resources.auth_error
import org.jetbrains.compose.resources.stringResource

/** The auth screen's contents that capture nothing. */
object AuthSingletons {
    /** The tab row has no divider under the tabs. */
    @JvmField
    val tabDivider: @Composable () -> Unit = {}

    /** The title of the sign-in error dialog. */
    @JvmField
    val errorTitle: @Composable () -> Unit = { Text(stringResource(Res.string.auth_error)) }
}
