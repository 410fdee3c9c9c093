@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.components

import co.garvidex.app.R


import androidx.compose.ui.graphics.drawscope.DrawScope

import io.ktor.client.HttpClientConfig
import app.http.client.ClientInterceptBlock
import io.ktor.client.HttpClient
import app.http.client.HttpInterceptor

import io.ktor.client.engine.HttpClientEngineConfig

import app.http.negotiation.ConverterRegistration
import app.http.negotiation.contentType
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import app.http.negotiation.RequestBodyConverter
import app.http.negotiation.ResponseBodyConverter

import app.http.plugins.AfterReceiveHandler
import app.http.plugins.AfterRenderHandler
import io.ktor.client.plugins.HttpCallValidatorConfig
import app.http.plugins.CharsetComparator
import io.ktor.client.plugins.HttpPlainTextConfig
import app.http.plugins.ErrorHandlerBlock
import app.http.plugins.ExpectSuccessHandler
import app.http.plugins.PipelineHandler
import app.http.plugins.PluginHooks
import io.ktor.client.plugins.HttpRedirectConfig
import app.http.plugins.RenderRequestHandler
import app.http.plugins.ResponseBodyHandler
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.SaveBodyPluginConfig
import app.http.plugins.exceptionHandlers

import app.http.plugins.api.ClientHooks
import io.ktor.client.plugins.api.ClientPluginBuilder

import io.ktor.client.request.HttpRequestBuilder
import app.http.request.RequestPhases

import app.http.response.ResponsePhases

import androidx.compose.material3.SheetValue

import androidx.navigation.NavBackStackEntry

import io.ktor.util.reflect.TypeInfo

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.semantics.SemanticsKeys

import io.ktor.serialization.kotlinx.serializerForTypeInfo
import kotlinx.serialization.modules.EmptySerializersModule

import androidx.compose.ui.text.TextLayoutResult

import app.transitions.EnterEffect
import app.transitions.ExitEffect
import androidx.compose.animation.AnimatedContentTransitionScope

import android.content.Context

import app.rive.runtime.kotlin.core.Alignment
import app.rive.runtime.kotlin.core.Fit
import app.rive.runtime.kotlin.core.Helpers

import java.nio.charset.Charset

import kotlin.math.roundToInt

import okhttp3.OkHttpClient
import okhttp3.f
import okhttp3.h
import okhttp3.i

/**
 * Holds many configuration blocks and factories, chosen by kind. Most return Unit; the rest return
 * the value noted at their branch.
 */
