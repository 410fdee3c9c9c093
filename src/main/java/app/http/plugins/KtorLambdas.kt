/*
 * Builds Ktor plugin handler instances by reflection from their class names.
 */
package app.http.plugins

import kotlin.coroutines.Continuation

/**
 * Ktor's compiled suspend lambda [className] (io.ktor.client.plugins...), built with the values it
 * captures followed by its [continuation]. Its constructor is not public, so it is called by
 * reflection.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> ktorLambda(className: String, continuation: Continuation<*>?, vararg captured: Any?): T {
    // single() throws unless the class declares exactly one constructor, and a class that cannot
    // be found makes forName throw.
    val constructor = Class.forName(className).declaredConstructors.single()
    constructor.isAccessible = true
    return constructor.newInstance(*captured, continuation) as T
}
