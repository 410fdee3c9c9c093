/*
 * Base for view models. It runs coroutines in viewModelScope's context plus ViewModelScopeHolder,
 * exposes state and loading flows, and lazily resolves Analytics, DataStore and AuthManager from
 * the global Koin container. reportErrors, also named execute, launches a RetryingLaunch, which
 * turns failures into text through resolveErrorMessage and may sign out through sessionLazy.
 * handleError applies the same 401 sign-out rule for callers outside that path.
 */
package app.viewmodel

import B6.k
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.Analytics
import app.auth.AuthManager
import app.config.DataStore
import co.garvidex.app.data.network.entity.ErrorResponse
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import logging.LogLevel
import logging.Logger
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

abstract class BaseViewModel() : ViewModel(), CoroutineScope, KoinComponent {


    private val holder = ViewModelScopeHolder(this)
    /**
     * Every launch in this class and its subclasses uses this context, so those coroutines are
     * cancelled together with viewModelScope.
     */
    private val scope: CoroutineContext = viewModelScope.coroutineContext + holder

    override val coroutineContext = scope


    val mutableState = MutableStateFlow<Any?>(null)
     val state : StateFlow<Any?> = mutableState.asStateFlow()

    val mutableLoading = MutableStateFlow<Boolean>(false)
     val loading : StateFlow<Boolean> = mutableLoading.asStateFlow()
     /**
      * SYNCHRONIZED resolves each service at most once, even when it is first read from several
      * threads at once.
      */
     val analyticsLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinServiceProvider(this, 0))

    /**
     * This resolves DataStore (index 1), which is what auth() returns.
     */
    val authLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinServiceProvider(this, 1))

     /**
      * Index 2 resolves AuthManager, which is read only on the 401 sign-out paths.
      */
     val sessionLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinServiceProvider(this, 2))
    fun analytics() = analyticsLazy.value as Analytics
    fun auth() = authLazy.value as DataStore

     override fun getKoin() : Koin {
        return GlobalContext.get()
    }

    /**
     * Any failure to read the body as ErrorResponse is logged at DEBUG and turned into null, so
     * the caller falls back to a generic message.
     */
    suspend fun parseServerError(exception: ResponseException): String? {
        return try {
            val json = exception.response.body<ErrorResponse>()
            json.errorMessage
        } catch (e: Throwable) {
            Logger.log(LogLevel.DEBUG, e, "Failed to parse server message")
            null
        }
    }

    suspend fun resolveErrorMessage(e: Throwable): String {
        val serverMsg = when (e) {
            is IOException, is k -> "Please check your network connection"
            is ResponseException -> e.let { parseServerError(it) }
            else -> null
        }
        // For example, a ResponseException whose body has a blank errorMessage, or any exception
        // other than IOException, k or ResponseException, yields "Something went wrong".
        return serverMsg?.takeIf { it.isNotBlank() }?:"Something went wrong"

    }

    fun reportErrors(errorFlow: MutableStateFlow<Any?>, block: suspend () -> Unit) {
        launch {
            // RetryingLaunch handles the block's failures itself, so they reach errorFlow instead
            // of the launch's parent.
            RetryingLaunch(block, this@BaseViewModel, errorFlow).invoke(this@launch)
        }
    }

    /** The name the screens' actions give [reportErrors]. */
    fun execute(errorFlow: MutableStateFlow<Any?>, block: suspend () -> Unit) = reportErrors(errorFlow, block)

     fun handleError(throwable: Throwable) {
        // This exception is rethrown so that coroutine cancellation is never logged or reported as
        // an error.
        if (throwable is CancellationException) throw throwable

         when (throwable) {
             is ResponseException -> {
                 // Only a 401 status signs the user out; every other status, and every other
                 // exception type, is just logged as a warning.
                 if (throwable.response.status == HttpStatusCode.Unauthorized) {
                     Logger.log(LogLevel.INFO, throwable, "Unauthorized error")
                     val auth = sessionLazy.value as AuthManager
                     auth.signOut()

                 } else {
                     Logger.warning("Unexpected Error occurred", throwable)
                 }
             }
             else -> Logger.warning("Unexpected Error occurred", throwable)
         }
    }

}
