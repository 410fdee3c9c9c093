package P8

import io.ktor.util.logging.KtorSimpleLogger
import org.slf4j.Logger

/** Ktor's HttpRequestLifecycle.kt statics under their shrunk name. */
object O_2 {
    /** Its logger (LOGGER). */
    @JvmField
    val a: Logger = KtorSimpleLogger("io.ktor.client.plugins.HttpRequestLifecycle")
}

/** trace(message). */
fun Logger.d(message: String) = trace(message)