class PluginConfigurator(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        when (this.kind) {
            0 -> {
                (p0 as RiveView)
                return Unit
            }
            1 -> {
                val value = (p0 as SheetValue)
                // True only when the sheet is Expanded.
                return value == SheetValue.Expanded
            }
            2 -> {
                val json = (p0 as TextLayoutResult)
                return Unit
            }
            3 -> {
                val http = (p0 as SemanticsPropertyReceiver)
                // Sets the marker key; its Unit value carries no data.
                http.set(SemanticsKeys.marker, Unit)
                return Unit
            }
            4 -> {
                val http = (p0 as SemanticsPropertyReceiver)
                http.set(SemanticsKeys.marker, Unit)
                return Unit
            }
            5 -> {
                val json = (p0 as HttpClient)
                json.requestPipeline.intercept(RequestPhases.renderPhase, HttpInterceptor(3, null, 1))
                val negotiator = PipelineHandler(json, null)
                // Both response interceptors go into the parse phase, and they are added in this
                // order.
                json.responsePipeline.intercept(ResponsePhases.parsePhase, negotiator)
                json.responsePipeline.intercept(ResponsePhases.parsePhase, HttpInterceptor(3, null, 2))
                return Unit
            }
            6 -> {
                val compression = (p0 as HttpClientEngineConfig)
                return Unit
            }
            7 -> {
                return Unit
            }
            8 -> {
                val client = (p0 as HttpClientConfig<*>)
                return Unit
            }
            9 -> {
                val context = (p0 as Context)
                // Loading animation, scaled to fit inside its bounds.
                return RiveView(context).apply {
                    setRiveResource(
                        resId = R.raw.cat_loading,
                        stateMachineName = "Main",
                        fit = Fit.CONTAIN,
                        alignment = Alignment.CENTER
                    )
                }
            }
            10 -> {
                val context = (p0 as Context)
                // Error animation, with the same fit and state machine as the loading one.
                return RiveView(context).apply {
                    setRiveResource(
                        resId = R.raw.cat_error,
                        stateMachineName = "Main",
                        fit = Fit.CONTAIN,
                        alignment = Alignment.CENTER
                    )
                }
            }
            11 -> {
                val frame = (p0 as StackTraceElement)
                return Helpers.a(frame)
            }
            12 -> {
                val frame = (p0 as StackTraceElement)
                return Helpers.b(frame)
            }
            13 -> {
                val message = (p0 as AnimatedContentTransitionScope<*>)
                return EnterEffect.none
            }
            14 -> {
                val content = (p0 as AnimatedContentTransitionScope<*>)
                return ExitEffect.none
            }
            15 -> {
                val data = (p0 as DrawScope)
                return Unit
            }
            16 -> {
                val builder = (p0 as OkHttpClient.Builder)
                builder.h = false
                builder.i = false
                builder.f = true
                return Unit
            }
            17 -> {
                val client = (p0 as OkHttpClient)
                return Unit
            }
            18 -> {
                val ratingData = (p0 as NavBackStackEntry)
                return ratingData.toString()
            }
            19 -> {
                val graph = (p0 as ClientPluginBuilder<*>)
                graph.on(PluginHooks.afterRender, AfterRenderHandler(3, null))
                graph.on(PluginHooks.afterReceive, AfterReceiveHandler(2, null))
                return Unit
            }
            20 -> {
                val graph = (p0 as ClientPluginBuilder<*>)
                val response = (graph.pluginConfig as SaveBodyPluginConfig)
                graph.client.receivePipeline.intercept(ResponsePhases.afterPhase, HttpInterceptor(3, null, 3))
                return Unit
            }
            21 -> {
                val graph = (p0 as ClientPluginBuilder<*>)
                val query = (graph.pluginConfig as HttpCallValidatorConfig)
                // Copies are taken at install, so later changes to the config lists do not reach
                // the hooks.
                val matches = query.responseValidators.toList()
                val rejects = query.exceptionHandlers.toList()
                val start = query.expectSuccess
                graph.on(ClientHooks.setupRequest, ExpectSuccessHandler(start, null))
                graph.on(ClientHooks.send, ClientInterceptBlock(matches, null, 2))
                graph.on(PluginHooks.requestError, ErrorHandlerBlock(rejects, null, 0))
                graph.on(PluginHooks.receiveError, ErrorHandlerBlock(rejects, null, 1))
                return Unit
            }
            22 -> {
                val graph = (p0 as ClientPluginBuilder<*>)
                val action = (graph.pluginConfig as HttpPlainTextConfig)
                // Builds an Accept-Charset style value. Unweighted charsets are listed first, then
                // weighted ones with q. For example, unweighted A and B weighted 0.1 give
                // "A,B;q=0.1".
                val partials = action.charsetQuality.toList()
                val scored = partials.sortedWith(CharsetComparator(1))
                var accumulator = ArrayList<Any?>()
                // Charsets without an explicit quality come first, unweighted
                for (element in action.charsets) {
                    if (!action.charsetQuality.containsKey(element as Charset)) {
                        accumulator.add(element)
                    }
                }
                val list = accumulator.sortedWith(CharsetComparator(0))
                val builder = StringBuilder()
                for (item in (list as List<Charset>)) {
                    if (builder.length > 0) builder.append(",")
                    builder.append(item.name())
                }
                for (entry in (scored as List<Pair<*, *>>)) {
                    val charset = (entry.first as Charset)
                    val weight = (entry.second as Number).toFloat()
                    if (builder.length > 0) builder.append(",")
                    val quality = weight.toDouble()
                    // A quality outside 0..1 throws IllegalStateException when the plugin is
                    // installed.
                    check(0.0 <= quality && quality <= 1.0)
                    // Keeps two decimals, so 0.456 becomes 0.46.
                    val roundedWeight = (100 * weight).roundToInt() / 100.0
                    builder.append("${charset.name()};q=$roundedWeight")
                }
                val startLength = builder.length
                val defaultChar = action.responseCharsetFallback
                // With no charsets configured, the value is just the fallback charset name.
                if (startLength == 0) {
                    builder.append(defaultChar.name())
                }
                val cs = builder.toString()
                val encodings = (list.firstOrNull() as Charset?)
                // The request charset is the first unweighted one, otherwise the first weighted
                // one in sorted order, otherwise UTF-8.
                val writer = encodings ?: ((scored.firstOrNull() as Pair<*, *>?)?.first as Charset?)
                var finalCharset = writer ?: Charsets.UTF_8
                graph.on(PluginHooks.renderRequest, RenderRequestHandler(cs, finalCharset, null))
                // Response bodies are decoded with the fallback charset.
                graph.on(ClientHooks.transformResponseBody, ResponseBodyHandler(defaultChar, null))
                return Unit
            }
            23 -> {
                val graph = (p0 as ClientPluginBuilder<*>)
                val strategy = (graph.pluginConfig as HttpRedirectConfig)
                graph.on(ClientHooks.send, ClientInterceptBlock(graph, null, 3))
                return Unit
            }
            24 -> {
                val graph = (p0 as ClientPluginBuilder<*>)
                graph.on(PluginHooks.callHook, ClientInterceptBlock(graph, null, 4))
                return Unit
            }
            25 -> {
                val graph = (p0 as ClientPluginBuilder<*>)
                val request = (graph.pluginConfig as HttpTimeoutConfig)
                val route = request.requestTimeoutMillis
                val parameters = request.connectTimeoutMillis
                val code = request.socketTimeoutMillis
                // Timeouts are read once at install time.
                graph.on(ClientHooks.send, PipelineHandler(route, parameters, code, null))
                return Unit
            }
            26 -> {
                val ring = (p0 as TypeInfo)
                return EmptySerializersModule().serializerForTypeInfo(ring)
            }
            27 -> {
                val status = (p0 as HttpRequestBuilder)
                // Accepts every request.
                return true
            }
            28 -> {
                val graph = (p0 as ClientPluginBuilder<*>)
                val bindings = (graph.pluginConfig as ContentNegotiationConfig)
                val selector = bindings.registrations
                val renderer = bindings.ignoredTypes
                // Both directions share the same registrations and ignored types.
                graph.on(ClientHooks.transformRequestBody, RequestBodyConverter(graph, selector, renderer, null))
                graph.on(ClientHooks.transformResponseBody, ResponseBodyConverter(graph, selector, renderer, null))
                return Unit
            }
            else -> {
                val handler = (p0 as ConverterRegistration)
                // Returns the registration's content type as text.
                return handler.contentType.toString()
            }
        }
    }
}
