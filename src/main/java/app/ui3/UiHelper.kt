// The merged library pieces use library-internal types (compose foundation's text selection,
// coil's image state, kotlinx-datetime's parser structures).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui3

import androidx.compose.runtime.Composer
import C.d0_2
import C.g0_2
import D8.J_2
import G.L_2
import H0.v0_2
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import S.A1_2
import S.U0_2
import S.a3_2
import androidx.compose.material3.Shapes
import S.s2_2
import S.z1_2
import U0.x_2
import W3.B_2
import coil3.compose.ConstraintsSizeResolver
import W3.w_2
import Z9.Q
import A0.b
import A0.d
import A0.e
import B6.C
import B6.E
import B6.x
import C.a
import C4.v
import E0.d
import E2.b
import E2.c
import E2.d
import E2.e
import Ea.b
import G5.C
import J.a
import M9.G0
import O.a
import O.b
import O.c
import P0.a
import P0.d
import P0.f
import P0.j
import P0.m
import R0.b
import S.a
import S.b
import S.c
import U0.k
import W.G
import W.L
import W.N
import W.O
import W.P
import W.R
import W.T
import W.a
import W.V
import W.b0
import W.c
import W.d
import W.e0
import W.f
import W.g
import W.h
import W.k
import W.l
import W.m
import W.p
import W.q
import W.r
import W.w
import W.x
import W3.b
import W3.c
import W3.d
import W3.x
import X3.a
import X3.c
import X3.o
import Y2.b
import Y2.c
import Y2.d
import Y2.e
import Y2.g
import Z9.r
import a1.a
import androidx.compose.foundation.e
import androidx.compose.foundation.layout.j
import androidx.compose.foundation.layout.n
import androidx.compose.foundation.layout.o
import b1.C
import b1.a
import b1.c
import e0.d
import i0.b
import i0.d
import i0.j
import i0.n
import p0.a
import p0.d
import p0.e
import p0.f
import p0.h
import p0.i
import v9.getValue
import w9.e
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.View
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import c7.u0_2
import coil3.compose.internal.ContentPainterElement
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset
import java.nio.charset.CharsetEncoder
import java.security.MessageDigest
import java.time.Clock
import java.time.ZoneId
import java.util.Locale
import java.util.regex.Pattern
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import okhttp3.internal.format
import p0.K_2
import p0.O_2
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

/**
 * Collects stateless helpers and composable pieces behind an abstract type whose own abstract
 * members are never called inside this class. The helpers form groups that call one another: focus
 * geometry on Rects keyed by direction codes 17, 33, 66 and 130; index checks with formatted
 * messages; stream, CSS, charset and OAuth code-verifier helpers; composables that show a reward
 * amount either as doubled points or as a dollar price, picking the branch from a Boolean read
 * through u0_2.r(Q2.a_2.u, composer); text-selection anchor math; and datetime parser assembly.
 * Each composable ends by giving the scope from composer.r() a lambda that repeats the same call
 * with changed or 1.
 */
abstract class UiHelper {

    abstract fun createIntent(context: Context, input: Any?): Intent

    /**
     * Returns null unless a subclass overrides it. Nothing else in this class reads the result.
     */
    open fun getSynchronousResult(context: Context, input: Any?): androidx.activity.result.contract.ActivityResultContract.SynchronousResult<Any?>? {
        return null
    }

    abstract fun onFailure(error: Throwable)

    abstract fun onFindViewById(id: Int): View?

    abstract fun onHasView(): Boolean

    abstract fun handle(value: ViewModelProvider)

    abstract fun parseResult(intent: Intent?, resultCode: Int): Any?

