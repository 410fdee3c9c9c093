package P8

import io.ktor.client.plugins.HttpCallValidatorConfig
import io.ktor.client.statement.HttpResponse

/** Ktor's HttpCallValidatorConfig under its shrunk name. */
typealias t_2 = HttpCallValidatorConfig

/** expectSuccess (its getter is internal to Ktor, so it is read by reflection). */
var HttpCallValidatorConfig.c: Boolean
    get() = HttpCallValidatorConfig::class.java.getDeclaredField("expectSuccess").apply { isAccessible = true }.getBoolean(this)
    set(value) {
        expectSuccess = value
    }

/** The response validators (responseValidators, internal to Ktor: read by reflection). */
@Suppress("UNCHECKED_CAST")
val HttpCallValidatorConfig.a: MutableList<suspend (HttpResponse) -> Unit>
    get() = HttpCallValidatorConfig::class.java.getDeclaredField("responseValidators")
        .apply { isAccessible = true }.get(this) as MutableList<suspend (HttpResponse) -> Unit>
