// Stand-in for the Facebook SDK's FacebookException (com.facebook:facebook-core) under its shrunk name,
// built on the FacebookException stand-in.
package s4

import com.facebook.FacebookException

/** Facebook's FacebookException with [message], under its shrunk name. */
fun o_2(message: String): FacebookException = FacebookException(message)

/** Facebook's FacebookException wrapping [cause] (its message is the cause's text). */
fun o_2(cause: Throwable): FacebookException = FacebookException(cause.toString()).apply { initCause(cause) }