    companion object {

        // Tests whether dest shares any span with source on the axis across the move. For 17 and
        // 66 the vertical spans are compared, and for 33 and 130 the horizontal ones. Bounds are
        // inclusive, so rects that only touch count: for 17, a source spanning 100..200 vertically
        // and a dest spanning 200..260 overlap. Any other direction throws
        // IllegalArgumentException, and beamBeats relies on this check for both of its rects.
        @JvmStatic
        fun beamsOverlap(direction: Int, source: Rect, dest: Rect): Boolean {
            return when (direction) {
                17, 66 -> dest.bottom >= source.top && dest.top <= source.bottom
                33, 130 -> dest.right >= source.left && dest.left <= source.right
                else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
            }
        }

        // Prints twice the amount with US digit grouping, so 1234 becomes "2,468" and 0 stays "0".
        // The doubling is done in Int arithmetic, so amounts above 1,073,741,823 wrap to negative
        // values before they are formatted. pointsAmountColumn and pointsAmountRow both take their
        // text from here.
        @JvmStatic
        fun formatPoints(amount: Int): String {
            return String.format(
                Locale.US,
                "%,d",
                amount * 2
            )
        }

        // Returns formatPoints(amount) when the Boolean read through u0_2.r(Q2.a_2.u, composer) is
        // true and formatPrice(amount) otherwise, so 250 gives "500" in the first case.
        // composer.R(-1661398707) and composer.p(false) run on both paths, which keeps them
        // paired. The cast throws ClassCastException if the read yields something other than a
        // Boolean.
        @JvmStatic
        fun rewardText(amount: Int, composer: Composer): String {
            composer.R(-1661398707)
            val text =
                if (u0_2.r(Q2.a_2.u, composer) as Boolean) {
                    formatPoints(amount)
                } else {
                    formatPrice(amount)
                }
            composer.p(false)
            return text
        }

        // Makes the same choice as rewardText, but the points side uses formatCompactPoints, so
        // 2500 shows as "5K" instead of "5,000". The price side is the same. It differs from
        // compactRewardLabel only in the key handed to composer.R.
        @JvmStatic
        fun compactRewardText(amount: Int, composer: Composer): String {
            composer.R(900003846)
            val text =
                if (u0_2.r(Q2.a_2.u, composer) as Boolean) {
                    formatCompactPoints(amount)
                } else {
                    formatPrice(amount)
                }
            composer.p(false)
            return text
        }

        // Doubles the amount, then truncates it by integer division to whole thousands or millions
        // with a K or M suffix. For example, 1234 becomes 2468 and prints "2K", 499 becomes 998
        // and prints "998", and 1,600,000 becomes 3,200,000 and prints "3M". The larger unit is
        // tested first, so values in the millions never print as thousands. Negative results fail
        // both tests and print as plain numbers.
        @JvmStatic
        fun formatCompactPoints(amount: Int): String {
            val doubled = amount * 2
            if (doubled >= 1_000_000) {
                return "${doubled / 1_000_000}M"
            }
            if (doubled >= 1_000) {
                return "${doubled / 1_000}K"
            }
            return doubled.toString()
        }

        // Yields the same text as compactRewardText for the same inputs. formatCount in this
        // companion forwards here with currentComposer.
        @JvmStatic
        fun compactRewardLabel(amount: Int, composer: Composer): String {
            composer.R(1806034299)
            val text =
                if (u0_2.r(Q2.a_2.u, composer) as Boolean) {
                    formatCompactPoints(amount)
                } else {
                    formatPrice(amount)
                }
            composer.p(false)
            return text
        }

        // Builds a new anchor at index. Its first field comes from (dir.e as
        // TextLayoutResult).a(index) and its third field is copied from previousMeta.c, so only
        // the position fields change. The cast throws if dir.e holds anything other than a
        // TextLayoutResult.
        @JvmStatic
        fun changeOffset(previousMeta: androidx.compose.foundation.text.selection.Selection.AnchorInfo, dir: androidx.compose.foundation.text.selection.SelectableInfo, index: Int): androidx.compose.foundation.text.selection.Selection.AnchorInfo {
            val offset = (dir.e as TextLayoutResult).a(index)
            return androidx.compose.foundation.text.selection.Selection.AnchorInfo(offset, index, previousMeta.c)
        }

        // Accepts index in 0 until size, so with size 5 the values 0..4 pass and 5 throws
        // IndexOutOfBoundsException with the "must be less than size" template. A negative size
        // raises IllegalArgumentException only when index is non-negative. A negative index always
        // gets the negative-index message, whatever size is. Unlike checkPositionIndex, an index
        // equal to size fails here.
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index >= 0 && index < size) {
                return
            }
            val message: String
            if (index >= 0) {
                if (size < 0) {
                    throw IllegalArgumentException("negative size: $size")
                }
                message = v4.c_2.x("%s (%s) must be less than size (%s)", "index", index, size)
            } else {
                message = v4.c_2.x("%s (%s) must not be negative", "index", index)
            }
            throw IndexOutOfBoundsException(message)
        }

        // Allows 0..size inclusive, so index 5 with size 5 passes and 6 fails. The message comes
        // from badPositionIndex, which throws IllegalArgumentException instead when index is
        // non-negative and size is negative.
        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(badPositionIndex(index, size, "index"))
            }
        }

        // Requires 0 <= start <= end <= size, so an empty range such as (3, 3, 10) passes. The
        // message names the first bound that lies outside 0..size, checking start before end. Only
        // when both bounds lie inside does it report the ordering. For example, (4, 2, 10) gets
        // the end-before-start message and (-1, 2, 10) blames start.
        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    if (start >= 0 && start <= size) {
                        if (end >= 0 && end <= size) {
                            v4.c_2.x("end index (%s) must not be less than start index (%s)", end, start)
                        } else {
                            badPositionIndex(end, size, "end index")
                        }
                    } else {
                        badPositionIndex(start, size, "start index")
                    }
                )
            }
        }

        // Copies all of input into output in 8192-byte chunks until read returns a negative count.
        // A read of 0 bytes writes nothing and the loop continues. Neither stream is closed. An
        // IOException from read propagates with the bytes copied so far already in output.
        @JvmStatic
        @Throws(IOException::class)
        fun copyTo(input: InputStream, output: ByteArrayOutputStream) {
            val buffer = ByteArray(8192)
            var read = input.read(buffer)
            while (read >= 0) {
                output.write(buffer, 0, read)
                read = input.read(buffer)
            }
        }

        // Merges other onto style with style.d(other), except when both carry a decoration in
        // field m and the two differ. In that case their masks are ORed (masks 1 and 2 give 3),
        // and other is copied with the combined decoration before the merge, so neither decoration
        // is dropped. A null other returns style unchanged. Equal decorations, or a missing one on
        // either side, take the plain merge.
        @JvmStatic
        fun mergeSpanStyle(style: SpanStyle, other: SpanStyle?): SpanStyle {
            var result = style
            if (other != null) {
                val decoration = result.m
                if (decoration != null) {
                    val otherDecoration = other.m
                    if (otherDecoration != null && decoration != otherDecoration) {
                        // Combine both text decorations into one mask
                        val decorations = w9.m_2.Z(arrayOf(decoration, otherDecoration))
                        var mask = 0
                        for (index in 0 until decorations.size) {
                            mask = mask or (decorations[index] as androidx.compose.ui.text.style.TextDecoration).a
                        }
                        result = result.d(other.copy(textDecoration = androidx.compose.ui.text.style.TextDecoration(mask)))
                        return result
                    }
                }
                result = result.d(other)
            }
            return result
        }

        // Produces an rgba() string from a packed color, or an empty string when p0.t_2.d reports
        // the color equal to p0.t_2.i. The channels from p0.t_2.i, h and f are each multiplied by
        // 255 and passed through M9.a_2.G0. Alpha from p0.t_2.e is multiplied by 100 (from
        // Math.pow(10, 2)), passed through M9.a_2.G0 and divided by 100 again.
        @JvmStatic
        fun toCssColor(color: Long): String {
            if (p0.t_2.d(color, p0.t_2.i)) {
                return ""
            }
            val scale = 255f
            val red = M9.a_2.G0(p0.t_2.i(color) * scale)
            val green = M9.a_2.G0(p0.t_2.h(color) * scale)
            val blue = M9.a_2.G0(p0.t_2.f(color) * scale)
            val alpha = p0.t_2.e(color)
            val alphaScale = Math.pow(10.0, 2.0).toFloat()
            return "rgba(" + red + ", " + green + ", " + blue + ", " + M9.a_2.G0(alpha * alphaScale) / alphaScale + ")"
        }

        // Turns each entry into "key: value;" in the map's iteration order and passes the list to
        // w9.l_2.z0 with " " as the separator argument. For example, {color=red, margin=0} yields
        // the pieces "color: red;" and "margin: 0;". A key or value that is not a String throws
        // ClassCastException. An empty map hands an empty list to w9.l_2.z0.
        @JvmStatic
        fun toCssDeclarations(map: LinkedHashMap<*, *>): String {
            val declarations = ArrayList<String>(map.size)
            for (entry in map.entries) {
                declarations.add((entry.key as String) + ": " + (entry.value as String) + ";")
            }
            return w9.l_2.z0(declarations, " ", null, null, null, 62)
        }

        // Appends px to Kotlin's Float text, so 12.5f gives "12.5px" and 12f gives "12.0px".
        @JvmStatic
        fun toCssPx(value: Float): String {
            return "${value}px"
        }

        // Returns null for a null size or when B6.b_2.C flags the packed value. Otherwise bits 32
        // to 39 choose the suffix: 1 shl 32 (4294967296) prints TextUnit.c(packed) with px, and 2
        // shl 32 (8589934592) prints it with em. Any other unit also yields null, so callers have
        // to accept a missing font size.
        @JvmStatic
        fun toCssFontSize(size: androidx.compose.ui.unit.TextUnit?): String? {
            if (size == null) {
                return null
            }
            val packed = size.a
            if (B6.b_2.C(packed)) {
                return null
            }
            // The unit type is kept in the high bits of the packed value
            return when (packed and 0xff00000000L) {
                4294967296L -> "${androidx.compose.ui.unit.TextUnit.c(packed)}px"
                8589934592L -> "${androidx.compose.ui.unit.TextUnit.c(packed)}em"
                else -> null
            }
        }

        // Encodes the characters from start up to end using only encoder.charset(); nothing else
        // is read from the encoder. When the range covers the whole string, the substring call is
        // skipped. Otherwise substring throws IndexOutOfBoundsException for bounds outside the
        // string or for end before start. For example, ("hello", 1, 3) encodes "el".
        @JvmStatic
        fun encodeToBytes(encoder: CharsetEncoder, input: String, start: Int, end: Int): ByteArray {
            if (start == 0 && end == input.length) {
                return input.toByteArray(encoder.charset())
            }
            return input.substring(start, end).toByteArray(encoder.charset())
        }

        // Walks the whole sequence S9.m_2.X(v2.b_2.n, graph) and returns its final element cast to
        // NavDestination. An empty sequence throws NoSuchElementException with "Sequence is
        // empty.". A last element of any other type throws ClassCastException.
        @JvmStatic
        fun lastDestination(graph: NavGraph): NavDestination {
            val iterator = S9.m_2.X(v2.b_2.n, graph).iterator()
            if (!iterator.hasNext()) {
                throw NoSuchElementException("Sequence is empty.")
            }
            var last = iterator.next()
            while (iterator.hasNext()) {
                last = iterator.next()
            }
            return last as NavDestination
        }

        // Divides by 100 as a Float and prints two decimals after a dollar sign. So 1999 gives
        // "$19.99" and 5 gives "$0.05", while -150 gives "$-1.50" because the sign comes after the
        // symbol.
        @JvmStatic
        fun formatCents(cents: Int): String {
            return format("\$%1\$.2f", cents / 100.0f)
        }

        // Branches on whether cents is an exact multiple of 100. For 500, the values 5 and "$" go
        // to W.m_2.f and the result is formatted; 550 goes to formatCents and prints "$5.50".
        // Negative values take the same test: -200 % 100 is 0, while -250 % 100 is -50.
        @JvmStatic
        fun formatPrice(cents: Int): String {
            return if (cents % 100 == 0) format(W.m_2.f(cents / 100, "$")) else formatCents(cents)
        }

        // Rejects a verifier that fails isValidCodeVerifier before any hashing, throwing s4.o_2
        // with a fixed message. The verifier's US-ASCII bytes are hashed with SHA-256, and the
        // 32-byte digest becomes 43 Base64 characters without padding. Any exception inside the
        // try, such as a missing digest algorithm, is rethrown as an s4.o_2 built from it, so
        // callers handle one exception type.
        @JvmStatic
        fun codeChallenge(codeVerifier: String): String {
            if (!isValidCodeVerifier(codeVerifier)) {
                throw s4.o_2("Invalid Code Verifier.")
            }
            try {
                val bytes = codeVerifier.toByteArray(Charsets.US_ASCII)
                val messageDigest = MessageDigest.getInstance("SHA-256")
                messageDigest.update(bytes, 0, bytes.size)
                // URL_SAFE | NO_WRAP | NO_PADDING
                return Base64.encodeToString(messageDigest.digest(), 11)
            } catch (e: Exception) {
                throw s4.o_2(e)
            }
        }

        // Finds the field with getDeclaredField, which searches only fields declared by type
        // itself and not inherited ones, and wraps it in q4.e_2. A missing name becomes an
        // AssertionError that carries the NoSuchFieldException, so a misspelled field stops the
        // caller instead of producing a fallback.
        @JvmStatic
        fun fieldOf(type: Class<*>, name: String): q4.e_2 {
            try {
                val declaredField = type.getDeclaredField(name)
                return q4.e_2(declaredField)
            } catch (e: NoSuchFieldException) {
                throw AssertionError(e)
            }
        }

        // Returns the charset's canonical name, for example "UTF-8" for Charsets.UTF_8.
        @JvmStatic
        fun charsetName(charset: Charset): String {
            return charset.name()
        }

        // Maps Google Play services status codes to their constant names. Codes without a branch
        // fall through to W.m_2.f with the "unknown status code: " argument. These include 1, 9,
        // 11 and 12, anything above 22 and anything below -1.
        @JvmStatic
        fun statusCodeString(statusCode: Int): String {
            return when (statusCode) {
                -1 -> "SUCCESS_CACHE"
                0 -> "SUCCESS"
                2 -> "SERVICE_VERSION_UPDATE_REQUIRED"
                3 -> "SERVICE_DISABLED"
                4 -> "SIGN_IN_REQUIRED"
                5 -> "INVALID_ACCOUNT"
                6 -> "RESOLUTION_REQUIRED"
                7 -> "NETWORK_ERROR"
                8 -> "INTERNAL_ERROR"
                10 -> "DEVELOPER_ERROR"
                13 -> "ERROR"
                14 -> "INTERRUPTED"
                15 -> "TIMEOUT"
                16 -> "CANCELED"
                17 -> "API_NOT_CONNECTED"
                18 -> "DEAD_CLIENT"
                19 -> "REMOTE_EXCEPTION"
                20 -> "CONNECTION_SUSPENDED_DURING_CALL"
                21 -> "RECONNECTION_TIMED_OUT_DURING_UPDATE"
                22 -> "RECONNECTION_TIMED_OUT"
                else -> W.m_2.f(statusCode, "unknown status code: ")
            }
        }

        // Decides whether dest lies strictly in the travel direction from source. For 17, dest's
        // left edge must be left of source's left, and source's right edge must be beyond dest's
        // right or source must start at or past it. With source spanning 100..200, a dest at 0..50
        // passes. A dest at 150..250 fails because 200 > 250 and 100 >= 250 are both false. A dest
        // at 50..200 fails on its equal right edge. The other three directions mirror this with
        // their matching edges.
        @JvmStatic
        fun isCandidate(direction: Int, source: Rect, dest: Rect): Boolean {
            return when (direction) {
                17 -> {
                    val right = source.right
                    val destRight = dest.right
                    (right > destRight || source.left >= destRight) && source.left > dest.left
                }
                33 -> {
                    val bottom = source.bottom
                    val destBottom = dest.bottom
                    (bottom > destBottom || source.top >= destBottom) && source.top > dest.top
                }
                66 -> {
                    val left = source.left
                    val destLeft = dest.left
                    (left < destLeft || source.right <= destLeft) && source.right < dest.right
                }
                130 -> {
                    val top = source.top
                    val destTop = dest.top
                    (top < destTop || source.bottom <= destTop) && source.bottom < dest.bottom
                }
                else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
            }
        }

        @JvmStatic
        fun isValidCodeVerifier(codeVerifier: String?): Boolean {
            return if (codeVerifier != null && codeVerifier.length != 0 && codeVerifier.length >= 43 && codeVerifier.length <= 128) {
                val pattern = Pattern.compile("^[-._~A-Za-z0-9]+$")
                pattern.matcher(codeVerifier).matches()
            } else {
                false
            }
        }

        // Measures the gap from source's leading edge to dest's near edge in the direction of
        // travel, clamped at 0. For 17, source.left 100 and dest.right 60 give 40, while
        // dest.right 120 gives -20 and returns 0. Overlapping rects therefore tie at 0 rather than
        // counting as behind. beamBeats uses this value as rect1's distance.
        @JvmStatic
        fun majorAxisDistanceRaw(direction: Int, source: Rect, dest: Rect): Int {
            val distance = when (direction) {
                17 -> source.left - dest.right
                33 -> source.top - dest.bottom
                66 -> dest.left - source.right
                130 -> dest.top - source.bottom
                else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
            }
            return Math.max(0, distance)
        }

        // Compares the centers on the axis across the move, using integer halves of the height or
        // width. For 17, a source with top 0 and height 100 has center 50, and a dest with top 70
        // and height 20 has center 80, so the result is 30. An odd size loses its half pixel, so
        // height 5 adds 2.
        @JvmStatic
        fun minorAxisDistance(direction: Int, source: Rect, dest: Rect): Int {
            return when (direction) {
                17, 66 -> Math.abs(source.height() / 2 + source.top - (dest.height() / 2 + dest.top))
                33, 130 -> Math.abs(source.width() / 2 + source.left - (dest.width() / 2 + dest.left))
                else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
            }
        }

        // Calls pointsAmountColumn or priceAmountColumn depending on the Boolean from
        // u0_2.r(Q2.a_2.u, composer). dirty puts 4 in the amount slot when composer.d(amount) is
        // true and 2 otherwise, and fixes the modifier slot at 0x30. The body is bypassed only
        // when dirty and 0x13 equals 18 and composer.x() is true: 2 or 0x30 gives 0x12 = 18, while
        // 4 or 0x30 gives 16. When the body runs, i0.l_2.b is handed down in place of the modifier
        // argument and is kept for the restart lambda.
        @JvmStatic
        fun rewardAmountColumn(amount: Int, modifier: i0.l_2?, composer: Composer, changed: Int) {
            composer.T(511983263)
            val dirty = (if (composer.d(amount)) 4 else 2) or changed or 0x30
            val usedModifier: i0.l_2?
            if ((dirty and 0x13) == 18 && composer.x()) {
                composer.L()
                usedModifier = modifier
            } else {
                val base = i0.l_2.b
                usedModifier = base
                if (u0_2.r(Q2.a_2.u, composer) as Boolean) {
                    composer.R(-1256345832)
                    // dirty and 0x7e keeps bits 1 to 6, which are the amount and modifier slots,
                    // and clears bit 0. A set bit 0 would stop the callee's dirty and 0x13 == 18
                    // test from ever passing. For example, 0x35 becomes 0x34.
                    pointsAmountColumn(amount, dirty and 0x7e, composer, base)
                    composer.p(false)
                } else {
                    composer.R(-1256287242)
                    priceAmountColumn(amount, dirty and 0x7e, composer, base)
                    composer.p(false)
                }
            }
            // composer.r() may return null, and then no lambda is stored. The stored lambda passes
            // changed or 1. Every skip test in this class includes bit 0, so a call made through
            // that lambda always runs the body.
            val scope = composer.r()
            if (scope != null) {
                // Recompose with the same arguments
                scope.d = { c, _ -> rewardAmountColumn(amount, usedModifier, c as Composer, changed or 1) }
            }
        }

        // Wraps block as D3.l_2(1, block) and forwards the wrapper to collectEffectWithValue. The
        // wrapper is stored with composer.b0 and reused from composer.G() until block's slot reads
        // 32 or the slot is empty. An unchanged block therefore keeps the same wrapper instance,
        // and the callee sees no change in it. Only flow's slot bits (dirty and 0xe) are passed
        // on. The collector slot stays 0, so the callee runs composer.h on the wrapper itself.
        @JvmStatic
        fun collectEffect(flow: kotlinx.coroutines.flow.Flow<Any?>, block: () -> Unit, composer: Composer, changed: Int) {
            composer.T(-1505663305)
            // flow's slot is computed only when the caller left bits 1 to 3 of changed at 0. A
            // caller that already knows the state supplies it in changed, and that value is used
            // as is.
            var dirty = if ((changed and 6) == 0) (if (composer.h(flow)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(block)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.x()) {
                composer.L()
            } else {
                composer.R(1128444826)
                // The test is for exactly 32 in bits 4 to 6, so 16, the unchanged value, keeps the
                // cached wrapper.
                val blockChanged = (dirty and 0x70) == 32
                var onEach = composer.G()
                if (blockChanged || onEach == Composer.Empty) {
                    onEach = D3.l_2(1, block)
                    composer.b0(onEach)
                }
                @Suppress("UNCHECKED_CAST")
                val collector = onEach as Function1<Any?, Unit>
                composer.p(false)
                collectEffectWithValue(flow, collector, composer, dirty and 0xe)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = { c, _ -> collectEffect(flow, block, c as Composer, changed or 1) }
            }
        }

        // Emits one layout node whose measure policy comes from C.y_2.a with C.j_2.c and i0.b_2.r.
        // Inside it are the drawable from O4.b_2.d0() and the formatPoints(amount) text drawn by
        // v4.c_2.a at size 19. The text's stroke width is C(4f) on the value read from v0_2.f, and
        // its modifier is a_2.j(i0.l_2.b, 0f, -14f, 1). The node is created with
        // composer.l(factory) when composer.O is true and reused through composer.e0() otherwise.
        // The setters run in a fixed order: measure policy, local map, key hash, then modifier.
        // The content calls sit before the closing composer.p(true).
        @JvmStatic
        fun pointsAmountColumn(amount: Int, changed: Int, composer: Composer, modifier: i0.o_2) {
            composer.T(-795901845)
            var dirty = if ((changed and 6) == 0) (if (composer.d(amount)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.x()) {
                composer.L()
            } else {
                val measurePolicy = C.y_2.a(C.j_2.c, i0.b_2.r, composer, 48)
                val compositeKeyHash = composer.P
                val localMap = composer.m()
                val materialized = i0.a_2.d(composer, modifier)
                val factory = G0.i.b
                composer.V()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.e0()
                }
                W.d_2.V(G0.i.e, composer, measurePolicy)
                W.d_2.V(G0.i.d, composer, localMap)
                val setHash = G0.i.f
                // q8.b_2.p runs only on creation or when composer.G() differs from composer.P.
                // Without the comparison it would run on every pass.
                if (composer.O || composer.G() != compositeKeyHash) {
                    q8.b_2.p(compositeKeyHash, composer, compositeKeyHash, setHash)
                }
                W.d_2.V(G0.i.c, composer, materialized)
                U0_2.a(Ea.q_2.b(O4.b_2.d0(), composer, 0), null, null, p0.t_2.i, composer, 3120, 4)
                val text = formatPoints(amount)
                val fontSize = B6.b_2.x(19)
                val fontWeight = x_2.k
                val textColor = K_2.e(4294961049L)
                val strokeColor = K_2.e(4294804736L)
                val strokeWidth = (composer.k(v0_2.f) as b1.b_2).C(4f)
                val stroke = r0.h_2(strokeWidth, 0.0f, 0, 0, 30)
                v4.c_2.a(text, androidx.compose.foundation.layout.a_2.j(i0.l_2.b, 0.0f, -14f, 1), textColor, strokeColor, fontSize, fontWeight, 0L,
                    null, 0L, 0, false, 0, 0, null, null, stroke, null, null, null, composer, 1600944, 0, 0, 3932064)
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = { c, _ -> pointsAmountColumn(amount, changed or 1, c as Composer, modifier) }
            }
        }

        // Builds S3.b_2(flow, block, null), caches it with composer.b0, and hands it to W.d_2.f
        // with Unit as the key. A new object is built when block's slot reads 32, when
        // composer.h(flow) returns true, or on the first pass, when composer.G() returns
        // Composer.Empty. Otherwise the cached object is passed again, so W.d_2.f keeps receiving
        // the same instance while flow and block compare equal.
        @JvmStatic
        fun collectEffectWithValue(flow: kotlinx.coroutines.flow.Flow<Any?>, block: Function1<Any?, Unit>, composer: Composer, changed: Int) {
            composer.T(-1485325930)
            var dirty = if ((changed and 6) == 0) (if (composer.h(flow)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(block)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.x()) {
                composer.L()
            } else {
                val key = Unit
                composer.R(1128441172)
                val invalid = ((dirty and 0x70) == 32) or composer.h(flow)
                var effect = composer.G()
                if (invalid || effect == Composer.Empty) {
                    effect = S3.b_2(flow, block, null)
                    composer.b0(effect)
                }
                @Suppress("UNCHECKED_CAST")
                val launched = effect as Function2<Any?, Any?, Any?>
                composer.p(false)
                W.d_2.f(launched, composer, key)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = { c, _ -> collectEffectWithValue(flow, block, c as Composer, changed or 1) }
            }
        }

        // Matches pointsAmountColumn except in two ways. The node's policy comes from d0_2.a with
        // C.j_2.a and i0.b_2.o, and the text gets a null modifier instead of the -14 offset. The
        // text is still formatPoints at size 19, with the same two colors and stroke width.
        @JvmStatic
        fun pointsAmountRow(amount: Int, changed: Int, composer: Composer, modifier: i0.o_2) {
            composer.T(-1176651929)
            var dirty = if ((changed and 6) == 0) (if (composer.d(amount)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.x()) {
                composer.L()
            } else {
                val measurePolicy = d0_2.a(C.j_2.a, i0.b_2.o, composer, 48)
                val compositeKeyHash = composer.P
                val localMap = composer.m()
                val materialized = i0.a_2.d(composer, modifier)
                val factory = G0.i.b
                composer.V()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.e0()
                }
                W.d_2.V(G0.i.e, composer, measurePolicy)
                W.d_2.V(G0.i.d, composer, localMap)
                val setHash = G0.i.f
                if (composer.O || composer.G() != compositeKeyHash) {
                    q8.b_2.p(compositeKeyHash, composer, compositeKeyHash, setHash)
                }
                W.d_2.V(G0.i.c, composer, materialized)
                U0_2.a(Ea.q_2.b(O4.b_2.d0(), composer, 0), null, null, p0.t_2.i, composer, 3120, 4)
                val text = formatPoints(amount)
                val fontSize = B6.b_2.x(19)
                val fontWeight = x_2.k
                val textColor = K_2.e(4294961049L)
                val strokeColor = K_2.e(4294804736L)
                val strokeWidth = (composer.k(v0_2.f) as b1.b_2).C(4f)
                v4.c_2.a(text, null, textColor, strokeColor, fontSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, null, r0.h_2(strokeWidth, 0.0f, 0, 0, 30),
                    null, null, null, composer, 1600896, 0, 0, 3932066)
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = { c, _ -> pointsAmountRow(amount, changed or 1, c as Composer, modifier) }
            }
        }

        // Uses the same node shape as pointsAmountColumn but draws the drawable gb.c_2.E with
        // another color pair. Its text is formatCents(amount), so 500 reads "$5.00" here, while
        // priceAmountRow shows formatPrice's output for the same value. The resource fetched with
        // getValue() must be a DrawableResource, or the cast throws.
        @JvmStatic
        fun priceAmountColumn(amount: Int, changed: Int, composer: Composer, modifier: i0.o_2) {
            composer.T(965474134)
            var dirty = if ((changed and 6) == 0) (if (composer.d(amount)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.x()) {
                composer.L()
            } else {
                val measurePolicy = C.y_2.a(C.j_2.c, i0.b_2.r, composer, 48)
                val compositeKeyHash = composer.P
                val localMap = composer.m()
                val materialized = i0.a_2.d(composer, modifier)
                val factory = G0.i.b
                composer.V()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.e0()
                }
                W.d_2.V(G0.i.e, composer, measurePolicy)
                W.d_2.V(G0.i.d, composer, localMap)
                val setHash = G0.i.f
                if (composer.O || composer.G() != compositeKeyHash) {
                    q8.b_2.p(compositeKeyHash, composer, compositeKeyHash, setHash)
                }
                W.d_2.V(G0.i.c, composer, materialized)
                U0_2.a(Ea.q_2.b(gb.c_2.E.getValue() as org.jetbrains.compose.resources.DrawableResource, composer, 0), null, null, p0.t_2.i, composer, 3120, 4)
                val text = formatCents(amount)
                val fontSize = B6.b_2.x(19)
                val fontWeight = x_2.k
                val textColor = K_2.e(4292931779L)
                val strokeColor = K_2.e(4278685992L)
                val strokeWidth = (composer.k(v0_2.f) as b1.b_2).C(4f)
                val stroke = r0.h_2(strokeWidth, 0.0f, 0, 0, 30)
                v4.c_2.a(text, androidx.compose.foundation.layout.a_2.j(i0.l_2.b, 0.0f, -14f, 1), textColor, strokeColor, fontSize, fontWeight, 0L,
                    null, 0L, 0, false, 0, 0, null, null, stroke, null, null, null, composer, 1600944, 0, 0, 3932064)
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = { c, _ -> priceAmountColumn(amount, changed or 1, c as Composer, modifier) }
            }
        }

        // Builds the row variant with formatPrice text. It also passes three extra inputs to
        // v4.c_2.a. The first is a shadow O_2 whose offset is 1 and 2 converted by density.C, with
        // 4f as its last value. The others are a two-color brush from BeginSignIn.a_2.D and a
        // four-color brush from BeginSignIn.a_2.q. The text modifier is a_2.j(i0.l_2.b, -4f, 0f,
        // 2), which moves the nonzero value to the other parameter compared with the column's -14.
        @JvmStatic
        fun priceAmountRow(amount: Int, changed: Int, composer: Composer, modifier: i0.o_2) {
            composer.T(808371346)
            var dirty = if ((changed and 6) == 0) (if (composer.d(amount)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.x()) {
                composer.L()
            } else {
                val measurePolicy = d0_2.a(C.j_2.a, i0.b_2.o, composer, 48)
                val compositeKeyHash = composer.P
                val localMap = composer.m()
                val materialized = i0.a_2.d(composer, modifier)
                val factory = G0.i.b
                composer.V()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.e0()
                }
                W.d_2.V(G0.i.e, composer, measurePolicy)
                W.d_2.V(G0.i.d, composer, localMap)
                val setHash = G0.i.f
                if (composer.O || composer.G() != compositeKeyHash) {
                    q8.b_2.p(compositeKeyHash, composer, compositeKeyHash, setHash)
                }
                W.d_2.V(G0.i.c, composer, materialized)
                U0_2.a(Ea.q_2.b(gb.c_2.E.getValue() as org.jetbrains.compose.resources.DrawableResource, composer, 0), null, null, p0.t_2.i, composer, 3120, 4)
                val text = formatPrice(amount)
                val fontSize = B6.b_2.x(19)
                val fontWeight = x_2.k
                val textColor = K_2.e(4292931779L)
                val strokeColor = K_2.e(4278685992L)
                val densityLocal = v0_2.f
                val strokeWidth = (composer.k(densityLocal) as b1.b_2).C(4f)
                val stroke = r0.h_2(strokeWidth, 0.0f, 0, 0, 30)
                val shadowColor = K_2.e(4279053058L)
                val density = composer.k(densityLocal) as b1.b_2
                val shadowOffset = w9.A_2.e(density.C(1f), density.C(2f))
                val shadow = O_2(shadowColor, shadowOffset, 4f)
                val strokeBrush = androidx.credentials.playservices.controllers.BeginSignIn.a_2.D(
                    w9.m_2.Z(arrayOf(p0.t_2(K_2.e(4278332172L)), p0.t_2(K_2.e(4278685992L))))
                )
                val fillBrush = androidx.credentials.playservices.controllers.BeginSignIn.a_2.q(
                    w9.m_2.Z(
                        arrayOf(
                            p0.t_2(K_2.e(4293916878L)),
                            p0.t_2(K_2.e(4292476000L)),
                            p0.t_2(K_2.e(4292931779L)),
                            p0.t_2(K_2.e(4288333389L))
                        )
                    )
                )
                v4.c_2.a(text, androidx.compose.foundation.layout.a_2.j(i0.l_2.b, -4f, 0.0f, 2), textColor, strokeColor, fontSize, fontWeight, 0L, null, 0L,
                    0, false, 0, 0, null, null, stroke, strokeBrush, fillBrush, shadow, composer, 1600944, 805306368, 6, 262048)
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = { c, _ -> priceAmountRow(amount, changed or 1, c as Composer, modifier) }
            }
        }

        // Chooses pointsAmountRow or priceAmountRow from the Boolean read through u0_2.r(Q2.a_2.u,
        // composer) and passes the caller's modifier through. Both slots are always recomputed
        // from composer.d and composer.f. Bits the caller supplies in changed can therefore only
        // add to them, never replace them.
        @JvmStatic
        fun rewardAmountRow(amount: Int, changed: Int, composer: Composer, modifier: i0.o_2) {
            composer.T(569459867)
            val dirty = (if (composer.d(amount)) 4 else 2) or changed or (if (composer.f(modifier)) 32 else 16)
            if ((dirty and 0x13) == 18 && composer.x()) {
                composer.L()
            } else if (u0_2.r(Q2.a_2.u, composer) as Boolean) {
                composer.R(188930026)
                pointsAmountRow(amount, dirty and 0x7e, composer, modifier)
                composer.p(false)
            } else {
                composer.R(188998536)
                priceAmountRow(amount, dirty and 0x7e, composer, modifier)
                composer.p(false)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = { c, _ -> rewardAmountRow(amount, changed or 1, c as Composer, modifier) }
            }
        }

        // Reads input to its end into memory, starting with room for max(8192, available()) bytes.
        // An available() of 100 starts the buffer at 8192, and 20000 starts it at 20000. Longer
        // streams are still read in full because copyTo keeps writing into the growing output. The
        // stream is left open.
        @JvmStatic
        fun readBytes(input: InputStream): ByteArray {
            val output = ByteArrayOutputStream(Math.max(8192, input.available()))
            copyTo(input, output)
            return output.toByteArray()
        }

        // Puts x's raw bits in the high 32 bits and y's in the low 32, so x = 1f (0x3F800000) with
        // y = 0f gives 0x3F80000000000000. The mask on y is needed because toLong sign-extends.
        // Without it, a negative y such as -1f (raw bits 0xBF800000) would set every high bit and
        // wipe out x.
        @JvmStatic
        fun packFloats(x: Float, y: Float): Long {
            return (y.toRawBits().toLong() and 0xFFFFFFFFL) or (x.toRawBits().toLong() shl 32)
        }

        // Suspends until a review request on the t6.f_2 held in holder.b settles, then returns its
        // result. When the manager's field a is null, it logs through Log.e if level 6 is loggable
        // for the PlayCore tag. It then uses a Task already failed with ApiException(Status(-1,
        // message)), which awaitTask rethrows. Otherwise a TaskCompletionSource is passed into
        // t6.d_2 and u6.h_2, posted through service.a().post, and its task is awaited. A null
        // result fails the !! with NullPointerException.
        @JvmStatic
        suspend fun requestReview(holder: g4.b_2): Any {
            val reviewManager = holder.b as t6.f_2
            val logger = t6.f_2.c
            logger.b("requestInAppReview (%s)", reviewManager.b)
            val service = reviewManager.a
            val task: Task<Any>
            if (service == null) {
                if (Log.isLoggable("PlayCore", 6)) {
                    Log.e("PlayCore", J_2.d(logger.a, "Play Store app is either not installed or not the official version"))
                }
                val errorCode = -1
                val messages = v6.a_2.a
                // The text is "Review Error(-1): " followed by an empty string when v6.a_2.a has
                // no entry for -1. Otherwise it is followed by that entry and a suffix built from
                // v6.a_2.b, formatted in the default locale.
                val message = String.format(
                    Locale.getDefault(), "Review Error(%d): %s", errorCode,
                    if (!messages.containsKey(errorCode)) ""
                    else (messages[errorCode] as String) +
                        " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#" +
                        (v6.a_2.b[errorCode] as String) + ")"
                )
                val status = Status(-1, message, null, null)
                task = Tasks.forException(com.google.android.gms.common.api.ApiException(status))
            } else {
                val source = TaskCompletionSource<Any>()
                val request = t6.d_2(reviewManager, source, source)
                service.a().post(u6.h_2(service, source, source, request))
                task = source.task
            }
            return awaitTask(task)!!
        }

        // Chooses one of three drawables by amount: below 5000 it takes gb.c_2.a, from 5000 to
        // 9999 gb.c_2.b, and from 10000 up gb.c_2.c. So 7500 takes b, and negative values take a.
        // O4.b_2.j draws it with c_2.o(a_2.n(base, 4f, 0f, 2), 25f). As in rewardAmountColumn,
        // i0.l_2.b replaces the modifier argument whenever the body runs.
        @JvmStatic
        fun tierIcon(amount: Int, modifier: i0.l_2?, composer: Composer, changed: Int) {
            composer.T(1099117420)
            val usedModifier: i0.l_2?
            if ((((if (composer.d(amount)) 4 else 2) or changed or 0x30) and 0x13) == 18 && composer.x()) {
                composer.L()
                usedModifier = modifier
            } else {
                val base = i0.l_2.b
                usedModifier = base
                val icon = if (amount < 5000) {
                    gb.c_2.a.getValue() as org.jetbrains.compose.resources.DrawableResource
                } else if (amount < 10000) {
                    gb.c_2.b.getValue() as org.jetbrains.compose.resources.DrawableResource
                } else {
                    gb.c_2.c.getValue() as org.jetbrains.compose.resources.DrawableResource
                }
                O4.b_2.j(
                    Ea.q_2.b(icon, composer, 0),
                    androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.a_2.n(base, 4f, 0.0f, 2), 25f),
                    composer, 48, 120
                )
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = { c, _ -> tierIcon(amount, usedModifier, c as Composer, changed or 1) }
            }
        }

        // Returns modifier itself when value is 0f. Otherwise it wraps modifier with
        // androidx.compose.ui.graphics.a_2.b, passing value as the seventh argument and 130815
        // last, with every other numeric argument at 0f. Because -0.0f compares equal to 0.0f, it
        // also returns modifier unchanged.
        @JvmStatic
        fun withGraphicsLayer(modifier: i0.o_2, value: Float): i0.o_2 {
            return if (value != 0.0f)
                androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, value, null, false, 130815)
            else
                modifier
        }

        // Lays out one notification as a clickable row that holds an image and a text column. The
        // column's title row shows notification.c and, for unread items, a label and a dot. Below
        // it come an optional time and an optional description. Clicks reach onItemClick through
        // androidx.compose.foundation.a_2.e, and the row is shaped with Shapes.c read from s2_2.a.
        // As elsewhere, i0.l_2.b replaces the modifier argument while the body runs.
        @JvmStatic
        fun notificationItem(notification: app.rewards.Notification, onItemClick: () -> Unit, modifier: i0.l_2?, composer: Composer, changed: Int) {
            composer.T(-1889429204)
            val itemModifier: i0.l_2?
            if (((changed or (if (composer.h(notification)) 4 else 2) or (if (composer.h(onItemClick)) 32 else 16) or 0x180) and 0x93) == 146 && composer.x()) {
                composer.L()
                itemModifier = modifier
            } else {
                val base = i0.l_2.b
                itemModifier = base
                val verticalPadding = 4f
                val paddedModifier = androidx.compose.foundation.layout.a_2.n(base, 0.0f, verticalPadding, 1)
                val shapes = s2_2.a
                val clickableModifier = androidx.compose.foundation.a_2.e(
                    7, onItemClick,
                    androidx.compose.foundation.a_2.b(i.o(paddedModifier, (composer.k(shapes) as Shapes).c), K_2.e(4294243572L), K_2.a), null,
                    false
                )
                val contentPadding = 8f
                val rowModifier = androidx.compose.foundation.layout.a_2.l(clickableModifier, contentPadding)
                val arrangement = C.j_2.a
                val rowPolicy = d0_2.a(arrangement, i0.b_2.n, composer, 0)
                val rowHash = composer.P
                val rowLocalMap = composer.m()
                val rowMaterialized = i0.a_2.d(composer, rowModifier)
                val factory = G0.i.b
                composer.V()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.e0()
                }
                val setMeasurePolicy = G0.i.e
                W.d_2.V(setMeasurePolicy, composer, rowPolicy)
                val setLocalMap = G0.i.d
                W.d_2.V(setLocalMap, composer, rowLocalMap)
                val setHash = G0.i.f
                if (composer.O || composer.G() != rowHash) {
                    q8.b_2.p(rowHash, composer, rowHash, setHash)
                }
                val setModifier = G0.i.c
                W.d_2.V(setModifier, composer, rowMaterialized)
                // notification.e?.b gives null when e is missing, and that null goes straight into
                // AsyncImageState as the image model.
                val imageUrl = notification.e?.b
                val contentScale = E0.i.d
                val imageModifier = C4.f_2.h(
                    i.o(androidx.compose.foundation.layout.c_2.k(base, 83f), (composer.k(shapes) as Shapes).b), 2f,
                    p0.t_2.d, (composer.k(shapes) as Shapes).b
                )
                val transform = coil3.compose.AsyncImagePainter.x
                val alignment = i0.b_2.e
                val imageLoader = V3.x_2.a(composer.k(LocalContext) as Context)
                val equalityDelegate = composer.k(w_2.a) as coil3.compose.AsyncImageModelEqualityDelegate
                val request = coil3.compose.internal.AsyncImageState(imageUrl, equalityDelegate, imageLoader)
                val imageContent = W3.C_2()
                // The image sits in an 83-sized box built by c_2.k, with the same Shapes.b used
                // for both its clip and its 2f border.
                subcomposeAsyncImage(request, imageModifier, transform, null, alignment, contentScale, e0.a_2(-1106738291, imageContent, true), composer, 1572912, 0)
                val columnModifier = androidx.compose.foundation.layout.a_2.p(base, 9f, 0.0f, 0.0f, 0.0f, 14)
                val columnPolicy = C.y_2.a(C.j_2.c, i0.b_2.q, composer, 0)
                val columnHash = composer.P
                val columnLocalMap = composer.m()
                val columnMaterialized = i0.a_2.d(composer, columnModifier)
                composer.V()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.e0()
                }
                W.d_2.V(setMeasurePolicy, composer, columnPolicy)
                W.d_2.V(setLocalMap, composer, columnLocalMap)
                if (composer.O || composer.G() != columnHash) {
                    q8.b_2.p(columnHash, composer, columnHash, setHash)
                }
                W.d_2.V(setModifier, composer, columnMaterialized)
                val titleRowPolicy = d0_2.a(arrangement, i0.b_2.o, composer, 48)
                val titleRowHash = composer.P
                val titleRowLocalMap = composer.m()
                val titleRowMaterialized = i0.a_2.d(composer, base)
                composer.V()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.e0()
                }
                W.d_2.V(setMeasurePolicy, composer, titleRowPolicy)
                W.d_2.V(setLocalMap, composer, titleRowLocalMap)
                if (composer.O || composer.G() != titleRowHash) {
                    q8.b_2.p(titleRowHash, composer, titleRowHash, setHash)
                }
                W.d_2.V(setModifier, composer, titleRowMaterialized)
                val rowScope = g0_2.a
                val titleWeight = x_2.e
                val titleSize = B6.b_2.x(14)
                val titleModifier = g0_2.a(rowScope, base)
                a3_2.b(notification.c, titleModifier, 0L, titleSize, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0,
                    131028)
                // composer.R(2065627626) and the composer.p(false) after the if run whether or not
                // the unread branch does, which keeps them paired on both paths.
                composer.R(2065627626)
                // Unread notifications get a label and a dot
                if (!notification.g) {
                    a3_2.b(C4.f_2.N(gb.n_2.J0.getValue() as org.jetbrains.compose.resources.StringResource, composer), null, K_2.e(4284377599L), B6.b_2.x(12), x_2.c, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026)
                    C.c_2.b(
                        composer,
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.c_2.k(
                                androidx.compose.foundation.layout.a_2.p(base, verticalPadding, 0.0f, 0.0f, 0.0f, 14), contentPadding
                            ),
                            K_2.e(4284377599L), J.e_2.a
                        )
                    )
                }
                composer.p(false)
                // The three composer.p(true) calls pair with the three composer.V() calls in
                // reverse order. This one closes the title row, and the two at the end of the body
                // close the column and then the outer row. Content added between the last two
                // lands after the column and inside the row.
                composer.p(true)
                composer.R(-31096614)
                val createdAt = notification.b
                if (createdAt != null) {
                    // now comes from the UTC system clock. A count below 24 from
                    // kotlinx.datetime.f_2.a(createdAt, now, HOUR), such as 5 or any negative
                    // count for a future createdAt, selects T3.a_2.b. A count of 30 selects
                    // T3.a_2.a. Both results are rendered in the device's default zone. A null
                    // createdAt shows no time at all.
                    val now = Instant(Clock.systemUTC().instant())
                    val timeText: String
                    // Within a day the short format is used
                    if (kotlinx.datetime.f_2.a(createdAt, now, DateTimeUnit.HOUR) < 24L) {
                        timeText = C4.f_2.v(G5.a_2.C(createdAt, ia.l_2.b(ZoneId.systemDefault())), T3.a_2.b)
                    } else {
                        timeText = C4.f_2.v(G5.a_2.C(createdAt, ia.l_2.b(ZoneId.systemDefault())), T3.a_2.a)
                    }
                    a3_2.b(timeText, null, K_2.e(4288387995L), B6.b_2.x(12), x_2.c, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        200064, 0, 131026)
                }
                composer.p(false)
                composer.R(-31087114)
                val description = notification.d
                if (description != null) {
                    a3_2.b(description, androidx.compose.foundation.layout.a_2.p(base, 0.0f, contentPadding, 0.0f, 0.0f, 13), K_2.e(4288387995L),
                        B6.b_2.x(12), x_2.c, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200112, 0, 131024)
                }
                composer.p(false)
                composer.p(true)
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = { c, _ -> notificationItem(notification, onItemClick, itemModifier, c as Composer, changed or 1) }
            }
        }

        // Suspends until task settles and returns its result. A task that is already complete is
        // read at once: success resumes with task.result, and failure resumes by throwing
        // task.exception. An incomplete task gets success and failure listeners, which resume the
        // continuation when the task settles.
        @JvmStatic
        suspend fun awaitTask(task: Task<*>): Any? = suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation { }
            if (task.isComplete) {
                if (task.isSuccessful) {
                    continuation.resume(task.result)
                } else {
                    continuation.resumeWithException(task.exception!!)
                }
            } else {
                task.addOnSuccessListener { result -> continuation.resume(result) }
                task.addOnFailureListener { error -> continuation.resumeWithException(error) }
            }
        }

        // Shows amount as a compact points badge or a price badge, depending on the Boolean from
        // u0_2.r(Q2.a_2.u, composer). Bit 4 of defaults marks the modifier as omitted. In that
        // case its slot is fixed at 0x180 and i0.l_2.b is used. wholeDollars gets no slot here, so
        // bits 4 to 6 hold only what changed supplies. When those bits are 0, priceBadge tests
        // composer.g(wholeDollars) itself.
        @JvmStatic
        fun rewardBadge(amount: Int, wholeDollars: Boolean, modifier: i0.o_2?, composer: Composer, changed: Int, defaults: Int) {
            composer.T(-1643182283)
            val base = (if (composer.d(amount)) 4 else 2) or changed
            val modifierDefault = defaults and 4
            val dirty = if (modifierDefault != 0) {
                base or 0x180
            } else {
                base or (if (composer.f(modifier)) 256 else 128)
            }
            var usedModifier = modifier
            if ((dirty and 0x93) == 146 && composer.x()) {
                composer.L()
            } else {
                if (modifierDefault != 0) {
                    usedModifier = i0.l_2.b
                }
                if (u0_2.r(Q2.a_2.u, composer) as Boolean) {
                    composer.R(164520483)
                    // compactPointsBadge takes the modifier as its second slot. So the modifier
                    // bits 7 to 9 are shifted down 3 into bits 4 to 6 and joined with amount's
                    // bits 1 to 3. For example, dirty 0x104 gives 0x20 or 0x4 = 0x24.
                    compactPointsBadge(amount, ((dirty shr 3) and 0x70) or (dirty and 0xe), composer, usedModifier)
                    composer.p(false)
                } else {
                    composer.R(164582545)
                    // dirty and 0x3fe keeps bits 1 to 9 and clears bit 0. priceBadge takes amount,
                    // wholeDollars and modifier in the same order, so the slots line up without
                    // shifting.
                    priceBadge(amount, wholeDollars, usedModifier, composer, dirty and 0x3fe)
                    composer.p(false)
                }
            }
            val finalModifier = usedModifier
            val scope = composer.r()
            if (scope != null) {
                scope.d = { c, _ -> rewardBadge(amount, wholeDollars, finalModifier, c as Composer, changed or 1, defaults) }
            }
        }

        // Builds a number parser for setter in which the digits and any leading spaces together
        // fill up to spacePadding characters. Lengths include the minus sign when withMinus is
        // set, so minLength 2 and maxLength 4 become minDigits 3 and maxDigits 5. A missing
        // maxLength means Int.MAX_VALUE, and a missing spacePadding means 0. When minDigits
        // already reaches min(maxDigits, padding), it returns a single numberSpanParser from
        // minDigits to maxDigits with no space branches.
        @JvmStatic
        fun spacePaddedParser(
            minLength: Int?, maxLength: Int?, spacePadding: Int?, setter: kotlinx.datetime.internal.format.parser.AssignableField<Any?, Int>, name: String,
            withMinus: Boolean
        ): na.p_2 {
            var minDigits = (minLength ?: 1) + (if (withMinus) 1 else 0)
            val maxDigits: Int
            if (maxLength != null) {
                maxDigits = if (withMinus) maxLength + 1 else maxLength
            } else {
                maxDigits = Int.MAX_VALUE
            }
            val padding = spacePadding ?: 0
            val limit = Math.min(maxDigits, padding)
            if (minDigits >= limit) {
                return numberSpanParser(withMinus, setter, name, minDigits, maxDigits)
            }
            // Otherwise the parser starts as exactly minDigits digits, and each loop pass adds one
            // width. Each pass builds an na.p_2 with no operations of its own and two branches.
            // One branch is exactly the new width in digits. The other is the list of a
            // single-space operation and the previous parser, passed through i.q. With minLength
            // 1, maxLength 2, spacePadding 2 and no sign, one pass runs.
            var parser = numberSpanParser(withMinus, setter, name, minDigits, minDigits)
            var empty = w9.t_2.a
            while (minDigits < limit) {
                empty = w9.t_2.a
                // Arguments are evaluated left to right, so ++minDigits raises the count before
                // either bound is read. Both the minimum and the maximum therefore receive the new
                // width.
                parser = na.p_2(
                    empty,
                    w9.m_2.Z(
                        arrayOf(
                            numberSpanParser(withMinus, setter, name, ++minDigits, minDigits),
                            i.q(w9.m_2.Z(arrayOf(na.p_2(y0.c_2.C(kotlinx.datetime.internal.format.parser.PlainStringParserOperation<Any?>(" ")), empty), parser)))
                        )
                    )
                )
            }
            empty = w9.t_2.a
            // When padding exceeds maxDigits, a plain-string operation from T9.w_2.C0(padding -
            // maxDigits, " ") goes ahead of the whole parser; padding 4 with maxDigits 2 passes 2.
            // When padding is below maxDigits, a branch from padding + 1 to maxDigits digits is
            // added, because those widths need no spaces. Equal values leave the parser unchanged.
            if (padding > maxDigits) {
                val spaces = kotlinx.datetime.internal.format.parser.PlainStringParserOperation<Any?>(T9.w_2.C0(padding - maxDigits, " "))
                parser = i.q(w9.m_2.Z(arrayOf(na.p_2(y0.c_2.C(spaces), empty), parser)))
            } else if (padding != maxDigits) {
                parser = na.p_2(empty, w9.m_2.Z(arrayOf(numberSpanParser(withMinus, setter, name, padding + 1, maxDigits), parser)))
            }
            return parser
        }

        // Draws formatCompactPoints(amount) at size 17, followed by the drawable from O4.b_2.d0()
        // with c_2.k(a_2.p(i0.l_2.b, 3f, ...), 23f). The node's modifier is a_2.n(modifier, 4f,
        // 0f, 2), built on the caller's modifier.
        @JvmStatic
        fun compactPointsBadge(amount: Int, changed: Int, composer: Composer, modifier: i0.o_2?) {
            composer.T(1500534073)
            var dirty = if ((changed and 6) == 0) (if (composer.d(amount)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.x()) {
                composer.L()
            } else {
                val horizontalPadding = 4f
                val paddedModifier = androidx.compose.foundation.layout.a_2.n(modifier, horizontalPadding, 0.0f, 2)
                val measurePolicy = d0_2.a(C.j_2.a, i0.b_2.o, composer, 48)
                val compositeKeyHash = composer.P
                val localMap = composer.m()
                val materialized = i0.a_2.d(composer, paddedModifier)
                val factory = G0.i.b
                composer.V()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.e0()
                }
                W.d_2.V(G0.i.e, composer, measurePolicy)
                W.d_2.V(G0.i.d, composer, localMap)
                val setHash = G0.i.f
                if (composer.O || composer.G() != compositeKeyHash) {
                    q8.b_2.p(compositeKeyHash, composer, compositeKeyHash, setHash)
                }
                W.d_2.V(G0.i.c, composer, materialized)
                val text = formatCompactPoints(amount)
                val fontSize = B6.b_2.x(17)
                val fontWeight = x_2.k
                val textColor = p0.t_2.d
                val strokeColor = K_2.e(4278332172L)
                // horizontalPadding doubles as the stroke width, so changing the 4f above changes
                // the padding and the text stroke together.
                val strokeWidth = (composer.k(v0_2.f) as b1.b_2).C(horizontalPadding)
                v4.c_2.a(text, null, textColor, strokeColor, fontSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, null, r0.h_2(strokeWidth, 0.0f, 0, 0, 30),
                    null, null, null, composer, 1600896, 0, 0, 3932066)
                O4.b_2.j(
                    Ea.q_2.b(O4.b_2.d0(), composer, 0),
                    androidx.compose.foundation.layout.c_2.k(
                        androidx.compose.foundation.layout.a_2.p(i0.l_2.b, 3f, 0.0f, 0.0f, 0.0f, 14), 23f
                    ),
                    composer, 432, 120
                )
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = { c, _ -> compactPointsBadge(amount, changed or 1, c as Composer, modifier) }
            }
        }

        // Returns an na.p_2 whose operations are an optional "-" match followed by one
        // NumberSpanParserOperation around an UnsignedIntConsumer, with w9.t_2.a as its second
        // argument. The check requires room for at least one digit after the sign. withMinus with
        // maxDigits 1 throws IllegalStateException, while maxDigits 1 without a sign passes.
        @JvmStatic
        fun numberSpanParser(withMinus: Boolean, setter: kotlinx.datetime.internal.format.parser.AssignableField<Any?, Int>, name: String, minDigits: Int, maxDigits: Int): na.p_2 {
            val sign = if (withMinus) 1 else 0
            check(maxDigits >= sign + 1)
            val operations = y0.c_2.s()
            if (withMinus) {
                operations.add(kotlinx.datetime.internal.format.parser.PlainStringParserOperation<Any?>("-"))
            }
            // The bounds passed to kotlinx.datetime.internal.format.parser.UnsignedIntConsumer<Any?> exclude the sign. minDigits 3 and maxDigits 5 with a
            // minus become 2..4 digits after "-".
            operations.add(kotlinx.datetime.internal.format.parser.NumberSpanParserOperation<Any?>(y0.c_2.C(kotlinx.datetime.internal.format.parser.UnsignedIntConsumer<Any?>(minDigits - sign, maxDigits - sign, setter, name, withMinus))))
            val built = y0.c_2.o(operations)
            return na.p_2(built, w9.t_2.a)
        }

        // Shows the drawable gb.c_2.C and then the price text at size 17. With wholeDollars, the
        // text is W.m_2.f of M9.a_2.G0(amount / 100.0f) with "$", so 1999 reaches M9.a_2.G0 as
        // 19.99f. Without it, formatPrice chooses between its two forms. Each of the three slots
        // is computed only when the caller left it at 0 in changed, and rewardBadge depends on
        // that for wholeDollars.
        @JvmStatic
        fun priceBadge(amount: Int, wholeDollars: Boolean, modifier: i0.o_2?, composer: Composer, changed: Int) {
            composer.T(1742566344)
            var dirty = if ((changed and 6) == 0) (if (composer.d(amount)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(wholeDollars)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composer.x()) {
                composer.L()
            } else {
                val measurePolicy = d0_2.a(C.j_2.a, i0.b_2.o, composer, 48)
                val compositeKeyHash = composer.P
                val localMap = composer.m()
                val materialized = i0.a_2.d(composer, modifier)
                val factory = G0.i.b
                composer.V()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.e0()
                }
                W.d_2.V(G0.i.e, composer, measurePolicy)
                W.d_2.V(G0.i.d, composer, localMap)
                val setHash = G0.i.f
                if (composer.O || composer.G() != compositeKeyHash) {
                    q8.b_2.p(compositeKeyHash, composer, compositeKeyHash, setHash)
                }
                W.d_2.V(G0.i.c, composer, materialized)
                U0_2.a(Ea.q_2.b(gb.c_2.C.getValue() as org.jetbrains.compose.resources.DrawableResource, composer, 0), null, null, p0.t_2.i, composer, 3120, 4)
                val text = if (wholeDollars) W.m_2.f(M9.a_2.G0(amount / 100.0f), "$") else formatPrice(amount)
                val fontSize = B6.b_2.x(17)
                val fontWeight = x_2.k
                val textColor = p0.t_2.d
                val strokeColor = K_2.e(4278332172L)
                val strokeWidth = (composer.k(v0_2.f) as b1.b_2).C(4f)
                val stroke = r0.h_2(strokeWidth, 0.0f, 0, 0, 30)
                v4.c_2.a(text, androidx.compose.foundation.layout.a_2.j(i0.l_2.b, -5f, 0.0f, 2), textColor, strokeColor, fontSize, fontWeight, 0L,
                    null, 0L, 0, false, 0, 0, null, null, stroke, null, null, null, composer, 1600944, 0, 0, 3932064)
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = { c, _ -> priceBadge(amount, wholeDollars, modifier, c as Composer, changed or 1) }
            }
        }

        // Casts holder.b to Q and calls r(Unit) on it. Any other type in b throws
        // ClassCastException. resetStates forwards here.
        @JvmStatic
        fun complete(holder: R0.g) {
            (holder.b as Q).r(Unit)
        }

        // Resolves an image request and a painter for request. It then either composes content
        // inside its own box node aligned by alignment, or hands a B_2 carrying sizeResolver to
        // C.c_2.a. dirty tracks eight slots, including the fixed arguments 1.0f, null and 1 tested
        // with composer.c, f and d. dirty1 tracks true and content. The body is bypassed only when
        // bit 0 is clear, every checked slot has its low bit set (0x12492493 against 306783378),
        // and dirty1 and 0x13 equals 18.
        @JvmStatic
        fun subcomposeAsyncImage(
            request: coil3.compose.internal.AsyncImageState, modifier: i0.o_2, transform: (Any?) -> Any?, onState: X3.c_2?, alignment: androidx.compose.ui.Alignment,
            contentScale: androidx.compose.ui.layout.ContentScale, content: e0.a_2, composer: Composer, changed: Int, changed1: Int
        ) {
            composer.T(-205779950)
            val requestChanged = composer.f(request)
            val dirty = changed or (if (requestChanged) 4 else 2) or (if (composer.f(modifier)) 256 else 128) or
                (if (composer.h(transform)) 2048 else 1024) or (if (composer.h(onState)) 16384 else 8192) or
                (if (composer.f(alignment)) 131072 else 65536) or (if (composer.c(1.0f)) 8388608 else 4194304) or
                (if (composer.f(null)) 67108864 else 33554432) or (if (composer.d(1)) 536870912 else 268435456)
            val dirty1Base = if ((changed1 and 6) == 0) {
                changed1 or (if (composer.g(true)) 4 else 2)
            } else {
                changed1
            }
            val dirty1 = if ((changed1 and 0x30) == 0) dirty1Base or (if (composer.h(content)) 32 else 16) else dirty1Base
            if ((0x12492493 and dirty) == 306783378 && (dirty1 and 0x13) == 18 && composer.x()) {
                composer.L()
            } else {
                // X3.d_2.c builds the request from request.a and contentScale, and the request's
                // field o decides which branch runs below.
                val imageRequest = X3.d_2.c(request.a, contentScale, composer)
                val shiftedBy6 = dirty shr 6
                val shiftedBy12 = dirty shr 12
                // The mask moves dirty bits 10 to 15 down by 3 into bits 7 to 12, so bit 10 (1024)
                // becomes bit 7 (128). It also moves bits 28 to 30 down by 12 into bits 16 to 18
                // and fixes 0x6000 in.
                val painter = f4.g.z(
                    imageRequest, request.c, transform, onState, contentScale, composer,
                    ((dirty shr 3) and 0x1f80) or 0x6000 or (shiftedBy12 and 0x70000)
                )
                val sizeResolver = imageRequest.o
                // When imageRequest.o is not a ConstraintsSizeResolver, content is composed directly in a box with the
                // painter. Otherwise sizeResolver is handed to B_2 together with the content.
                if (sizeResolver !is ConstraintsSizeResolver) {
                    composer.R(-637501818)
                    val measurePolicy = C.q_2.e(alignment, true)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = i0.a_2.d(composer, modifier)
                    val factory = G0.i.b
                    composer.V()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.e0()
                    }
                    W.d_2.V(G0.i.e, composer, measurePolicy)
                    W.d_2.V(G0.i.d, composer, localMap)
                    val setHash = G0.i.f
                    if (composer.O || composer.G() != compositeKeyHash) {
                        q8.b_2.p(compositeKeyHash, composer, compositeKeyHash, setHash)
                    }
                    W.d_2.V(G0.i.c, composer, materialized)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    // Only content's slot from dirty1 (and 0x70) is passed. content receives a
                    // W3.y_2 holding the box scope, painter, alignment and contentScale. That is
                    // the scope type from which subcomposeAsyncImageContent reads its painter,
                    // alignment and contentScale defaults.
                    content.d(W3.y_2(boxScope, painter, alignment, contentScale), composer, dirty1 and 0x70)
                    composer.p(true)
                    composer.p(false)
                } else {
                    composer.R(-636813091)
                    // shiftedBy6 and 0xe moves the modifier slot from bits 7 to 9 into bits 1 to
                    // 3, so 256 becomes 4. shiftedBy12 and 0x70 moves the alignment slot from bits
                    // 16 to 18 into bits 4 to 6, and 0xd80 is fixed in.
                    C.c_2.a(
                        modifier, alignment, true, e0.b_2.b(-374957172, B_2(sizeResolver, content, painter, alignment, contentScale, 0), composer), composer,
                        (shiftedBy6 and 0xe) or 0xd80 or (shiftedBy12 and 0x70), 0
                    )
                    composer.p(false)
                }
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = { c, _ ->
                    subcomposeAsyncImage(request, modifier, transform, onState, alignment, contentScale, content, c as Composer, changed or 1, changed1)
                }
            }
        }

        // Fills a Bundle with the fixed Google ID option keys: a server client ID string, a null
        // nonce, a null hosted-domain filter, auto-select turned on, and the ID-token credential
        // subtype. putString with null still stores the key with a null value, so readers find
        // those keys present.
        @JvmStatic
        fun googleIdOptionBundle(): Bundle {
            val bundle = Bundle()
            bundle.putString(
                "com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_SERVER_CLIENT_ID",
                "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com"
            )
            bundle.putString("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_NONCE", null)
            bundle.putString("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_HOSTED_DOMAIN_FILTER", null)
            bundle.putBoolean("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_AUTO_SELECT_ENABLED", true)
            bundle.putString(
                "com.google.android.libraries.identity.googleid.BUNDLE_KEY_GOOGLE_ID_TOKEN_SUBTYPE",
                "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_SIWG_CREDENTIAL"
            )
            return bundle
        }

        // Emits a leaf layout node that paints usedPainter through ContentPainterElement, wrapped
        // by i.p first when usedClip is true, and measured with W3.c_2.c. Slots the caller leaves
        // at 0 in changed get their low bit set, for example 0x400 for bits 10 to 12. They then
        // count as unchanged in the 0x2492493 test, so only scope's slot and the caller's bits
        // decide whether the body is bypassed.
        @JvmStatic
        fun subcomposeAsyncImageContent(
            scope: W3.y_2, modifier: i0.l_2, painter: coil3.compose.AsyncImagePainter, alignment: androidx.compose.ui.Alignment, contentScale: androidx.compose.ui.layout.ContentScale, alpha: Float,
            clipToBounds: Boolean, composer: Composer, changed: Int
        ) {
            composer.T(-1375825518)
            val base = if ((changed and 6) == 0) (if (composer.f(scope)) 4 else 2) or changed else changed
            var dirty = base or 0x30
            if ((changed and 0x180) == 0) {
                dirty = base or 0xb0
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or 0x400
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or 0x2000
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or 0x10000
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or 0x80000
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or 0x400000
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or 0x2000000
            }
            var usedModifier: i0.l_2
            var usedPainter: coil3.compose.AsyncImagePainter
            var usedAlignment: androidx.compose.ui.Alignment
            var usedContentScale: androidx.compose.ui.layout.ContentScale
            var usedAlpha = alpha
            var usedClip = clipToBounds
            if ((0x2492493 and dirty) == 38347922 && composer.x()) {
                composer.L()
                usedModifier = modifier
                usedPainter = painter
                usedAlignment = alignment
                usedContentScale = contentScale
            } else {
                composer.N()
                // With bit 0 of changed set and composer.w() false, the passed values are kept.
                // Every other path takes scope's painter, alignment and contentScale, with
                // i0.l_2.b, alpha 1 and clipping on. In that case the alpha and clipToBounds
                // arguments are replaced too.
                if ((changed and 1) != 0 && !composer.w()) {
                    composer.L()
                    usedModifier = modifier
                    usedPainter = painter
                    usedAlignment = alignment
                    usedContentScale = contentScale
                } else {
                    // Defaults come from the image scope
                    usedModifier = i0.l_2.b
                    usedPainter = scope.b
                    usedAlignment = scope.c
                    usedContentScale = scope.d
                    usedAlpha = 1.0f
                    usedClip = true
                }
                composer.q()
                val layoutModifier = (if (usedClip) i.p(usedModifier) else usedModifier)
                    .j(ContentPainterElement(usedPainter, usedAlignment, usedContentScale, usedAlpha))
                // W3.c_2.c is stored the first time composer.G() returns Composer.Empty and is read back
                // on every later pass.
                var policy = composer.G()
                if (policy == Composer.Empty) {
                    policy = W3.c_2.c
                    composer.b0(policy)
                }
                val measurePolicy = policy as androidx.compose.ui.layout.MeasurePolicy
                val compositeKeyHash = composer.P
                val materialized = i0.a_2.d(composer, layoutModifier)
                val localMap = composer.m()
                val factory = G0.i.b
                composer.V()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.e0()
                }
                // Unlike the other nodes in this class, this one calls i0.a_2.d before
                // composer.m() and applies the modifier setter before the key-hash check.
                W.d_2.V(G0.i.e, composer, measurePolicy)
                W.d_2.V(G0.i.d, composer, localMap)
                W.d_2.V(G0.i.c, composer, materialized)
                val setHash = G0.i.f
                if (composer.O || composer.G() != compositeKeyHash) {
                    q8.b_2.p(compositeKeyHash, composer, compositeKeyHash, setHash)
                }
                composer.p(true)
            }
            val finalModifier = usedModifier
            val finalPainter = usedPainter
            val finalAlignment = usedAlignment
            val finalContentScale = usedContentScale
            val finalAlpha = usedAlpha
            val finalClip = usedClip
            val restartScope = composer.r()
            if (restartScope != null) {
                restartScope.d = { c, _ ->
                    subcomposeAsyncImageContent(
                        scope, finalModifier, finalPainter, finalAlignment, finalContentScale, finalAlpha, finalClip,
                        c as Composer, changed or 1
                    )
                }
            }
        }

        // Shows a sheet through z1_2.a. Its state comes from z1_2.f with a cached D3.f_2(1), its
        // properties are A1_2(false), and its modifier is a_2.p(base, 0f, 80f, ...). The content
        // is app.legal.ComposeSlot, which receives the callbacks in the order terms, privacy,
        // cancel, confirm rather than this function's parameter order. Reordering those arguments
        // changes which callback each ComposeSlot position holds.
        @JvmStatic
        fun consentSheet(
            onConfirm: () -> Unit, onCancel: () -> Unit, onTermsOfServiceClick: () -> Unit,
            onPrivacyPolicyClick: () -> Unit, modifier: i0.l_2?, composer: Composer, changed: Int
        ) {
            composer.T(61684263)
            val sheetModifierBase: i0.l_2?
            if (((changed or (if (composer.h(onConfirm)) 4 else 2) or (if (composer.h(onCancel)) 32 else 16) or
                    (if (composer.h(onTermsOfServiceClick)) 256 else 128) or
                    (if (composer.h(onPrivacyPolicyClick)) 2048 else 1024) or 0x6000) and 0x2493) == 9362 && composer.x()
            ) {
                composer.L()
                sheetModifierBase = modifier
            } else {
                val base = i0.l_2.b
                sheetModifierBase = base
                composer.R(-1691318807)
                // Both cached objects here are created only when composer.G() returns
                // Composer.Empty and are never rebuilt afterwards, because nothing compares them
                // with new inputs.
                var confirmValueChange = composer.G()
                val empty = Composer.Empty
                if (confirmValueChange == empty) {
                    confirmValueChange = D3.f_2(1)
                    composer.b0(confirmValueChange)
                }
                val confirmStateChange = confirmValueChange as Function1<Any?, Any?>
                composer.p(false)
                val sheetState = z1_2.f(confirmStateChange, composer, 54, 0)
                val properties = A1_2(false)
                val sheetModifier = androidx.compose.foundation.layout.a_2.p(base, 0.0f, 80f, 0.0f, 0.0f, 13)
                composer.R(-1691315378)
                // Dismissal uses the cached J8.f_2 value, not one of the four callbacks. Those
                // callbacks reach only the sheet content, through app.legal.ComposeSlot.
                var dismiss = composer.G()
                if (dismiss == empty) {
                    dismiss = J8.f_2(12)
                    composer.b0(dismiss)
                }
                val onDismiss = dismiss as Function0<Any?>
                composer.p(false)
                z1_2.a(
                    onDismiss, sheetModifier, sheetState, 0.0f, null, 0L, 0L, 0.0f, 0L, E3.f_2.a, null, properties,
                    e0.b_2.b(
                        -996790908,
                        app.legal.ComposeSlot(onTermsOfServiceClick, onPrivacyPolicyClick, onCancel, onConfirm, 0), composer
                    ), composer, 805306374,
                    1528
                )
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = { c, _ ->
                    consentSheet(onConfirm, onCancel, onTermsOfServiceClick, onPrivacyPolicyClick, sheetModifierBase, c as Composer, changed or 1)
                }
            }
        }

        // Handles count as crossed only when layout.e() is exactly 1. Both anchors are resolved
        // against the same androidx.compose.foundation.text.selection.SelectableInfo.
        @JvmStatic
        fun adjustToBoundaries(layout: androidx.compose.foundation.text.selection.SelectionLayout, boundary: O.i): androidx.compose.foundation.text.selection.Selection {
            // The same flag feeds both anchorOnBoundary calls and the Selection itself. When it is
            // true, start and end swap which half of each boundary range they take.
            val isCrossed = layout.e() == 1
            val info = layout.d as androidx.compose.foundation.text.selection.SelectableInfo
            return androidx.compose.foundation.text.selection.Selection(
                anchorOnBoundary(info, isCrossed, true, boundary),
                anchorOnBoundary(info, isCrossed, false, boundary),
                isCrossed
            )
        }

        // Moves the anchor of the dragged handle, the start handle when layout.b is true, to
        // currentOffset, snapping either to a word boundary or to a single character. If
        // previousAnchor.c is not 1L, the word boundary is always taken. Otherwise an unchanged
        // offset keeps previousAnchor, and a line change snaps to the word boundary. On the same
        // line, expanding snaps to the word only when the previous anchor sits on an edge of its
        // word range, and shrinking moves per character through info.b.
        @JvmStatic
        fun updateSelectionBoundary(layout: androidx.compose.foundation.text.selection.SelectionLayout, info: androidx.compose.foundation.text.selection.SelectableInfo, previousAnchor: androidx.compose.foundation.text.selection.Selection.AnchorInfo): androidx.compose.foundation.text.selection.Selection.AnchorInfo {
            var anchor = previousAnchor
            val isStartHandle = layout.b
            val endOffset = info.c
            val startOffset = info.b
            val currentOffset = if (isStartHandle) startOffset else endOffset
            val mode = v9.i.NONE
            val currentLine = B6.b_2.E(mode, L_2(info, currentOffset, 1))
            val otherOffset = if (isStartHandle) endOffset else startOffset
            val wordBoundary = B6.b_2.E(mode, O.o_2(info, currentOffset, otherOffset, layout, currentLine))
            if (1L != previousAnchor.c) {
                anchor = wordBoundary.getValue() as androidx.compose.foundation.text.selection.Selection.AnchorInfo
            } else {
                val previousOffset = info.d
                if (currentOffset != previousOffset) {
                    val textLayout = info.e as TextLayoutResult
                    val previousLine = textLayout.f(previousOffset)
                    if ((currentLine.getValue() as Number).toInt() != previousLine) {
                        anchor = wordBoundary.getValue() as androidx.compose.foundation.text.selection.Selection.AnchorInfo
                    } else {
                        val anchorOffset = previousAnchor.b
                        val wordRange = textLayout.j(anchorOffset)
                        // Expanding selection keeps word granularity, shrinking moves by character
                        val isExpanding = if (isStartHandle xor (startOffset > endOffset)) currentOffset < previousOffset else currentOffset > previousOffset
                        if (previousOffset == -1 || currentOffset != previousOffset && isExpanding) {
                            // wordRange is split into its high and low 32-bit halves. For (4 shl
                            // 32) or 9, an anchor at 4 or 9 takes the word boundary, while an
                            // anchor at 6 moves by character.
                            anchor = if (anchorOffset != (wordRange shr 32).toInt() && anchorOffset != (wordRange and 0xFFFFFFFFL).toInt()) {
                                info.b(currentOffset)
                            } else {
                                wordBoundary.getValue() as androidx.compose.foundation.text.selection.Selection.AnchorInfo
                            }
                        } else {
                            anchor = info.b(currentOffset)
                        }
                    }
                }
            }
            return anchor
        }

        // Asks boundary.a for the packed range around the handle's offset, using info.b for the
        // start and info.c for the end. It then takes one 32-bit half: the high half when exactly
        // one of isCrossed and isStart is true, and the low half otherwise. With range (3 shl 32)
        // or 8, an uncrossed start gets 3 and end gets 8, while crossed they get 8 and 3.
        @JvmStatic
        fun anchorOnBoundary(
            info: androidx.compose.foundation.text.selection.SelectableInfo, isCrossed: Boolean,
            isStart: Boolean, boundary: O.i
        ): androidx.compose.foundation.text.selection.Selection.AnchorInfo {
            val range = boundary.a(if (isStart) info.b else info.c, info)
            val offset =
                if (isCrossed xor isStart) range shr 32 else range and 0xFFFFFFFFL
            return info.b(offset.toInt())
        }

        // Builds the message for a position outside 0..size. A negative index is reported first,
        // even when size is also negative. Only a non-negative index with a negative size throws
        // IllegalArgumentException. For example, ("end index", 12, 10) uses the "must not be
        // greater than size" template with 12 and 10.
        @JvmStatic
        fun badPositionIndex(index: Int, size: Int, desc: String): String {
            if (index < 0) {
                return v4.c_2.x("%s (%s) must not be negative", desc, index)
            }
            if (size < 0) {
                throw IllegalArgumentException("negative size: $size")
            }
            return v4.c_2.x("%s (%s) must not be greater than size (%s)", desc, index, size)
        }

        // Tells whether rect1 is a better focus target than rect2 from source. rect1 can win only
        // if it overlaps source's beam and rect2 does not. It then wins outright when rect2 is not
        // fully beyond source in the direction, and for 17 and 66 it wins in every remaining case.
        // For 33 and 130, it wins when its gap is smaller than rect2's far-edge distance, floored
        // at 1. For 33, source.top 500, rect1.bottom 400 and rect2.top 300 compare 100 < 200,
        // which is true.
        @JvmStatic
        fun beamBeats(direction: Int, source: Rect, rect1: Rect, rect2: Rect): Boolean {
            val rect1InSrcBeam = beamsOverlap(direction, source, rect1)
            val rect2InSrcBeam = beamsOverlap(direction, source, rect2)
            if (rect2InSrcBeam || !rect1InSrcBeam) {
                return false
            }
            // rect2 is not in the direction of source at all
            val notInDirection = when (direction) {
                17 -> source.left < rect2.right
                33 -> source.top < rect2.bottom
                66 -> source.right > rect2.left
                130 -> source.bottom > rect2.top
                else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
            }
            if (notInDirection) {
                return true
            }
            if (direction != 17 && direction != 66) {
                val distance = majorAxisDistanceRaw(direction, source, rect1)
                val farEdgeDistance = when (direction) {
                    17 -> source.left - rect2.left
                    33 -> source.top - rect2.top
                    66 -> rect2.right - source.right
                    130 -> rect2.bottom - source.bottom
                    else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                }
                return distance < Math.max(1, farEdgeDistance)
            }
            return true
        }

        // The names the screens call these pieces by.

        /** Fires the one-shot event [signal] (what complete does); callers name it resetStates. */
        @JvmStatic
        fun resetStates(signal: R0.g) = complete(signal)

        /** compactRewardLabel of [amount] in the current composition: compact points or a price. */
        @Composable
        fun formatCount(amount: Int): String = compactRewardLabel(amount, currentComposer)
    }
}
