/*
 * Serves as a CoroutineExceptionHandler context element that passes any failure left uncaught in a
 * view model's scope to that view model.
 */
package app.viewmodel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The exception handler of a view model's scope: a failure no job caught goes to
 * [BaseViewModel.handleError] (a 401 signs the user out).
 */
class ViewModelScopeHolder(private val viewModel: BaseViewModel) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    /**
     * The context is not consulted, and every exception goes to handleError unchanged.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.handleError(exception)
    }
}
