package P8

import io.ktor.client.plugins.HttpCallValidatorConfig
import io.ktor.client.statement.HttpResponse

/** Ktor's HttpCallValidatorConfig under its shrunk name. */
typealias t_2 = HttpCallValidatorConfig

/** expectSuccess. */
var HttpCallValidatorConfig.c: Boolean
    get() = expectSuccess
    set(value) {
        expectSuccess = value
    }

/** The response validators (responseValidators). */
val HttpCallValidatorConfig.a: MutableList<suspend (HttpResponse) -> Unit>
    get() = responseValidators
