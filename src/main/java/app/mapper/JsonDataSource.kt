package app.mapper

import kotlinx.serialization.json.Json

/**
 * The app's [Json], for payloads that are decoded after the response, such as notification and
 * popup arguments.
 */
class JsonDataSource(val json: Json)
