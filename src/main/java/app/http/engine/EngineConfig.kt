package app.http.engine

/** Ktor's engine configuration (HttpClientEngineConfig), the receiver of an engine { } block. */
typealias EngineConfig = io.ktor.client.engine.HttpClientEngineConfig
