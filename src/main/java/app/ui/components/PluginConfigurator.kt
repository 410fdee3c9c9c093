/*
 * Bundles stateless one-argument callbacks selected by kind: Rive view factories, a bottom-sheet
 * state check, semantics markers, Ktor client plugin installers, OkHttp builder settings and small
 * converters. Each plugin installer reads its ClientPluginBuilder's config once, at install time.
 * It then registers hook handlers that keep those values. The argument must have the type the kind
 * expects, and installers also cast pluginConfig, so a mismatch throws ClassCastException.
 */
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

class PluginConfigurator(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        when (this.kind) {
            0 -> {
                (p0 as RiveView)
                return Unit
            }
            1 -> {
                val value = (p0 as SheetValue)
                // Returns true only for SheetValue.Expanded and false for any other sheet value.
                return value == SheetValue.Expanded
            }
            2 -> {
                val json = (p0 as TextLayoutResult)
                return Unit
            }
            3 -> {
                val http = (p0 as SemanticsPropertyReceiver)
                // Kinds 3 and 4 both attach the marker key with a Unit value.
                http.set(SemanticsKeys.marker, Unit)
                return Unit
            }
            4 -> {
                val http = (p0 as SemanticsPropertyReceiver)
                http.set(SemanticsKeys.marker, Unit)
                return Unit
            }
            5 -> {
                val client = (p0 as HttpClient)
                // Adds one interceptor at the request render phase and two at the response parse
                // phase.
                client.requestPipeline.intercept(RequestPhases.renderPhase, HttpInterceptor(3, null, 1))
                val negotiator = PipelineHandler(client, null)
                // Within one phase Ktor runs interceptors in the order they were added. This
                // handler therefore sees the response before the interceptor registered on the
                // next line.
                client.responsePipeline.intercept(ResponsePhases.parsePhase, negotiator)
                client.responsePipeline.intercept(ResponsePhases.parsePhase, HttpInterceptor(3, null, 2))
                return Unit
            }
            6 -> {
                val config = (p0 as HttpClientEngineConfig)
                return Unit
            }
            7 -> {
                return Unit
            }
            8 -> {
                val config = (p0 as HttpClientConfig<*>)
                return Unit
            }
            9 -> {
                val context = (p0 as Context)
                // Shows the loading animation with the "Main" state machine, scaled to fit inside
                // the view and centered.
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
                // Uses the same setup as kind 9 but with the error animation.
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
                // Kinds 13 and 14 give no enter or exit animation for the content change.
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
                val plugin = (p0 as ClientPluginBuilder<*>)
                // Registers the afterRender and afterReceive handlers in this order on the same
                // plugin.
                plugin.on(PluginHooks.afterRender, AfterRenderHandler(3, null))
                plugin.on(PluginHooks.afterReceive, AfterReceiveHandler(2, null))
                return Unit
            }
            20 -> {
                val plugin = (p0 as ClientPluginBuilder<*>)
                val config = (plugin.pluginConfig as SaveBodyPluginConfig)
                // Intercepts the client's receive pipeline directly at the after phase rather than
                // through a plugin hook.
                plugin.client.receivePipeline.intercept(ResponsePhases.afterPhase, HttpInterceptor(3, null, 3))
                return Unit
            }
            21 -> {
                val plugin = (p0 as ClientPluginBuilder<*>)
                val config = (plugin.pluginConfig as HttpCallValidatorConfig)
                // toList copies the validators and exception handlers at install time, so later
                // changes to the config do not reach the registered hooks.
                val validators = config.responseValidators.toList()
                val exceptionHandlers = config.exceptionHandlers.toList()
                val expectSuccess = config.expectSuccess
                // expectSuccess goes to the request-setup hook, while the validators run on send.
                plugin.on(ClientHooks.setupRequest, ExpectSuccessHandler(expectSuccess, null))
                plugin.on(ClientHooks.send, ClientInterceptBlock(validators, null, 2))
                // Request errors and receive errors share one handler list. The two blocks differ
                // only in their last argument.
                plugin.on(PluginHooks.requestError, ErrorHandlerBlock(exceptionHandlers, null, 0))
                plugin.on(PluginHooks.receiveError, ErrorHandlerBlock(exceptionHandlers, null, 1))
                return Unit
            }
            22 -> {
                // Builds the Accept-Charset value and picks the charset for request bodies. For
                // example, charsets {UTF-8, ISO-8859-1} with quality ISO-8859-1 = 0.5 give
                // "UTF-8,ISO-8859-1;q=0.5", and requests are sent as UTF-8.
                val plugin = (p0 as ClientPluginBuilder<*>)
                val config = (plugin.pluginConfig as HttpPlainTextConfig)
                val partials = config.charsetQuality.toList()
                // Orders the weighted entries with CharsetComparator(1) before they are written
                // after the unweighted ones.
                val scored = partials.sortedWith(CharsetComparator(1))
                var accumulator = ArrayList<Any?>()
                // Charsets without an explicit quality come first, unweighted
                for (element in config.charsets) {
                    if (!config.charsetQuality.containsKey(element as Charset)) {
                        accumulator.add(element)
                    }
                }
                val list = accumulator.sortedWith(CharsetComparator(0))
                val builder = StringBuilder()
                for (item in (list as List<Charset>)) {
                    // Puts a comma before every name except the first one in the header.
                    if (builder.length > 0) builder.append(",")
                    builder.append(item.name())
                }
                for (entry in (scored as List<Pair<*, *>>)) {
                    val charset = (entry.first as Charset)
                    val weight = (entry.second as Number).toFloat()
                    if (builder.length > 0) builder.append(",")
                    val quality = weight.toDouble()
                    // A quality outside 0.0..1.0 fails this check with IllegalStateException, so
                    // no header is built.
                    check(0.0 <= quality && quality <= 1.0)
                    // Rounds to two decimals: 0.456 becomes 45.6, then 46, then 0.46, written as
                    // q=0.46. A weight of 1 is written as q=1.0.
                    val roundedWeight = (100 * weight).roundToInt() / 100.0
                    builder.append("${charset.name()};q=$roundedWeight")
                }
                val startLength = builder.length
                val defaultChar = config.responseCharsetFallback
                // Only when there are no charsets and no qualities does the header fall back to
                // the response fallback charset name.
                if (startLength == 0) {
                    builder.append(defaultChar.name())
                }
                val acceptCharset = builder.toString()
                val firstUnweighted = (list.firstOrNull() as Charset?)
                // Takes the first unweighted charset, or else the first weighted one. If both
                // lists are empty, UTF-8 is used on the next line.
                val requestCharset = firstUnweighted ?: ((scored.firstOrNull() as Pair<*, *>?)?.first as Charset?)
                var finalCharset = requestCharset ?: Charsets.UTF_8
                // Computes the header string and request charset once and keeps them for every
                // request. Response bodies are decoded with responseCharsetFallback as the
                // default.
                plugin.on(PluginHooks.renderRequest, RenderRequestHandler(acceptCharset, finalCharset, null))
                plugin.on(ClientHooks.transformResponseBody, ResponseBodyHandler(defaultChar, null))
                return Unit
            }
            23 -> {
                val plugin = (p0 as ClientPluginBuilder<*>)
                val config = (plugin.pluginConfig as HttpRedirectConfig)
                // Hands the plugin itself to the redirect block, so the block can reach the client
                // at send time.
                plugin.on(ClientHooks.send, ClientInterceptBlock(plugin, null, 3))
                return Unit
            }
            24 -> {
                val plugin = (p0 as ClientPluginBuilder<*>)
                plugin.on(PluginHooks.callHook, ClientInterceptBlock(plugin, null, 4))
                return Unit
            }
            25 -> {
                val plugin = (p0 as ClientPluginBuilder<*>)
                val config = (plugin.pluginConfig as HttpTimeoutConfig)
                // Reads the timeouts once at install and passes them to the send hook, so later
                // config changes are not seen.
                val requestTimeout = config.requestTimeoutMillis
                val connectTimeout = config.connectTimeoutMillis
                val socketTimeout = config.socketTimeoutMillis
                plugin.on(ClientHooks.send, PipelineHandler(requestTimeout, connectTimeout, socketTimeout, null))
                return Unit
            }
            26 -> {
                val typeInfo = (p0 as TypeInfo)
                // Looks up a serializer for the described type with an empty serializers module,
                // so no contextual or polymorphic registrations take part in the lookup.
                return EmptySerializersModule().serializerForTypeInfo(typeInfo)
            }
            27 -> {
                val request = (p0 as HttpRequestBuilder)
                // Accepts every request.
                return true
            }
            28 -> {
                val plugin = (p0 as ClientPluginBuilder<*>)
                val config = (plugin.pluginConfig as ContentNegotiationConfig)
                val registrations = config.registrations
                val ignoredTypes = config.ignoredTypes
                // Request and response transforms share the same registrations and ignored types,
                // so both directions use one converter set.
                plugin.on(ClientHooks.transformRequestBody, RequestBodyConverter(plugin, registrations, ignoredTypes, null))
                plugin.on(ClientHooks.transformResponseBody, ResponseBodyConverter(plugin, registrations, ignoredTypes, null))
                return Unit
            }
            else -> {
                val registration = (p0 as ConverterRegistration)
                // Gives the registration's content type in string form.
                return registration.contentType.toString()
            }
        }
    }
}
