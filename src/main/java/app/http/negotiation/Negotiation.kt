package app.http.negotiation

import app.http.plugins.ktorLambda
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.http.ContentType
import kotlin.coroutines.Continuation

/** A converter ContentNegotiation uses for one content type. */
internal typealias ConverterRegistration = ContentNegotiationConfig.ConverterRegistration

/** The content type the converter sends. */
internal val ConverterRegistration.contentType: ContentType get() = contentTypeToSend

/** ContentNegotiation's request body conversion with [registrations], leaving [ignoredTypes] alone. */
fun <T> RequestBodyConverter(builder: Any, registrations: List<*>, ignoredTypes: Set<*>, continuation: Continuation<*>?): T =
    ktorLambda(
        "io.ktor.client.plugins.contentnegotiation.ContentNegotiationKt\$ContentNegotiation\$2\$1",
        continuation, registrations, ignoredTypes, builder,
    )

/** ContentNegotiation's response body conversion with [registrations], leaving [ignoredTypes] alone. */
fun <T> ResponseBodyConverter(builder: Any, registrations: List<*>, ignoredTypes: Set<*>, continuation: Continuation<*>?): T =
    ktorLambda(
        "io.ktor.client.plugins.contentnegotiation.ContentNegotiationKt\$ContentNegotiation\$2\$2",
        continuation, ignoredTypes, registrations, builder,
    )
