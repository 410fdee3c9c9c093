/*
 * Dispatches on kind to one of twenty-six small behaviours, each casting target and the argument
 * to the types it needs. The behaviours cover Compose state reads and writes, registering an
 * HttpClientPlugin, engine and job shutdown, percent-encoding bytes, offer impression analytics,
 * ApplicationInfo filtering, and kotlinx.serialization descriptor building and formatting. No
 * state is kept between calls apart from what target itself holds, such as the impression
 * tracker's lastShown map. Most branches return Unit, while the formatting and predicate branches
 * return Strings or Booleans, and a mismatched target type fails with a ClassCastException.
 */
package app.ui.components

import P8.D_2
import P8.O_2
import androidx.compose.runtime.State
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.Job
import kotlinx.coroutines.CompletableJob
import W9.G_2
import W9.Q
import android.content.pm.ApplicationInfo
import app.rive.runtime.kotlin.core.CDNAssetLoader
import app.rive.runtime.kotlin.core.FileAsset
import apps.InstalledAppFilter
import feed.OfferFeed
import feed.OfferVisibilityTask
import java.time.Clock
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.toKotlinInstant
import okhttp3.ResponseBody
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.TripleSerializer
import E0.O
import J8.b
import J8.g
import J8.m
import J8.o
import P8.a
import P8.c
import P8.d
import P8.e
import T9.i
import W.f
import W.g
import W9.a
import W9.c0
import io.ktor.utils.io.c
import io.ktor.utils.io.l
import k9.a
import k9.f
import ua.a
import ua.b
import ua.f
import ua.g_2
import wa.a_3
import wa.b
import wa.c
import wa.e
import wa.i
import sa.d
import sa.a
import M9.m0
import T9.G0
import a.p
import c9.a
import c9.c
import c9.g

