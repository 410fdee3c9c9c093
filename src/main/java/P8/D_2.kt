package P8

import io.ktor.client.plugins.PLUGIN_INSTALLED_LIST
import io.ktor.util.AttributeKey
import io.ktor.util.Attributes

/** Ktor's HttpClientPlugin.kt statics under their shrunk name. */
object D_2 {
    /** PLUGIN_INSTALLED_LIST: where a client keeps its installed plugins. */
    @JvmField
    val a: AttributeKey<Attributes> = PLUGIN_INSTALLED_LIST
}
