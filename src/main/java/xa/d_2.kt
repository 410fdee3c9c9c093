package xa

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration

/** kotlinx.serialization's Json under its shrunk name. */
typealias d_2 = Json

/** configuration. */
val Json.a: JsonConfiguration
    get() = configuration
