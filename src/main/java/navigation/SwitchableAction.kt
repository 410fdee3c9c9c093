/*
 * Packs many small callbacks into one function object, picked by an integer type code. The
 * receiver is kept in target and the argument in payload. invoke casts both to what the chosen
 * branch needs. Most branches perform a side effect and return Unit, while others return a
 * computed value such as a channel, a URL path, a descriptor or a name map. If the type code and
 * the values don't match, the casts throw ClassCastException.
 */
package navigation

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavController

import io.ktor.utils.io.writer

import app.home.HomeRoute

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import logging.LogLevel
import logging.Logger

import app.screen.Entry
import app.rating.OfferRating
import app.rewards.WithdrawalRewardToken

import app.rating.RateOfferViewModel

import app.deeplink.NavRouteLambda

import screens.ItemActionTask
import screens.ScrollTask

import status.StatusViewModel

import app.ui.components.ServiceCallback

import transfer.WriteContentTask

import T9.a
import items.screen
import picker.selection
import screens.actionKey
import screens.launchAction
import ua.c
import ua.d
import ua.e
import ua.h
import w9.J0
import wa.a
import wa.k
import xa.a
import a.o

import androidx.compose.ui.platform.UriHandler

/**
 * Type codes 0 to 16 and 18 to 21 have their own branches. Every other code, 17 included, reaches
 * the else branch.
 */
@Suppress("UNCHECKED_CAST")
internal class SwitchableAction(val type: Int, val target: Any?, val payload: Any?) : () -> Any? {

    /**
     * Stores the serializer as target and the name as payload, the shape that branches 15, 19 and
     * 20 cast them to.
     */
    constructor(name: String, serializer: kotlinx.serialization.SerializationStrategy<Any?>, type: Int) : this(type, serializer, name)

