package xa

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration

/** configuration. */
val Json.a: JsonConfiguration
    get() = configuration
