package W3

import androidx.compose.runtime.ProvidableCompositionLocal
import coil3.compose.AsyncImageModelEqualityDelegate
import coil3.compose.LocalAsyncImageModelEqualityDelegate

/** Coil's composition locals under their shrunk name. */
object w_2 {
    /** LocalAsyncImageModelEqualityDelegate. */
    @JvmField
    val a: ProvidableCompositionLocal<AsyncImageModelEqualityDelegate> = LocalAsyncImageModelEqualityDelegate
}