    override fun invoke(): Any? = when (type) {
        0 -> {
            (target as ClipboardManager).setText(AnnotatedString(payload as String))
            Unit
        }
        1 -> {
            // The stored action runs only while the flag is true; false does nothing.
            if ((payload as MutableState<Boolean>).value) (target as () -> Unit)()
            Unit
        }
        2 -> {
            (target as (Any?) -> Unit)(payload)
            Unit
        }
        3 -> {
            val content = payload as io.ktor.http.content.OutgoingContent.WriteChannelContent
            // Starts a writer coroutine in GlobalScope on the given context, which runs
            // WriteContentTask over the content. It returns the job's channel, from which the
            // written bytes can be read.
            GlobalScope.writer(target as CoroutineContext, block = WriteContentTask(content, null)).channel
        }
        4 -> {
            val infiniteTransition = target as MutableFloatState
            // Toggles between 1f and 1.5f. Any value other than 1f, including 1.5f, goes back to
            // 1f and also resets the offset to Offset.Zero.
            if (infiniteTransition.floatValue == 1f) {
                infiniteTransition.floatValue = 1.5f
            } else {
                infiniteTransition.floatValue = 1f
                (payload as MutableState<Offset>).value = Offset.Zero
            }
            Unit
        }
        5 -> (target as Regex).a(payload as String)
        6 -> y0.c_2.C(Pair(target, payload))
        7 -> {
            val list = target as ArrayList<*>
            var path = ""
            // Only the list's emptiness is checked. An empty list, or a URL with no '/' after the
            // host, yields an empty path.
            if (!list.isEmpty()) {
                val destination = payload as io.ktor.http.Url
                val start = destination.toString().indexOf('/', destination.protocol.name.length + 3)
                if (start != -1) {
                    val urlString = destination.toString()
                    // The path ends at the first '?' or '#'. If neither is present, it runs to the
                    // end of the URL.
                    val end = urlString.indexOfAny(charArrayOf('?', '#'), start, false)
                    path = if (end == -1) {
                        urlString.substring(start)
                    } else {
                        urlString.substring(start, end)
                    }
                }
            }
            path
        }
        8 -> {
            val screen = (payload as HomeRoute).screen
            val navController = target as NavController
            navController.navigate(screen, NavRouteLambda(navController, 6))
            Unit
        }
        9 -> {
            (target as (Any?) -> Unit)(payload)
            Unit
        }
        10 -> {
            val viewModel = target as RateOfferViewModel
            val id = payload as String
            viewModel.launchAction(viewModel.actionKey, ItemActionTask(viewModel, id, null))
            Unit
        }
        11 -> {
            (target as (String) -> Unit)((payload as Entry).key)
            Unit
        }
        12 -> {
            (target as CoroutineScope).launch(block = ScrollTask(payload as androidx.compose.foundation.ScrollState, null))
            Unit
        }
        13 -> {
            (target as RateOfferViewModel).selection.value = payload as OfferRating
            Unit
        }
        14 -> {
            val h = target as UriHandler
            (payload as WithdrawalRewardToken).link?.let { h.openUri(it) }
            Unit
        }
        15 -> a.a_2.o(payload as String, ua.c_2.c, arrayOf<ua.g>(), sa.e_2(target as kotlinx.serialization.SealedClassSerializer<*>, 0))
        16 -> {
            // Refreshes only when the observed state holds a non-null value.
            if ((payload as MutableState<*>).value != null) {
                val status = target as StatusViewModel
                status.refresh()
            }
            Unit
        }
        18 -> {
            val context = target as Context
            val url = payload as String
            // NEW_TASK is required to start an activity from a non-Activity context. A failure to
            // parse the URL or start the activity is caught and passed to Logger instead of being
            // thrown.
            runCatching {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }.exceptionOrNull()?.let {
                Logger.log(LogLevel.ERROR, it, "Failed to open force update url")
            }
            Unit
        }
        19 -> {
            val serializer = target as kotlinx.serialization.internal.EnumSerializer<*>
            val values = serializer.a
            // Creates an enum descriptor named by payload, with one element slot per enum value.
            // It then passes each value's name in the order of the values array.
            val descriptor: kotlinx.serialization.internal.PluginGeneratedSerialDescriptor = kotlinx.serialization.internal.EnumDescriptor(payload as String, values.size)
            for (value in values) {
                descriptor.k(value.name, false)
            }
            descriptor
        }
        20 -> a.a_2.o(payload as String, ua.k.e, arrayOf<ua.g>(), ServiceCallback(target as kotlinx.serialization.internal.ObjectSerializer<*>, 23))
        21 -> {
            (target as (Any?) -> Unit)(payload)
            Unit
        }
        else -> {
            // Collects every alternative name from JsonNames into a map from name to element
            // index. LinkedHashMap keeps the order in which the names are found.
            val map = LinkedHashMap<String, Int>()
            val json = payload as kotlinx.serialization.json.Json
            val configuration = json.a
            val descriptor = target as ua.g
            ya.q_2.o(descriptor, json)
            val count = descriptor.d()
            for (index in 0 until count) {
                val annotation = w9.l_2.J0(descriptor.h(index).filterIsInstance<kotlinx.serialization.json.JsonNames>()) as kotlinx.serialization.json.JsonNames?
                val names = annotation?.names
                if (names != null) {
                    for (name in names) {
                        val kind = if (descriptor.c() == ua.j_2.b) "enum value" else "property"
                        // A name already in the map throws JsonException naming both elements. So
                        // alternative names must be unique across elements, and a name repeated on
                        // the same element also throws.
                        if (map.containsKey(name)) {
                            val message = "The suggested name '" + name + "' for " + kind + " " + descriptor.e(index) +
                                " is already one of the names for " + kind + " " +
                                descriptor.e((w9.z_2.V(name, map) as Number).toInt()) + " in " + descriptor
                            throw kotlinx.serialization.json.internal.JsonException(message)
                        }
                        map[name] = index
                    }
                }
            }
            // When no element has alternative names, the shared emptyMap is returned instead of
            // the empty LinkedHashMap.
            if (map.isEmpty()) emptyMap<String, Int>() else map
        }
    }
}
