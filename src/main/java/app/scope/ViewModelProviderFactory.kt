/*
 * Creates every view model by passing its Java class to i.B and casting the result unchecked to
 * the requested type.
 */
package app.scope

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.tracking.i
import kotlin.reflect.KClass

object ViewModelProviderFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras) =
        i.B(modelClass.java) as T
}
