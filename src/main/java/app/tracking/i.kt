package app.tracking

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.internal.JvmViewModelProviders

/** Lifecycle's JvmViewModelProviders (androidx.lifecycle.viewmodel.internal) under its shrunk name. */
object i {
    /** A new instance of [modelClass] through its no-argument constructor (createViewModel). */
    @JvmStatic
    fun <T : ViewModel> B(modelClass: Class<T>): T = JvmViewModelProviders.createViewModel(modelClass)
}
