/*
 * Lets plain functions reach the current ViewModelStoreOwner: a casts the composable lambda
 * ownerOf through compiledComposable to a function of (Composer, Int) and calls it with the
 * caller's composer and 0. The extension g then reads that owner's store.
 */
package q2

import W.compiledComposable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

/** Lifecycle-compose's LocalViewModelStoreOwner under its shrunk name. */
object b_2 {
    /** LocalViewModelStoreOwner.current, read with the caller's composer. */
    @JvmStatic
    fun a(composer: Composer): ViewModelStoreOwner? =
        compiledComposable<(Composer, Int) -> ViewModelStoreOwner?>(ownerOf)(composer, 0)

    /**
     * Created once with the object, so every call of a runs this same lambda.
     */
    private val ownerOf: @Composable () -> ViewModelStoreOwner? = { LocalViewModelStoreOwner.current }
}

/** viewModelStore. */
fun ViewModelStoreOwner.g(): ViewModelStore = viewModelStore