// One callback class shared by several call sites; kind selects the behaviour.
class ServiceCallback(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(head: Any?): Any? {
        when (kind) {
            0 -> return androidx.compose.ui.unit.IntOffset(w4.i.g(0, ((target as State<*>).value as Number).toInt()))
            1 -> {
                val reader = head as androidx.compose.ui.layout.LayoutCoordinates
                // Masking keeps only the low 32 bits of O(); for example, 0x0000000500000003
                // yields 3.
                val length = (reader.O() and 0xffffffffL).toInt()
                (target as MutableIntState).g(length)
                return Unit
            }

            2 -> {
                val hView = head as io.ktor.client.HttpClient
                val snapshot = D_2.a
                val attributes = hView.m.a(snapshot, J8.f_2(0)) as io.ktor.util.Attributes
                val plugin = target as io.ktor.client.plugins.HttpClientPlugin<Any, Any>
                // The !! throws a NullPointerException when hView.o.b has no entry for plugin.key.
                val state = hView.o.b[plugin.key]!!
                val token = plugin.c(state as (Any?) -> Any?)
                // The token built by c is passed to e together with the client, then stored in
                // attributes under the plugin's key.
                plugin.e(token, hView)
                attributes.f(plugin.key, token)
                return Unit
            }

            3 -> {
                val process = target as io.ktor.client.engine.HttpClientEngine
                process.close()
                return Unit
            }

            4 -> {
                val asset = target as FileAsset
                // Returns whatever CDNAssetLoader.c reports for writing the bytes into the asset.
                val successWriting = CDNAssetLoader.c(asset, head as ByteArray)
                return successWriting
            }

            5 -> {
                val body = target as ResponseBody?
                body?.close()
                return Unit
            }

            6 -> {
                val result = target as FloatState
                // True for any value other than exactly 1.0f; for example, 0.99f gives true.
                return result.f() != 1.0f
            }

            7 -> {
                val answerMap = head as io.ktor.client.plugins.HttpCallValidatorConfig
                answerMap.c = (target as J8.g).g
                // Each call appends another P8.k(2, null) to the list a, so invoking this twice on
                // one config adds two entries.
                answerMap.a.add(P8.k(2, null))
                return Unit
            }

            8 -> {
                val err = head as Throwable?
                if (err != null) {
                    O_2.a.d("Cancelling request because engine Job failed with error: $err")
                    (target as CompletableJob).cancel(G_2.a("Engine failed", err))
                } else {
                    O_2.a.d("Cancelling request because engine Job completed")
                    (target as CompletableJob).c0()
                }
                return Unit
            }

            9 -> {
                (target as Q).a()
                return Unit
            }

            10 -> {
                (target as Job).cancel(null)
                return Unit
            }

            11 -> {
                val idx = head as Int
                return (target as MatchGroupCollection).i(idx)
            }

            12 -> {
                val appInfo = head as ApplicationInfo
                // Listed packages always pass; otherwise only non-system, non-updated-system apps.
                val blocked = InstalledAppFilter.allowedPackages.any { T9.w_2.G0(appInfo.packageName, it, false) }
                // For example, flags 0x1 on an unlisted package gives false, while flags 0 gives
                // true.
                return if (!blocked) ((appInfo.flags and 1) == 0 && (appInfo.flags and 0x80) == 0) else true
            }

            13 -> {
                (target as Z3.e_2).p = true
                return Unit
            }

            14 -> {
                val ch = head as Byte
                val sink = target as StringBuilder
                // Space is tested before the set lookup, so it is always written as %20.
                if (ch == 32.toByte()) {
                    sink.append("%20")
                    return Unit
                }
                // Bytes found in c9.b_2.a or c9.b_2.c are written as the matching char; every
                // other byte goes through c9.b_2.g.
                if (ch in c9.b_2.a || ch in c9.b_2.c) {
                    sink.append(ch.toInt().toChar())
                } else {
                    sink.append(c9.b_2.g(ch))
                }
                return Unit
            }

            15 -> {
                val rawList = head as List<*>
                val pluginPackages = rawList.filterIsInstance<String>()
                val dai = target as OfferFeed
                // Packages with no matching offer map to a null key, which filterKeys removes. If
                // two packages match the same offer, associate keeps the later index. The position
                // comes from offers, whereas offerCount counts activeOffers.
                val offsetMap = pluginPackages.associate { pkg ->
                    val existingOffer = dai.offers.value.find { it.id == pkg }

                    val index = dai.offers.value.indexOfFirst { it.id == pkg }
                    existingOffer to index
                }
                    .filterKeys { it != null }

                val offerCount = dai.activeOffers.value.size
                val eventTracker = dai.impressionTracker
                val nowInstant = Clock.systemUTC().instant().toKotlinInstant()
                // Each offer is reported at most once per 30 minutes.
                for ((offer, pos) in offsetMap) {
                    val eventKey = offer!!.id
                    val lastSeen = eventTracker.lastShown[eventKey]
                    val shouldSkip =
                        lastSeen != null && kotlinx.datetime.f_2.a(lastSeen, nowInstant, DateTimeUnit.MINUTE) <= 30L

                    if (!shouldSkip) {
                        M9.a_2.u0(
                            eventTracker.analytics, "offer_shown",
                            Pair("offer_index", pos),
                            Pair("number_of_active_offers", offerCount),
                            *M9.a_2.m0(offer)
                        )
                        eventTracker.lastShown[eventKey] = nowInstant
                    }
                }
                // After reporting, dai and the full package list are handed to G_2.x inside an
                // OfferVisibilityTask, however many events were sent.
                G_2.x(dai, null, OfferVisibilityTask(dai, pluginPackages), 3)
                return Unit
            }

            16 -> {
                val err = head as Throwable?
                if (err != null && !(target as io.ktor.utils.io.k).l()) {
                    target.c(err)
                }
                return Unit
            }

            17 -> {
                (target as J3.b_2).invoke()
                return Unit
            }

            18 -> {
                val projection = head as KTypeProjection
                // A null variance marks a star projection, so the branch returns * without reading
                // the type.
                val dir = projection.variance ?: return "*"
                val type = projection.type
                // The type is printed with toString().
                val format = type.toString()
                // For example, an OUT projection prints as out followed by the type's toString.
                return when (dir) {
                    KVariance.INVARIANT -> format
                    KVariance.IN -> "in $format"
                    KVariance.OUT -> "out $format"
                }
            }

            19 -> {
                val builder = head as kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
                builder.a("type", StringSerializer.b)
                // The value element's name embeds the base class simple name; for example, base
                // class Foo gives kotlinx.serialization.Polymorphic<Foo>.
                val kind = a.a_2.p(
                    "kotlinx.serialization.Polymorphic<" +
                        (target as kotlinx.serialization.PolymorphicSerializer<*>).a.simpleName + ">",
                    ua.i.b,
                    emptyArray<ua.g>()
                )
                builder.a("value", kind)
                // b is reset to an empty list after both elements are added.
                builder.b = emptyList()
                return Unit
            }

            20 -> {
                val fieldIdx = head as Int
                val desc = target as kotlinx.serialization.descriptors.SerialDescriptorImpl
                // Joins the entry of desc.f at fieldIdx and b() of the matching g_2 descriptor
                // with a colon; an out-of-range index throws.
                return "${desc.f[fieldIdx]}: ${desc.g_2[fieldIdx].b()}"
            }

            21 -> {
                // Comparing by identity keeps a collection that contains itself from recursing
                // into its own toString.
                return if (head === target) "(this Collection)" else head.toString()
            }

            22 -> {
                val entry = head as Map.Entry<*, *>
                val self = target
                // Key and value are checked separately, so an entry whose value is the map itself
                // prints as key=(this Map).
                val key = if (entry.key === self) "(this Map)" else entry.key.toString()
                val value = if (entry.value === self) "(this Map)" else entry.value.toString()
                return "$key=$value"
            }

            23 -> {
                (head as kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder).b = (target as kotlinx.serialization.internal.ObjectSerializer<*>).b
                return Unit
            }

            24 -> {
                val enumIdx = head as Int
                val content = target as PluginGeneratedSerialDescriptor
                // Same format as kind 20, but reads names from e and the element descriptor
                // through i.
                return content.e[enumIdx] + ": " + content.i(enumIdx).b()
            }

            else -> {
                val configured = head as kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
                val listing = target as TripleSerializer<*, *, *>
                // Elements are added in the order first, second, third, each with d() of the
                // matching component serializer.
                configured.a("first", listing.a_3.d())
                configured.a("second", listing.b.d())
                configured.a("third", listing.c.d())
                return Unit
            }
        }
    }
}
