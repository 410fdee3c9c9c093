/*
 * Extensions over Ktor's call validator configuration: c reads and writes expectSuccess, and a
 * returns the list of response validators.
 */
package P8

import io.ktor.client.plugins.HttpCallValidatorConfig
import io.ktor.client.statement.HttpResponse

/** expectSuccess. */
var HttpCallValidatorConfig.c: Boolean
    get() = expectSuccess
    set(value) {
        expectSuccess = value
    }

/** The response validators (responseValidators). */
val HttpCallValidatorConfig.a: MutableList<suspend (HttpResponse) -> Unit>
    get() = responseValidators
