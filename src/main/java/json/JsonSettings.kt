package json

/** kotlinx.serialization's JsonBuilder (the settings a Json is built with). */
typealias JsonSettings = kotlinx.serialization.json.JsonBuilder
