/*
 * Builds Ktor's default response validator by creating its private class reflectively, with the
 * given continuation as the constructor argument.
 */
package P8

import kotlin.coroutines.Continuation

/**
 * Ktor's validators without captured values, by [kind]: 2 is the default response validation
 * (addDefaultResponseValidation: an error status throws the matching ResponseException). Its
 * constructor is not public, so it is called by reflection.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun <T> k(kind: Int, continuation: Continuation<*>?): T {
    // single() throws unless the class declares exactly one constructor.
    val constructor = Class.forName("io.ktor.client.plugins.DefaultResponseValidationKt\$addDefaultResponseValidation\$1\$1")
        .declaredConstructors.single()
    constructor.isAccessible = true
    return constructor.newInstance(continuation) as T
}
