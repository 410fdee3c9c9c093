package app.auth.ui

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModel
import B6.E
import B6.x
import B7.u
import M9.M
import M9.c0
import w9.e
import G.i
import Oa.a
import S.b
import S.c
import W.G
import W.L
import W.N
import W.O
import W.P
import W.R
import W.S
import W.T
import W.V
import W.a
import W.b0
import W.d
import W.e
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
import W.c
import Xa.b
import androidx.compose.foundation.layout.a
import app.analytics.e
import app.analytics.k
import app.analytics.q
import app.analytics.x
import app.ui3.R
import app.ui3.e0
import auth.messages
import b1.R
import b1.t0
import i0.b
import i0.j
import ja.a
import ja.b
import ja.r
import p0.a
import p0.d
import p0.h
import q2.g
import sa.d
import v9.a
import v9.b
import wa.g
import wa.i
import A0.F_2
import androidx.lifecycle.ViewModelProvider
import C.B_2
import C.d0_2
import C.g0_2
import C.y_2
import androidx.compose.ui.layout.ContentScale
import F4.e_2
import G.M_2
import H0.v0_2
import I5.g
import K.Z_2
import S.D_2
import S.I2_2
import S.J_2
import S.P2_2
import S.a3_2
import S.h2_2
import androidx.compose.material3.Shapes
import S.s2_2
import U0.x_2
import W.Q
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import android.app.Activity
import android.os.Trace
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import auth.AuthOptionButtonContent
import auth.AuthOptionButtonRestart
import auth.AuthOptionsRestart
import auth.AuthScreenRestart
import auth.AuthSingletons
import auth.AuthTabRestart
import auth.AuthViewModel
import auth.ErrorConfirmButton
import auth.TabIndicatorContent
import buttonparts.ButtonSingletons
import buttons.ButtonText
import buttons.ContentLambda
import buttons.EmbeddedViewRestart
import buttons.IconActionButtonRestart
import buttons.IconTextButtonRestart
import buttons.IconTextContent
import buttons.LayoutStateLambda
import buttons.OutlinedButtonRestart
import app.ui.components.CallbackDispatcher
import buttons.PressableButtonRestart
import buttons.PrimaryButtonRestart
import buttons.SecondaryButtonRestart
import buttons.SignInButtonRestart
import app.ui.components.RiveViewFactory
import app.ui.components.RiveStateSetter
import app.ui.components.CallbackInvoker
import app.ui.components.PluginConfigurator
import c7.u0_2
import clicks.LaunchClick
import co.garvidex.app.MainActivity
import dialogs.TextContent
import flags.Flags
import i0.l_2
import i0.o_2
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.net.MalformedURLException
import java.net.URL
import java.nio.CharBuffer
import java.nio.charset.Charset
import java.nio.charset.CodingErrorAction
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.A_2
import kotlin.jvm.internal.n_2
import kotlin.jvm.internal.z_2
import legal.LegalNoticeRestart
import org.json.JSONObject
import p0.C_2
import p0.K_2
import p0.P
import p0.t_2
import pa.i
import pa.j_2
import pages.AuthPage
import resources.Drawables
import resources.Strings
import s4.v_2
import app.ui3.m_2
import androidx.compose.ui.graphics.vector.ImageVector
import app.analytics.c_2
import v9.k
import w.D0
import x.W_2

/**
 * A subclass must supply encodeElementIndex, encodeNull, encodeSerializableValue and the layout,
 * edge and bound hooks. Every primitive and String encode method defaults to encodeValue. A
 * subclass that overrides only encodeValue therefore handles all of them through one method. A
 * subclass that overrides neither a primitive method nor encodeValue throws SerializationException
 * on the first such value.
 */
abstract class EncoderBase : va.b_2 {

    /**
     * None of these abstract layout and bounds hooks is called anywhere in this class, so what
     * they must return is set entirely by their subclasses.
     */
    abstract fun getMarginWidth(child: ViewGroup.MarginLayoutParams): Int

    abstract fun getWeightAt(index: Int): Float

    abstract fun shouldInterceptChild(param1: View, param2: Float): Boolean

    /**
     * The Boolean is boxed and passed to encodeValue, so a subclass that changes encodeValue
     * changes this method as well unless it also overrides this one.
     */
    open fun encodeBoolean(value: Boolean) {
        encodeValue(value)
    }

    /**
     * The order is fixed: the element index is written first and the value second. For example,
     * index 2 with value true leads to encodeElementIndex(descriptor, 2) and then
     * encodeBoolean(true), so a subclass can emit a key before the value.
     */
    open fun encodeBooleanElement(
        descriptor: ua.g,
        index: Int,
        value: Boolean
    ) {
        encodeElementIndex(descriptor, index)
        encodeBoolean(value)
    }

    open fun encodeByte(value: Byte) {
        encodeValue(value)
    }

    abstract fun applyMargins(param1: ViewGroup.MarginLayoutParams, param2: Int, param3: Int)

    open fun encodeChar(value: Char) {
        encodeValue(value)
    }

    open fun encodeDouble(value: Double) {
        encodeValue(value)
    }

    /**
     * Every element-level method in this class calls this before writing anything: the boolean,
     * int, string, inline and serializable element methods, and also b. It is the one place where
     * a subclass sees an element's position.
     */
    abstract fun encodeElementIndex(param1: ua.g, param2: Int)

    /**
     * Only the ordinal is written and enumDescriptor is ignored. For example, the enum constant at
     * position 3 reaches encodeValue as the Int 3.
     */
    open fun encodeEnum(enumDescriptor: ua.g, index: Int) {
        encodeValue(index)
    }

    open fun encodeFloat(value: Float) {
        encodeValue(value)
    }

    /**
     * The descriptor is ignored and the same encoder is returned, so an inline value is written
     * with this encoder's own primitive methods and state.
     */
    open fun encodeInline(descriptor: ua.g): EncoderBase {
        return this
    }

    /**
     * The element index is written first. After that, the element's own descriptor, taken from
     * descriptor.i(index), goes to encodeInline. With the default encodeInline, the caller then
     * gets this same encoder back.
     */
    open fun encodeInlineElement(
        descriptor: kotlinx.serialization.descriptors.SerialDescriptor,
        index: Int
    ): EncoderBase {
        encodeElementIndex(descriptor, index)
        return encodeInline(descriptor.i(index))
    }

    open fun encodeInt(value: Int) {
        encodeValue(value)
    }

    /**
     * This element method puts index and value before the descriptor, unlike the other element
     * methods here, which take the descriptor first. Callers must pass the arguments in this
     * order.
     */
    open fun encodeIntElement(index: Int, value: Int, descriptor: ua.g) {
        encodeElementIndex(descriptor, index)
        encodeInt(value)
    }

    open fun encodeLong(value: Long) {
        encodeValue(value)
    }

    /**
     * Called by b when a null value meets a serializer whose descriptor check d().g() returns
     * false. A subclass must therefore be able to write a bare null.
     */
    abstract fun encodeNull()

    /**
     * Unlike b, this never calls encodeNull. A null value goes straight to encodeSerializableValue
     * after the index is written, so the serializer itself must accept null.
     */
    open fun encodeSerializableElement(
        descriptor: ua.g,
        index: Int,
        serializer: kotlinx.serialization.SerializationStrategy<Any?>,
        value: Any?
    ) {
        encodeElementIndex(descriptor, index)
        encodeSerializableValue(serializer, value)
    }

    abstract fun encodeSerializableValue(param1: kotlinx.serialization.SerializationStrategy<Any?>, param2: Any?)

    open fun encodeShort(value: Short) {
        encodeValue(value)
    }

    /**
     * Like the other primitives, a String reaches encodeValue as an Any, so an encoder that
     * overrides only encodeValue receives strings there too.
     */
    open fun encodeString(value: String) {
        encodeValue(value)
    }

    open fun encodeStringElement(
        descriptor: ua.g,
        index: Int,
        value: String
    ) {
        encodeElementIndex(descriptor, index)
        encodeString(value)
    }

    open fun encodeValue(value: Any) {
        // This is the default for every primitive and for String. It throws kotlinx.serialization.SerializationException, naming the
        // value's class and this encoder's class.
        throw kotlinx.serialization.SerializationException(
            "Non-serializable ${value.javaClass.kotlin} is not supported by ${this.javaClass.kotlin} encoder"
        )
    }

    /**
     * Left empty, so ending a structure needs no work in this base class. A subclass that opens
     * brackets or counters in beginStructure has to close them by overriding this.
     */
    override fun a(descriptor: ua.g) {
    }

    abstract fun getStartBound(): Int

    /**
     * The element index is written before the null check, so a null element still produces its
     * index call. Only then does the descriptor check pick between encodeSerializableValue and
     * encodeNull.
     */
    override fun b(descriptor: ua.g, index: Int, serializer: kotlinx.serialization.SerializationStrategy<Any?>, value: Any?) {
        encodeElementIndex(descriptor, index)
        // Nullable serializers handle null themselves; otherwise null is encoded explicitly
        if (serializer.d().g()) {
            encodeSerializableValue(serializer, value)
        } else {
            if (value == null) {
                encodeNull()
            } else {
                encodeSerializableValue(serializer, value)
            }
        }
    }

    abstract fun getEndBound(): Int

    /**
     * Returns true for every descriptor and does not look at it.
     */
    override fun c(descriptor: ua.g): Boolean {
        return true
    }

    abstract fun getInnerEdge(): Int

    abstract fun getOuterEdge(): Int

    abstract fun measureChildHeight(param1: View): Int

    abstract fun getBehaviorOffset(parent: CoordinatorLayout): Int

    abstract fun getRequestOptions(): CredentialProviderPlayServicesImpl

    abstract fun getEdgeSize(): Int

    abstract fun isOverScrollAllowed(param1: Float): Boolean

    abstract fun isChildVisible(param1: View): Boolean

    abstract fun isPointInBounds(param1: Float, param2: Float): Boolean

    /**
     * Returns this encoder, so values inside a structure are written with the same instance and
     * its state, and a and b act on it directly.
     */
    open fun beginStructure(descriptor: ua.g): va.b_2 {
        return this
    }

    companion object {
        /**
         * Holds the value read reflectively from Trace.TRACE_TAG_APP. It is 0 until the reflection
         * path of getAndroidTraceEnabled runs, and that path reads it once, together with
         * isTagEnabledMethod.
         */
        @JvmField
        var traceTagApp: Long = 0

        /**
         * Stays null until getAndroidTraceEnabled takes its reflection path. Once it is set, that
         * method no longer tries Trace.isEnabled() and always calls this method with traceTagApp.
         */
        @JvmField
        var isTagEnabledMethod: Method? = null

        @JvmField
        var cachedVector: ImageVector? = null

        /**
         * Bit 1 of defaults overrides charset with UTF-8. For example, defaults = 1 with
         * ISO-8859-1 still decodes as UTF-8, while defaults = 0 decodes with the charset that was
         * passed.
         */
        @JvmStatic
        fun readString(source: i, charset: Charset, defaults: Int): String {
            var actualCharset = charset
            if ((defaults and 1) != 0) {
                actualCharset = Charsets.UTF_8
            }
            // UTF-8 goes to j_2.e. Any other charset gets a new decoder from that charset, which
            // is handed to c_2.q together with the source.
            return if (actualCharset == Charsets.UTF_8) j_2.e(source) else c_2.q(actualCharset.newDecoder(), source)
        }

        /**
         * Resolves a ViewModel through a ViewModelProvider built on the given store, using a
         * KoinViewModelFactory bound to scope and the given extras. The lookup key is the provider
         * prefix plus the class's qualified name, so asking for the same class twice in one store
         * uses the same key.
         */
        @JvmStatic
        fun resolveViewModel(
            modelClass: kotlin.reflect.KClass<out ViewModel>,
            viewModelStore: ViewModelStore,
            extras: androidx.lifecycle.viewmodel.CreationExtras,
            scope: org.koin.core.scope.Scope
        ): ViewModel {
            val factory = org.koin.viewmodel.factory.KoinViewModelFactory(modelClass, scope)
            val provider = ViewModelProvider(viewModelStore, factory, extras)
            if (modelClass.qualifiedName == null) {
                modelClass.hashCode()
            }
            // Local and anonymous classes have no qualified name, so they fail here with
            // IllegalArgumentException before any lookup happens.
            val qualifiedName = modelClass.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            // For AuthViewModel the key comes out as the prefix followed by auth.AuthViewModel.
            // Two classes with different qualified names never share a key.
            return provider.u(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName)
        }

        /**
         * The text is wrapped in a ConstantFormatStructure and passed to builder.a().b. The
         * literal is added to the builder's structure after whatever was added before this call.
         */
        @JvmStatic
        internal fun appendLiteral(builder: kotlinx.datetime.format.AbstractDateTimeFormatBuilder<Any?, *>, value: String) {
            builder.a().b(kotlinx.datetime.internal.format.ConstantFormatStructure<Any?>(value))
        }

        /**
         * Clamps value into the range from minimum to 1073741823. For example, value -5 with
         * minimum 0 gives 0, value 50 with minimum 10 gives 50, and value 2000000000 gives
         * 1073741823. A minimum above the upper bound throws IllegalArgumentException instead of
         * producing an empty range.
         */
        @JvmStatic
        fun coerceInRange(value: Int, minimum: Int): Int {
            if (minimum > 1073741823) {
                throw IllegalArgumentException(
                    c_2.x("min (%s) must be less than or equal to max (%s)", minimum, 1073741823)
                )
            }
            return Math.min(Math.max(value, minimum), 1073741823)
        }

        /**
         * Keeps one e_2 per activity in the shared map e_2.d, keyed by activity.hashCode(), and
         * creates it on the first call. It is then registered as a global layout listener on the
         * root view that B4.f_2.b finds for the activity, and only while that view's
         * ViewTreeObserver is alive.
         */
        @JvmStatic
        fun attachLayoutListener(activity: Activity) {
            val key = activity.hashCode()
            var listeners: HashMap<Any?, Any?>? = null
            if (!M4.a_2.b(e_2::class.java)) {
                // Every access is wrapped so that a Throwable is passed to M4.a_2.a with the class
                // or the instance, rather than reaching the caller. The same pattern repeats below
                // and in detachLayoutListener.
                try {
                    listeners = e_2.d
                } catch (e: Throwable) {
                    M4.a_2.a(e, e_2::class.java)
                }
            }
            // The entry is found by hash code. detachLayoutListener has to be called with this
            // same activity to find the entry and remove it.
            var listener = listeners!![key]
            if (listener == null) {
                listener = e_2(activity)
                listeners[key] = listener
            }
            val layoutListener = listener as e_2
            if (!M4.a_2.b(e_2::class.java)) {
                try {
                    if (!M4.a_2.b(layoutListener)) {
                        try {
                            // getAndSet(true) returns the previous flag, so registration runs only
                            // on the call that turns c from false to true. A second attach for the
                            // same activity adds no duplicate listener.
                            if (!layoutListener.c.getAndSet(true)) {
                                val rootView = B4.f_2.b(layoutListener.a.get() as Activity?)
                                if (rootView != null) {
                                    val viewTreeObserver = rootView.viewTreeObserver
                                    // When the root view is null or its observer is no longer
                                    // alive, nothing is registered, even though c has already been
                                    // set to true.
                                    if (viewTreeObserver.isAlive) {
                                        viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
                                        // layoutListener.a() runs straight after
                                        // addOnGlobalLayoutListener, once for each successful
                                        // registration.
                                        layoutListener.a()
                                    }
                                }
                            }
                        } catch (e: Throwable) {
                            M4.a_2.a(e, layoutListener)
                        }
                    }
                } catch (e: Throwable) {
                    M4.a_2.a(e, e_2::class.java)
                }
            }
        }

        /**
         * Each top-level key of rules maps to an object with string fields k and v. k is split on
         * commas and added, together with the key and v, to the set returned by u4.c_2.a(). For
         * example, {"r1": {"k": "a,b", "v": "x"}} adds one entry built from [a, b], r1 and x.
         */
        @JvmStatic
        fun parseRules(rules: JSONObject) {
            val keys = rules.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                // Values that are not JSON objects are skipped without error.
                val rule = rules.optJSONObject(key) ?: continue
                val k = rule.optString("k")
                val v = rule.optString("v")
                // optString returns an empty string for a missing k, so a rule without k is
                // skipped. A missing v is kept as an empty string.
                if (k.length == 0) {
                    continue
                }
                val ruleSet = u4.c_2.a()
                ruleSet.add(u4.c_2(k.split(","), key, v))
            }
        }

        /**
         * The opposite of attachLayoutListener. The activity's entry is removed from e_2.d first,
         * then the listener is unregistered only if getAndSet(false) shows it was registered. A
         * second call finds no entry and does nothing.
         */
        @JvmStatic
        fun detachLayoutListener(activity: Activity) {
            val key = activity.hashCode()
            var listeners: HashMap<Any?, Any?>? = null
            if (!M4.a_2.b(e_2::class.java)) {
                try {
                    listeners = e_2.d
                } catch (e: Throwable) {
                    M4.a_2.a(e, e_2::class.java)
                }
            }
            val layoutListener = listeners!!.remove(key) as e_2?
            if (layoutListener != null && !M4.a_2.b(e_2::class.java)) {
                try {
                    if (!M4.a_2.b(layoutListener)) {
                        try {
                            // Only a listener whose flag was true is removed from the observer.
                            // The flag is cleared either way, which lets a later attach register
                            // again.
                            if (layoutListener.c.getAndSet(false)) {
                                val rootView = B4.f_2.b(layoutListener.a.get() as Activity?)
                                if (rootView != null) {
                                    val viewTreeObserver = rootView.viewTreeObserver
                                    if (viewTreeObserver.isAlive) {
                                        viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
                                    }
                                }
                            }
                        } catch (e: Throwable) {
                            M4.a_2.a(e, layoutListener)
                        }
                    }
                } catch (e: Throwable) {
                    M4.a_2.a(e, e_2::class.java)
                }
            }
        }

        /**
         * Cuts text from start up to end and trims whitespace at both ends. For example, (2, 7,
         * "a=  bc ;") gives "bc". Out-of-range positions throw StringIndexOutOfBoundsException, so
         * callers must keep start no greater than end and end no greater than the length.
         */
        @JvmStatic
        fun trimmedSubstring(start: Int, end: Int, text: String): String {
            return text.substring(start, end).trim()
        }

        /**
         * Turns the string into bytes. UTF-8 goes through java.nio here, and any other charset
         * goes to m_2.R.
         */
        @JvmStatic
        fun encodeToBytes(str: String, charset: Charset): ByteArray {
            if (charset == Charsets.UTF_8) {
                val length = str.length
                c_2.k(0, length, str.length)
                val encoder = Charsets.UTF_8.newEncoder()
                // REPORT makes malformed or unmappable input throw CharacterCodingException. An
                // unpaired surrogate therefore fails the call instead of being replaced with a
                // substitute byte.
                val action = CodingErrorAction.REPORT
                val byteBuffer = encoder.onMalformedInput(action).onUnmappableCharacter(action)
                    .encode(CharBuffer.wrap(str, 0, length))
                // The buffer's backing array is returned directly only when it starts at offset 0
                // and its length equals the number of encoded bytes. In every other case the
                // remaining bytes are copied into a new array of exactly that size. Either way,
                // "abc" gives 3 bytes.
                if (byteBuffer.hasArray() && byteBuffer.arrayOffset() == 0) {
                    val remaining = byteBuffer.remaining()
                    if (remaining == byteBuffer.array().size) {
                        return byteBuffer.array()
                    }
                }
                val bytes = ByteArray(byteBuffer.remaining())
                byteBuffer.get(bytes)
                return bytes
            }
            return m_2.R(charset.newEncoder(), str, 0, str.length)
        }

        /**
         * Checks a SHA256withRSA signature over the UTF-8 bytes of input. Flag 8 makes
         * Base64.decode read the URL-safe alphabet. Any exception becomes false: a null key, an
         * unknown algorithm or malformed Base64. A caller cannot tell a signature that does not
         * match from a check that could not run.
         */
        @JvmStatic
        fun verifySignature(publicKey: PublicKey?, input: String, signatureProof: String): Boolean {
            return try {
                val signature = Signature.getInstance("SHA256withRSA")
                signature.initVerify(publicKey)
                signature.update(input.toByteArray(Charsets.UTF_8))
                val signatureBytes = Base64.decode(signatureProof, 8)
                signature.verify(signatureBytes)
            } catch (e: Exception) {
                false
            }
        }

        /**
         * Works out packed constraints from the incoming ones. The width limit is unbounded unless
         * soft wrap or overflow value 2 applies and b1.a_2.e(constraints) holds. In that case the
         * width comes from b1.a_2.i, and when it differs from b1.a_2.k it is passed through g.u
         * with the rounded maxIntrinsicWidth.
         */
        @JvmStatic
        fun finalConstraints(constraints: Long, softWrap: Boolean, overflow: Int, maxIntrinsicWidth: Float): Long {
            var maxWidth: Int
            if (!softWrap && !G5.a_2.o(overflow, 2) || !b1.a_2.e(constraints)) {
                maxWidth = Int.MAX_VALUE
            } else {
                maxWidth = b1.a_2.i(constraints)
            }
            if (b1.a_2.k(constraints) != maxWidth) {
                maxWidth = g.u(Z_2.o(maxIntrinsicWidth), b1.a_2.k(constraints), maxWidth)
            }
            val maxHeight = b1.a_2.h(constraints)
            // Math.min(0, 262142) is always 0, so the minimum width passed on is always 0.
            val minWidth = Math.min(0, 262142)
            // Any bounded width is capped at 262142 and an unbounded one stays Int.MAX_VALUE. For
            // example, 300000 becomes 262142 and 1000 stays 1000.
            val cappedWidth = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxWidth, 262142)
            // The height limit is computed by t4.g.j from the capped width. For an unbounded width
            // it is computed from 0 instead.
            val heightLimit = t4.g.j(if (cappedWidth == Int.MAX_VALUE) minWidth else cappedWidth)
            // A bounded maxHeight is lowered to heightLimit if that is smaller. An unbounded
            // maxHeight stays Int.MAX_VALUE.
            val cappedHeight = if (maxHeight != Int.MAX_VALUE) Math.min(heightLimit, maxHeight) else Int.MAX_VALUE
            return t4.g.b(minWidth, cappedWidth, Math.min(heightLimit, 0), cappedHeight)
        }

        /**
         * This getter and the badge, banner, emblem and symbol getters below each read the value
         * of one Drawables entry and cast it to DrawableResource. A value of another type throws
         * ClassCastException.
         */
        @JvmStatic
        fun logoDrawable(): org.jetbrains.compose.resources.DrawableResource {
            return Drawables.logo.value as org.jetbrains.compose.resources.DrawableResource
        }

        /**
         * Draws a button built on h2_2.b. Its content is AuthOptionButtonContent with the icon and
         * label, and its click is a LaunchClick holding a coroutine scope from u0_2.m, the label
         * and onClick.
         */
        @JvmStatic
        fun AuthOptionButton(
            icon: org.jetbrains.compose.resources.DrawableResource,
            label: String,
            enabled: Boolean,
            onClick: Function0<Any?>,
            modifier: o_2?,
            composer: Composer,
            changed: Int
        ) {
            var enabledValue = enabled
            composer.T(-19206225)
            // Each parameter has its own three-bit slot in dirty. A slot gets 4, 32 or 2048 when
            // the composer comparison returns true and 2, 16 or 1024 when it returns false, unless
            // changed already fills that slot. The constants 0x180 and 0x6000 fill the enabled and
            // modifier slots regardless of their values.
            val dirty = if ((changed and 6) == 0) (if (composer.f(icon)) 4 else 2) or changed else changed
            val dirty1 = (if ((changed and 0x30) == 0) dirty or (if (composer.f(label)) 32 else 16) else dirty) or 0x180
            val dirty2 = (if ((changed and 0xc00) == 0) dirty1 or (if (composer.h(onClick)) 2048 else 1024) else dirty1) or 0x6000
            val resultModifier: o_2?
            if ((dirty2 and 0x2493) == 9362 && composer.x()) {
                composer.L()
                resultModifier = modifier
            } else {
                val base = l_2.b
                val coroutineScope = u0_2.m(composer)
                val buttonModifier = androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.c_2.d(base, 54.0F), 1.0F
                )
                val shape = (composer.k(s2_2.a) as Shapes).b
                val containerColor = K_2.e(4294046193L)
                val disabledColor = K_2.e(2163339761L)
                val colors = S.p_2.a(containerColor, K_2.e(4280229663L), disabledColor, composer, 8)
                composer.R(1769505030)
                // The click wrapper is rebuilt when the coroutine scope compares as changed, or
                // when the label slot (bits 0x70 equal to 32) or the onClick slot (bits 0x1c00
                // equal to 2048) is marked changed. Otherwise the object stored earlier through
                // composer.b0 is read back with composer.G() and reused.
                val keysChanged = composer.h(coroutineScope) or ((dirty2 and 0x70) == 32) or ((dirty2 and 0x1c00) == 2048)
                var clickHolder = composer.G()
                if (keysChanged || clickHolder === Composer.Empty) {
                    clickHolder = LaunchClick(coroutineScope, label, onClick, 1)
                    composer.b0(clickHolder)
                }
                val click = clickHolder as Function0<Any?>
                composer.p(false)
                // The content lambda is created through e0.b_2.b under a fixed key, and its
                // AuthOptionButtonContent holds the icon and label.
                val content = e0.b_2.b(829468095, AuthOptionButtonContent(0, icon, label), composer)
                enabledValue = true
                h2_2.b(click, buttonModifier, true, shape, colors, null, null, null, content, composer,
                    (dirty2 and 0x380) or 0x30000000, 480)
                resultModifier = base
            }
            // When composer.r() returns non-null, a restart object holding the arguments and the
            // original changed value is stored in its field d. Every UI function in this companion
            // ends the same way.
            val restartScope = composer.r()
            if (restartScope != null) {
                restartScope.d = AuthOptionButtonRestart(icon, label, enabledValue, onClick, resultModifier, changed)
            }
        }

        @JvmStatic
        fun badgeDrawable(): org.jetbrains.compose.resources.DrawableResource {
            return Drawables.badge.value as org.jetbrains.compose.resources.DrawableResource
        }

        /**
         * Builds the auth screen. A pager state is created whose first page depends on
         * startOnFirstPage, and a background image, a gradient column with title and subtitle, a
         * tab row and a pager of AuthPage content are emitted. The model's loading, messages and
         * authError flows are then wired in. When authError holds text, a dialog is shown whose
         * dismiss calls onAuthErrorDismiss on the model.
         */
        @JvmStatic
        fun AuthScreen(
            startOnFirstPage: Boolean,
            openAuthorizedFlow: Function0<Any?>,
            modifier: o_2?,
            viewModel: AuthViewModel?,
            composer: Composer,
            changed: Int
        ) {
            composer.T(1355661940)
            // Only the startOnFirstPage and openAuthorizedFlow slots are compared. The constant
            // 0x580 fills the modifier and viewModel slots, so their values never count toward a
            // skip.
            val dirty = if ((changed and 6) == 0) changed or (if (composer.g(startOnFirstPage)) 4 else 2) else changed
            val dirty1 = (if ((changed and 0x30) == 0) dirty or (if (composer.h(openAuthorizedFlow)) 32 else 16) else dirty) or 0x580
            val resultModifier: o_2?
            var resultViewModel: AuthViewModel?
            if ((dirty1 and 0x493) == 1170 && composer.x()) {
                composer.L()
                resultModifier = modifier
                resultViewModel = viewModel
            } else {
                composer.N()
                val base: o_2 = l_2.b
                val dirty2: Int
                // When bit 1 of changed is set and composer.w() returns false, the given viewModel
                // and modifier are kept. Otherwise a new AuthViewModel is resolved from the
                // current owner, its creation extras and the Koin scope, and the modifier falls
                // back to l_2.b.
                val model: AuthViewModel?
                if ((changed and 1) != 0 && !composer.w()) {
                    composer.L()
                    dirty2 = dirty1 and 0x1c00.inv()
                    resultModifier = modifier
                    model = viewModel
                } else {
                    composer.S(-1614864554)
                    // Throws IllegalStateException when no owner is available. A screen that
                    // resolves its own model must therefore be placed under a ViewModelStoreOwner.
                    val owner = q2.b_2.a(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val extras = M9.a_2.c0(owner)
                    val koinScope = La.a_2.b(composer)
                    // resolveViewModel keys the model by AuthViewModel's qualified name, so
                    // repeated compositions under the same owner ask the provider for the same
                    // key.
                    val created = resolveViewModel(A_2.a(AuthViewModel::class.java), owner.g(), extras, koinScope)
                    composer.p(false)
                    model = created as AuthViewModel
                    dirty2 = dirty1 and 0x1c00.inv()
                    resultModifier = base
                }
                composer.q()
                // model!! means the branch that keeps the caller's arguments needs a non-null
                // viewModel. Otherwise it throws NullPointerException here.
                m_2.e0(model!!.authorizedEvents, openAuthorizedFlow, composer, dirty2 and 0x70)
                // true opens page 0 and false opens page 1.
                val initialPage = if (!startOnFirstPage) 1 else 0
                composer.R(-1829283221)
                // The page-count lambda J8.f_2(11) depends on no argument, so it is built only
                // when composer.G() returns Composer.Empty and is read back after that.
                var pageCountHolder = composer.G()
                val empty = Composer.Empty
                if (pageCountHolder === empty) {
                    pageCountHolder = J8.f_2(11)
                    composer.b0(pageCountHolder)
                }
                val pageCount = pageCountHolder as Function0<Any?>
                composer.p(false)
                val pagerState = M_2.b(initialPage, pageCount, composer, 384, 2)
                // resultModifier!! throws when the caller's modifier is null on the branch that
                // keeps it.
                val boxModifier = resultModifier!!.j(androidx.compose.foundation.layout.c_2.c)
                val boxPolicy = C.q_2.e(i0.b_2.a, false)
                val boxHash = composer.P
                val boxLocals = composer.m()
                val boxMaterialized = i0.a_2.d(composer, boxModifier)
                val nodeFactory = G0.i.b
                composer.V()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.e0()
                }
                val setPolicy = G0.i.e
                W.d_2.V(setPolicy, composer, boxPolicy)
                val setLocals = G0.i.d
                W.d_2.V(setLocals, composer, boxLocals)
                val setHash = G0.i.f
                // The hash is written through q8.b_2.p when composer.O is true or when the value
                // from composer.G() differs from boxHash. The same check repeats for each node in
                // this file.
                if (composer.O || composer.G() != boxHash) {
                    q8.b_2.p(boxHash, composer, boxHash, setHash)
                }
                val setModifier = G0.i.c
                W.d_2.V(setModifier, composer, boxMaterialized)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                // The background drawable is loaded as a painter through Ea.q_2.a, then drawn by
                // PainterImage with a null description, aligned at i0.b_2.b with contentScale
                // E0.i.a.
                val background = Ea.q_2.a(Drawables.authBackground.value as org.jetbrains.compose.resources.DrawableResource, composer)
                val contentScale = E0.i.a
                val imageModifier = androidx.compose.foundation.layout.c_2.b(
                    androidx.compose.foundation.layout.c_2.c(base, 1.0F), 0.8F
                )
                val topCenter = i0.b_2.b
                PainterImage(background, null, boxScope.a(imageModifier, topCenter), null, contentScale, 0.0F,
                    composer, 24624, 104)
                c_2.e(0, 2, null, composer, boxScope.a(base, topCenter))
                val columnModifier = boxScope.a(
                    androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.b(base, 0.8F), 1.0F),
                    i0.b_2.l
                )
                // Two colour stops, at offsets 0.0 and 0.5. The two loops below split them into a
                // colour list and an offset list of equal size, index by index, before C_2
                // combines them with the start and end points.
                val colorStops = arrayOf(
                    k(0.0F, t_2(K_2.c(16579836))),
                    k(0.5F, t_2(K_2.e(4294769916L)))
                )
                val gradientStart = w9.A_2.e(0.0F, 0.0F)
                val gradientEnd = w9.A_2.e(0.0F, Float.POSITIVE_INFINITY)
                val gradientColors = ArrayList<t_2>(colorStops.size)
                for (stop in colorStops) {
                    gradientColors.add(t_2((stop.b as t_2).a))
                }
                val gradientOffsets = ArrayList<Float>(colorStops.size)
                for (stop in colorStops) {
                    gradientOffsets.add((stop.a as Number).toFloat())
                }
                val gradientModifier = androidx.compose.foundation.a_2.a(
                    columnModifier, C_2(gradientColors, gradientOffsets, gradientStart, gradientEnd, 0), null, 6
                )
                // The column gets the gradient modifier, so its children are drawn over the
                // gradient, which in turn sits above the background image in the box.
                val columnPolicy = y_2.a(C.j_2.c, i0.b_2.r, composer, 48)
                val columnHash = composer.P
                val columnLocals = composer.m()
                val columnMaterialized = i0.a_2.d(composer, gradientModifier)
                composer.V()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.e0()
                }
                W.d_2.V(setPolicy, composer, columnPolicy)
                W.d_2.V(setLocals, composer, columnLocals)
                if (composer.O || composer.G() != columnHash) {
                    q8.b_2.p(columnHash, composer, columnHash, setHash)
                }
                W.d_2.V(setModifier, composer, columnMaterialized)
                C.c_2.b(composer, B_2.c(base, 1.0F))
                // The title follows the current page. pagerState.i() equal to 0 picks the text
                // from Sa.c_2.C(), and any other page picks Strings.secondTabTitle.
                val title = C4.f_2.N(
                    if (pagerState.i() == 0) Sa.c_2.C() else Strings.secondTabTitle.value as org.jetbrains.compose.resources.StringResource,
                    composer
                )
                // Title and subtitle are drawn by a3_2.b in the same colour, at sizes 35 and 14,
                // with different x_2 weights.
                val titleSize = B6.b_2.x(35)
                a3_2.b(title, null, K_2.e(4278332172L), titleSize, x_2.e, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 200064, 0, 131026)
                val subtitle = C4.f_2.N(Strings.authSubtitle.value as org.jetbrains.compose.resources.StringResource, composer)
                val subtitleSize = B6.b_2.x(14)
                a3_2.b(subtitle, null, K_2.e(4278332172L), subtitleSize, x_2.c, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 200064, 0, 131026)
                // A coroutine scope is created once through W.d_2.A and kept inside a W.x_2 stored
                // with composer.b0. Its field a goes to the tab content lambda, so tab clicks act
                // on the pager with the same scope on every pass.
                var scopeHolder = composer.G()
                if (scopeHolder === empty) {
                    val newScope = W.d_2.A(composer)
                    val canceller = W.x_2(newScope)
                    composer.b0(canceller)
                    scopeHolder = canceller
                }
                val coroutineScope = (scopeHolder as W.x_2).a
                val transparent = t_2.h
                // The selected index passed to P2_2.a is pagerState.i(), the same value that picks
                // the title, so tab and title always show the same page.
                P2_2.a(
                    pagerState.i(),
                    androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.a_2.p(base, 0.0F, 32.0F, 0.0F, 0.0F, 13), 22.0F, 0.0F, 2
                    ),
                    transparent,
                    0L,
                    e0.b_2.b(-575809440, TabIndicatorContent(pagerState, 0), composer),
                    AuthSingletons.tabDivider,
                    e0.b_2.b(-1889606048, ContentLambda(2, pagerState, coroutineScope), composer),
                    composer,
                    1794480
                )
                resultViewModel = model
                // The pager uses the same pagerState as the tab row, and each page is rendered by
                // AuthPage bound to model.
                eb.k.g(
                    pagerState,
                    androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.c_2.c(base, 1.0F), 0.0F, 50.0F, 0.0F, 0.0F, 13
                    ),
                    null, null, 0.0F, null, null, false, null, null,
                    e0.b_2.b(650740118, AuthPage(model, 1), composer),
                    composer,
                    48
                )
                composer.p(true)
                composer.p(true)
                // The loading and messages flows are passed on only after both layout nodes are
                // closed, so they sit outside the column and the box.
                a.a_2.g(model.loading, false, null, null, composer, 0, 14)
                M9.a_2.M(model.messages, null, composer, 0)
                // The error text is read from model.authError through W.d_2.w. A null value shows
                // no dialog.
                val authError = W.d_2.w(model.authError, composer, 0).value as String?
                if (authError != null) {
                    composer.R(1575905945)
                    val modelChanged = composer.h(model)
                    var dismissHolder = composer.G()
                    // The dismiss function reference is rebuilt only when the model instance
                    // compares as changed. Otherwise the stored one is reused.
                    if (modelChanged || dismissHolder === empty) {
                        val reference = model::onAuthErrorDismiss
                        composer.b0(reference)
                        dismissHolder = reference
                    }
                    val dismiss = dismissHolder as kotlin.reflect.KFunction<*>
                    composer.p(false)
                    h2_2.a(
                        dismiss as Function0<Any?>,
                        e0.b_2.b(527658218, ErrorConfirmButton(model, 0), composer),
                        null, null,
                        AuthSingletons.errorTitle,
                        e0.b_2.b(1708507333, TextContent(authError, 1), composer),
                        null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1769520, 16284
                    )
                }
            }
            // The restart object receives the modifier and viewModel actually used. When the model
            // was resolved here, that is the new model and l_2.b.
            val restartScope = composer.r()
            if (restartScope != null) {
                restartScope.d = AuthScreenRestart(startOnFirstPage, openAuthorizedFlow, resultModifier, resultViewModel, changed)
            }
        }

        @JvmStatic
        fun bannerDrawable(): org.jetbrains.compose.resources.DrawableResource {
            return Drawables.banner.value as org.jetbrains.compose.resources.DrawableResource
        }

        /**
         * Every slot is computed from composer comparisons regardless of changed: 4 or 2 for
         * label, 32 or 16 for selected, 256 or 128 for onClick. Skipping is possible only when the
         * masked bits equal 146 and composer.x() is true.
         */
        @JvmStatic
        fun AuthTab(label: String, selected: Boolean, onClick: Function0<Any?>, composer: Composer, changed: Int) {
            composer.T(1435351511)
            val dirty = (if (composer.f(label)) 4 else 2) or changed or (if (composer.g(selected)) 32 else 16) or
                (if (composer.h(onClick)) 256 else 128)
            if ((dirty and 0x93) == 146 && composer.x()) {
                composer.L()
            } else {
                val selectedColor = K_2.e(4282601200L)
                val unselectedColor = K_2.c(1493314316)
                val content = e0.b_2.b(-1768027843, TextContent(label, 2), composer)
                // Shifting by 3 moves the label slot from 0xe into 0x2 and the selected slot from
                // 0x70 into 0xe. Only the masked parts of the shifted value are combined with the
                // constant 0xd86000 and passed to I2_2.b along with the two colours and the
                // TextContent label.
                val shifted = dirty shr 3
                I2_2.b((shifted and 0x70) or ((shifted and 0xe) or 0xd86000), selectedColor, unselectedColor, onClick,
                    composer, content, null, selected, false)
            }
            val restartScope = composer.r()
            if (restartScope != null) {
                restartScope.d = AuthTabRestart(label, selected, onClick, changed)
            }
        }

        @JvmStatic
        fun emblemDrawable(): org.jetbrains.compose.resources.DrawableResource {
            return Drawables.emblem.value as org.jetbrains.compose.resources.DrawableResource
        }

        /**
         * Draws a shadow box under a coloured surface that moves by pressDepth while pressed. The
         * pressed flag is a remembered MutableState that CallbackDispatcher updates from the press
         * gesture. The surface's measured height is stored in an int state, which sizes the shadow
         * box.
         */
        @JvmStatic
        fun PressableButton(
            onClick: Function0<Any?>,
            modifier: o_2,
            shape: P,
            color: Long,
            shadowColor: Long,
            pressDepth: Float,
            composer: Composer,
            changed: Int
        ) {
            // The content is always ButtonSingletons.rowContent. There is no content parameter,
            // and its comparison result still goes into slot 1048576 of dirty.
            val content = ButtonSingletons.rowContent
            composer.T(-1332914236)
            val dirty = changed or (if (composer.h(onClick)) 4 else 2) or (if (composer.f(modifier)) 32 else 16) or
                (if (composer.f(shape)) 256 else 128) or (if (composer.h(content)) 1048576 else 524288)
            if ((0x92493 and dirty) == 599186 && composer.x()) {
                composer.L()
            } else {
                composer.N()
                if ((changed and 1) != 0 && !composer.w()) {
                    composer.L()
                }
                composer.q()
                composer.R(1519861614)
                var pressedHolder = composer.G()
                val empty = Composer.Empty
                if (pressedHolder === empty) {
                    pressedHolder = W.d_2.M(false, Q.f)
                    composer.b0(pressedHolder)
                }
                // The pressed state and the height state are each created once, when composer.G()
                // or z2.a_2.d returns Composer.Empty, and are then reused on every pass.
                val pressed = pressedHolder as MutableState<Boolean>
                var heightHolder = z2.a_2.d(composer, false, 1519863565)
                if (heightHolder === empty) {
                    heightHolder = W.d_2.L(0)
                    composer.b0(heightHolder)
                }
                val height = heightHolder as androidx.compose.runtime.MutableIntState
                composer.p(false)
                composer.R(1519867735)
                // When not pressed the target offset is 0. When pressed it is pressDepth converted
                // through R of the b1.b_2 read from v0_2.f. w.h_2.c then animates toward that
                // target with the label "Press animation".
                val offset = if (pressed.value as Boolean) (composer.k(v0_2.f) as b1.b_2).R(pressDepth) else 0
                composer.p(false)
                val animationSpec = w.h_2.b
                val animatedOffset = w.h_2.c(offset, D0.b, animationSpec, null, "Press animation", composer, 24576, 8)
                composer.R(1519872492)
                // The gesture handler is rebuilt only when the onClick slot shows bits 0xe equal
                // to 4. A new lambda that compares equal keeps the old handler.
                val onClickChanged = (dirty and 0xe) == 4
                var pressHolder = composer.G()
                if (onClickChanged || pressHolder === empty) {
                    pressHolder = CallbackDispatcher(0, onClick, pressed)
                    composer.b0(pressHolder)
                }
                val pressGesture = pressHolder as Function1<Any?, Any?>
                composer.p(false)
                val boxModifier = androidx.compose.foundation.layout.a_2.q(i0.a_2.b(modifier, F_2(0, pressGesture)))
                val boxPolicy = C.q_2.e(i0.b_2.a, false)
                val boxHash = composer.P
                val boxLocals = composer.m()
                val boxMaterialized = i0.a_2.d(composer, boxModifier)
                val nodeFactory = G0.i.b
                composer.V()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.e0()
                }
                val setPolicy = G0.i.e
                W.d_2.V(setPolicy, composer, boxPolicy)
                val setLocals = G0.i.d
                W.d_2.V(setLocals, composer, boxLocals)
                val setHash = G0.i.f
                if (composer.O || composer.G() != boxHash) {
                    q8.b_2.p(boxHash, composer, boxHash, setHash)
                }
                val setModifier = G0.i.c
                W.d_2.V(setModifier, composer, boxMaterialized)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val base = l_2.b
                // The shadow box height is height.f() converted through t0 of the same b1.b_2.
                // Until the surface's size lambda has stored a height, the state starts at 0.
                C.c_2.b(
                    composer,
                    androidx.compose.foundation.a_2.b(
                        boxScope.a(
                            androidx.compose.foundation.layout.c_2.c(
                                androidx.compose.foundation.layout.c_2.d(
                                    base, (composer.k(v0_2.f) as b1.b_2).t0(height.f())
                                ),
                                1.0F
                            ),
                            i0.b_2.l
                        ),
                        shadowColor,
                        shape
                    )
                )
                val centerVertically = i0.b_2.o
                composer.R(1618847652)
                // The offset lambda is rebuilt whenever the animated value object compares as
                // changed, so each animation frame can reach the surface's layout.
                val offsetChanged = composer.f(animatedOffset)
                var offsetHolder = composer.G()
                if (offsetChanged || offsetHolder === empty) {
                    offsetHolder = LayoutStateLambda(animatedOffset, 0)
                    composer.b0(offsetHolder)
                }
                val offsetLambda = offsetHolder as Function1<Any?, Any?>
                composer.p(false)
                val surfaceModifier = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.a_2.h(base, offsetLambda), 0.0F, 0.0F, 0.0F, pressDepth, 7
                    ),
                    color,
                    shape
                )
                composer.R(1618852782)
                // The size lambda that writes into height is built once and holds the same height
                // state for the whole life of this call site.
                var sizeHolder = composer.G()
                if (sizeHolder === empty) {
                    sizeHolder = LayoutStateLambda(height, 1)
                    composer.b0(sizeHolder)
                }
                val sizeLambda = sizeHolder as Function1<Any?, Any?>
                composer.p(false)
                val rowModifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.ui.layout.a_2.d(surfaceModifier, sizeLambda), 20.0F, 4.0F
                )
                // Shifting dirty down by 9 moves the 0x100000 content slot into 0x1c00, and 0x180
                // is added. Only the 0x70 part of this value, shifted down by 6, reaches the
                // content call below.
                val rowChanged = ((dirty shr 9) and 0x1c00) or 0x180
                val rowPolicy = d0_2.a(C.j_2.a, centerVertically, composer, 48)
                val rowHash = composer.P
                val rowLocals = composer.m()
                val rowMaterialized = i0.a_2.d(composer, rowModifier)
                composer.V()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.e0()
                }
                W.d_2.V(setPolicy, composer, rowPolicy)
                W.d_2.V(setLocals, composer, rowLocals)
                if (composer.O || composer.G() != rowHash) {
                    q8.b_2.p(rowHash, composer, rowHash, setHash)
                }
                W.d_2.V(setModifier, composer, rowMaterialized)
                // The row content is invoked inside the row node, with g0_2.a as its scope and 6
                // added to its flags.
                content.d(g0_2.a, composer, ((rowChanged shr 6) and 0x70) or 6)
                composer.p(true)
                composer.p(true)
            }
            val restartScope = composer.r()
            if (restartScope != null) {
                restartScope.d = PressableButtonRestart(onClick, modifier, shape, color, shadowColor, pressDepth, changed)
            }
        }

        @JvmStatic
        fun symbolDrawable(): org.jetbrains.compose.resources.DrawableResource {
            return Drawables.symbol.value as org.jetbrains.compose.resources.DrawableResource
        }

        /**
         * Passes J_2.a.a of black t_2 to W.d_2.a and draws ContentLambda(onClick, modifier)
         * inside. Skipping is possible only when both compared slots together with changed give
         * 146 under mask 0x93 and composer.x() is true.
         */
        @JvmStatic
        fun IconActionButton(onClick: Function0<Any?>, modifier: o_2, composer: Composer, changed: Int) {
            composer.T(-291926796)
            if ((((if (composer.h(onClick)) 4 else 2) or changed or (if (composer.f(modifier)) 32 else 16)) and 0x93) == 146 &&
                composer.x()
            ) {
                composer.L()
            } else {
                val contentColor = J_2.a
                val black = t_2.d
                W.d_2.a(contentColor.a(t_2(black)), e0.b_2.b(460014004, ContentLambda(onClick, modifier), composer),
                    composer, 56)
            }
            val restartScope = composer.r()
            if (restartScope != null) {
                restartScope.d = IconActionButtonRestart(changed, onClick, modifier, 0)
            }
        }

        @JvmStatic
        fun koinScope(activity: MainActivity): org.koin.core.scope.Scope {
            val scope: org.koin.core.scope.Scope
            // An activity that implements org.koin.core.component.KoinComponent supplies its own scope. Otherwise the application
            // stored in Pa.a_2.b is used, and throws if it is absent.
            if ((activity as Any) is org.koin.core.component.KoinComponent) {
                scope = (((activity as Any) as org.koin.core.component.KoinComponent).a().b as org.koin.core.registry.ScopeRegistry).b
            } else {
                val application = Pa.a_2.b ?: throw IllegalStateException("KoinApplication has not been started")
                scope = (application.b as org.koin.core.registry.ScopeRegistry).b
            }
            return scope
        }

        /**
         * Draws a painter as a layout node with no children, built on W_2.a. Bits 8, 0x10 and 0x20
         * of defaults select i0.b_2.e for alignment, E0.i.b for content scale and 1.0 for alpha. A
         * defaulted value is replaced only inside the drawing branch. A skipped call therefore
         * passes the original argument values on to the restart.
         */
        @JvmStatic
        fun PainterImage(
            painter: androidx.compose.ui.graphics.painter.Painter,
            contentDescription: String?,
            modifier: o_2,
            alignment: i0.g?,
            contentScale: androidx.compose.ui.layout.ContentScale?,
            alpha: Float,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            composer.T(1142754848)
            // A slot already filled in changed is kept. Otherwise the comparison sets 4 or 2 for
            // painter, 32 or 16 for the description and 256 or 128 for the modifier.
            var dirty = if ((changed and 6) == 0) (if (composer.h(painter)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(contentDescription)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 256 else 128)
            }
            // A defaulted parameter fills its whole slot (for example 0xc00 for alignment), so its
            // value never decides whether the call is skipped.
            val alignmentDefault = defaults and 8
            var alignmentValue = alignment
            if (alignmentDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.f(alignment)) 2048 else 1024)
            }
            val scaleDefault = defaults and 0x10
            var scaleValue = contentScale
            if (scaleDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.f(contentScale)) 16384 else 8192)
            }
            val alphaDefault = defaults and 0x20
            var alphaValue = alpha
            if (alphaDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.c(alpha)) 131072 else 65536)
            }
            if ((defaults and 0x40) != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x180000) == 0) {
                // Bit 0x40 of defaults, or a comparison of null through composer.f, fills slot
                // 0x180000. No argument of this function is read for it.
                dirty = dirty or (if (composer.f(null)) 1048576 else 524288)
            }
            if ((0x92493 and dirty) == 599186 && composer.x()) {
                composer.L()
            } else {
                if (alignmentDefault != 0) {
                    alignmentValue = i0.b_2.e
                }
                if (scaleDefault != 0) {
                    scaleValue = E0.i.b
                }
                if (alphaDefault != 0) {
                    alphaValue = 1.0F
                }
                var semantics: o_2 = l_2.b
                // Semantics are added only for a non-null description. The semantics lambda N0.n_2
                // is rebuilt when the description slot shows bits 0x70 equal to 32. A null
                // description leaves semantics as l_2.b.
                if (contentDescription != null) {
                    composer.R(1040258775)
                    val descriptionChanged = (dirty and 0x70) == 32
                    var semanticsHolder = composer.G()
                    if (descriptionChanged || semanticsHolder === Composer.Empty) {
                        semanticsHolder = N0.n_2(contentDescription, 12)
                        composer.b0(semanticsHolder)
                    }
                    semantics = N0.m_2.a(semantics, false, semanticsHolder as Function1<Any?, Any?>)
                    composer.p(false)
                } else {
                    composer.R(1040398089)
                    composer.p(false)
                }
                // The semantics modifier is chained after the caller's modifier and passed through
                // t4.i.p, then combined with painter, alignment, scale and alpha in
                // androidx.compose.ui.draw.a_2.d.
                val imageModifier = androidx.compose.ui.draw.a_2.d(
                    t4.i.p(modifier.j(semantics)), painter, alignmentValue, scaleValue, alphaValue, null, 2
                )
                val policy = W_2.a
                val hash = composer.P
                val materialized = i0.a_2.d(composer, imageModifier)
                val locals = composer.m()
                val nodeFactory = G0.i.b
                composer.V()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.e0()
                }
                W.d_2.V(G0.i.e, composer, policy)
                W.d_2.V(G0.i.d, composer, locals)
                W.d_2.V(G0.i.c, composer, materialized)
                val setHash = G0.i.f
                if (composer.O || composer.G() != hash) {
                    q8.b_2.p(hash, composer, hash, setHash)
                }
                composer.p(true)
            }
            val restartScope = composer.r()
            if (restartScope != null) {
                // The restart receives the resolved alignment, scale and alpha values, together
                // with the original changed and defaults values.
                restartScope.d = x.X_2(painter, contentDescription, modifier, alignmentValue, scaleValue, alphaValue,
                    changed, defaults)
            }
        }

        /**
         * Builds a painter from the vector through v0.b_2.c and hands it to PainterImage with a
         * null description and alignment i0.b_2.e. Bit 4 of defaults replaces the modifier with
         * l_2.b, and bit 0x10 picks E0.i.b over E0.i.e.
         */
        @JvmStatic
        fun VectorImage(vector: ImageVector, modifier: o_2?, composer: Composer, changed: Int, defaults: Int) {
            val fitScale: ContentScale = E0.i.e
            // Without bit 4, modifier must be non-null, because the !! below throws
            // NullPointerException for null.
            val actualModifier = if ((defaults and 4) != 0) l_2.b else modifier
            val alignment = i0.b_2.e
            val scale: ContentScale = if ((defaults and 0x10) != 0) E0.i.b else fitScale
            // The slots of changed are copied through, with constant 8 added, and PainterImage
            // receives defaults 0. Its own alignment, scale and alpha defaults therefore never
            // apply, and the values chosen here are always used.
            PainterImage(v0.b_2.c(vector, composer), null, actualModifier!!, alignment, scale, 1.0F, composer,
                (changed and 0x70) or 8 or (changed and 0x380) or (changed and 0x1c00) or (0xe000 and changed) or
                    (0x70000 and changed) or (0x380000 and changed), 0)
        }

        @JvmStatic
        fun packIntOffset(x: Int): Long {
            // x goes into the high 32 bits and the low 32 bits are always 0, because (0L and
            // 0xffffffffL) is 0. For example, x = 3 gives 12884901888, and a negative x keeps its
            // sign in the high half.
            return (x.toLong() shl 32) or (0L and 0xffffffffL)
        }

        /**
         * Draws an h2_2.b button with content IconTextContent(icon, tint, text), on the caller's
         * modifier passed through c_2.d with 54. Defaults bits: 2 sets the icon to null, 4 sets
         * the tint to the colour from J_2.a, 8 sets a fixed container colour and 0x10 sets enabled
         * to true.
         */
        @JvmStatic
        fun IconTextButton(
            text: String,
            icon: org.jetbrains.compose.resources.DrawableResource?,
            iconTint: Long,
            containerColor: Long,
            enabled: Boolean,
            onClick: Function0<Any?>,
            modifier: o_2,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            composer.T(-2112833290)
            val dirty0 = (if (composer.f(text)) 4 else 2) or changed
            val iconDefault = defaults and 2
            var iconValue = icon
            var dirty = if (iconDefault != 0) {
                dirty0 or 0x30
            } else {
                dirty0 or (if (composer.f(icon)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                // The tint slot is compared only when bit 4 of defaults is clear. A defaulted tint
                // records 128, and its 0x380 bits are cleared again once the default colour has
                // been read.
                dirty = dirty or (if ((defaults and 4) == 0 && composer.e(iconTint)) 256 else 128)
            }
            val containerDefault = defaults and 8
            if (containerDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.e(containerColor)) 2048 else 1024)
            }
            val enabledDefault = defaults and 0x10
            dirty = if (enabledDefault != 0) {
                dirty or 0x6000
            } else {
                dirty or (if (composer.g(enabled)) 16384 else 8192)
            }
            dirty = dirty or (if (composer.h(onClick)) 131072 else 65536)
            var tintValue = iconTint
            var containerValue = containerColor
            var enabledValue = enabled
            if ((dirty and 0x92493) == 599186 && composer.x()) {
                composer.L()
            } else {
                composer.N()
                // When bit 1 of changed is set and composer.w() returns false, the given values
                // are kept and only the tint slot is cleared for a defaulted tint. The default
                // substitutions run only in the else branch.
                if ((changed and 1) != 0 && !composer.w()) {
                    composer.L()
                    dirty = if ((defaults and 4) != 0) dirty and 0x380.inv() else dirty
                } else {
                    iconValue = if (iconDefault != 0) null else iconValue
                    if ((defaults and 4) != 0) {
                        tintValue = (composer.k(J_2.a) as t_2).a
                        dirty = dirty and 0x380.inv()
                    }
                    containerValue = if (containerDefault != 0) K_2.e(4282177930L) else containerValue
                    enabledValue = if (enabledDefault != 0) true else enabledValue
                }
                composer.q()
                val buttonModifier = androidx.compose.foundation.layout.c_2.d(modifier, 54.0F)
                val shape = (composer.k(s2_2.a) as Shapes).b
                val disabledColor = K_2.e(4291677645L)
                // In the flags for h2_2.b, the onClick slot from 0x70000 is shifted down by 15
                // into 0xe, and the enabled slot from 0x6000 is shifted down by 6 into 0x380. The
                // constant 0x30000000 is added.
                h2_2.b(onClick, buttonModifier, enabledValue, shape,
                    S.p_2.a(containerValue, t_2.d, disabledColor, composer, 8), null, null, null,
                    e0.b_2.b(1754862342, IconTextContent(iconValue, tintValue, text), composer), composer,
                    ((dirty shr 15) and 0xe) or 0x30000000 or ((dirty shr 6) and 0x380), 480)
            }
            val restartScope = composer.r()
            if (restartScope != null) {
                restartScope.d = IconTextButtonRestart(text, iconValue, tintValue, containerValue, enabledValue, onClick,
                    modifier, changed, defaults)
            }
        }

        /**
         * Hosts an Android view through androidx.compose.ui.viewinterop.a_2.b. CallbackInvoker(0,
         * onChange) is the factory, and a PluginConfigurator(0) built once is the update lambda.
         * The changed parameter comes first in this signature, unlike the other functions here.
         */
        @JvmStatic
        fun EmbeddedView(changed: Int, onChange: Function1<Any?, Any?>, composer: Composer, modifier: o_2) {
            composer.T(-1306116689)
            val dirty = (if (composer.h(onChange)) 4 else 2) or changed
            if ((dirty and 0x13) == 18 && composer.x()) {
                composer.L()
            } else {
                val viewModifier = androidx.compose.foundation.layout.a_2.d(modifier, 4.04F)
                composer.R(-1304676827)
                // The factory is rebuilt only when the onChange slot shows bits 0xe equal to 4.
                // Otherwise the stored factory is reused.
                val callbackChanged = (dirty and 0xe) == 4
                var factoryHolder = composer.G()
                val empty = Composer.Empty
                if (callbackChanged || factoryHolder === empty) {
                    factoryHolder = CallbackInvoker(0, onChange)
                    composer.b0(factoryHolder)
                }
                val factory = factoryHolder as Function1<Any?, Any?>
                // The update lambda depends on no argument, so it is built only when z2.a_2.d
                // returns Composer.Empty.
                var updateHolder = z2.a_2.d(composer, false, -1304660420)
                if (updateHolder === empty) {
                    updateHolder = PluginConfigurator(0)
                    composer.b0(updateHolder)
                }
                val update = updateHolder as Function1<Any?, Any?>
                composer.p(false)
                androidx.compose.ui.viewinterop.a_2.b(factory, viewModifier, update, composer, 384, 0)
            }
            val restartScope = composer.r()
            if (restartScope != null) {
                restartScope.d = EmbeddedViewRestart(onChange, changed, 0, modifier)
            }
        }

        /**
         * Removes line feeds and the PEM header and footer, decodes the rest as standard Base64
         * and builds an RSA public key from the X.509 bytes.
         */
        @JvmStatic
        @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
        fun parseRsaPublicKey(publicKeyPem: String): PublicKey {
            // Only the exact header and footer strings and line feeds are removed. Text that is
            // not valid Base64 makes Base64.decode throw IllegalArgumentException, which is not
            // among the declared exceptions.
            val publicKeyContent = Base64.decode(publicKeyPem.replace("\n", "").replace("-----BEGIN PUBLIC KEY-----", "").replace("-----END PUBLIC KEY-----", ""), 0)
            val publicKeySpec = X509EncodedKeySpec(publicKeyContent)
            // A key that is not RSA, or bytes that are not an X.509 key, make generatePublic throw
            // InvalidKeySpecException.
            val keyFactory = KeyFactory.getInstance("RSA")
            return keyFactory.generatePublic(publicKeySpec)
        }

        /**
         * Hosts a view in which RiveViewFactory(0, onClick) builds the view and
         * RiveStateSetter(text, primaryOption, secondaryValue, altStyle) updates it. Its width
         * goes through c_2.p with 400, and a_2.d is applied with 5.93. Bits 0x10 and 0x20 of
         * defaults set secondaryOption and useConfigStyle to false.
         */
        @JvmStatic
        fun SignInButtonView(
            text: String,
            onClick: Function0<Any?>,
            modifier: o_2,
            styled: Boolean,
            secondaryOption: Boolean,
            useConfigStyle: Boolean,
            primaryOption: Boolean,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            composer.T(1262800200)
            var dirty = if ((changed and 6) == 0) (if (composer.f(text)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(onClick)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 256 else 128)
            }
            // The styled slot 0xc00 is always filled, so styled never counts as changed. A
            // defaulted secondary option adds 0x6000 as well, which gives 0x6c00 in total.
            var flags = dirty or 0xc00
            val secondaryDefault = defaults and 0x10
            if (secondaryDefault != 0) {
                flags = dirty or 0x6c00
            } else if ((changed and 0x6000) == 0) {
                flags = flags or (if (composer.g(secondaryOption)) 16384 else 8192)
            }
            val configDefault = defaults and 0x20
            if (configDefault != 0) {
                flags = flags or 0x30000
            } else if ((0x30000 and changed) == 0) {
                flags = flags or (if (composer.g(useConfigStyle)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                flags = flags or (if (composer.g(primaryOption)) 1048576 else 524288)
            }
            var styledValue = styled
            var secondaryValue = secondaryOption
            var configValue = useConfigStyle
            if ((0x92493 and flags) == 599186 && composer.x()) {
                composer.L()
            } else {
                if (secondaryDefault != 0) {
                    secondaryValue = false
                }
                if (configDefault != 0) {
                    configValue = false
                }
                composer.R(-2017356134)
                // altStyle is true only when useConfigStyle is true and Flags.signInStyle reads
                // true through u0_2.r. With useConfigStyle false, the flag is never read.
                val altStyle = configValue && (u0_2.r(Flags.signInStyle, composer) as Boolean)
                composer.p(false)
                val viewModifier = androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.c_2.p(modifier, 0.0F, 400.0F, 1), 5.93F
                )
                composer.R(-2017349849)
                // The factory is rebuilt only when the onClick slot shows bits 0x70 equal to 32.
                val onClickChanged = (flags and 0x70) == 32
                var factoryHolder = composer.G()
                val empty = Composer.Empty
                if (onClickChanged || factoryHolder === empty) {
                    factoryHolder = RiveViewFactory(0, onClick)
                    composer.b0(factoryHolder)
                }
                val factory = factoryHolder as Function1<Any?, Any?>
                composer.p(false)
                composer.R(-2017336862)
                // The update lambda is rebuilt when any of these slots is marked changed: text
                // (0xe equal to 4), styled (0x1c00 equal to 2048), primaryOption (0x380000 equal
                // to 1048576) or secondary (0xe000 equal to 16384). It is also rebuilt when
                // altStyle compares as changed.
                val updateChanged = ((flags and 0xe) == 4) or ((flags and 0x1c00) == 2048) or
                    ((0x380000 and flags) == 1048576) or ((flags and 0xe000) == 16384) or composer.g(altStyle)
                var updateHolder = composer.G()
                if (updateChanged || updateHolder === empty) {
                    updateHolder = RiveStateSetter(text, primaryOption, secondaryValue, altStyle)
                    composer.b0(updateHolder)
                }
                val update = updateHolder as Function1<Any?, Any?>
                composer.p(false)
                // Both lambdas reach a_2.b with flags 0, and the modifier is the width-limited one
                // built above, not the caller's modifier itself.
                androidx.compose.ui.viewinterop.a_2.b(factory, viewModifier, update, composer, 0, 0)
                styledValue = true
            }
            val restartScope = composer.r()
            if (restartScope != null) {
                restartScope.d = SignInButtonRestart(text, onClick, modifier, styledValue, secondaryValue, configValue,
                    primaryOption, changed, defaults)
            }
        }

        /**
         * Sends a JwksRequest for keyId to the executor from v_2.c() and blocks the calling thread
         * until the condition is signalled or 5 seconds pass. Whatever result.a holds at that
         * point is returned. It is null if the request has not stored a value.
         */
        @JvmStatic
        @Throws(InterruptedException::class, MalformedURLException::class)
        fun fetchJwksKey(keyId: String): String? {
            val host = n_2.j(v_2.q, "www.")
            val url = URL("https", host, "/.well-known/oauth/openid/keys/")
            val lock = ReentrantLock()
            val condition = lock.newCondition()
            val result = z_2()
            // The request gets the same lock, condition and result holder that this thread waits
            // on and then reads.
            v_2.c().execute(
                JwksRequest(url, result, keyId, lock, condition),
            )
            lock.lock()
            try {
                // await returns after at most 5000 ms, whether or not the request has finished. An
                // interrupt while waiting throws InterruptedException, and the finally block still
                // releases the lock.
                condition.await(5000L, TimeUnit.MILLISECONDS)
            } finally {
                lock.unlock()
            }
            return result.a as String?
        }

        /**
         * Draws an h2_2.g button on the caller's modifier passed through c_2.d with 54, using the
         * shape from Shapes.b, a border from G5.a_2.a and ButtonText content. Bit 4 of defaults
         * replaces colors with S.p_2.c of the ColorScheme from D_2.a.
         */
        @JvmStatic
        fun OutlinedActionButton(
            text: String,
            onClick: Function0<Any?>,
            colors: androidx.compose.material3.ButtonColors?,
            modifier: o_2,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            composer.T(-1179881040)
            val dirty0 = (if (composer.f(text)) 4 else 2) or changed or (if (composer.h(onClick)) 32 else 16)
            var colorsValue = colors
            // A defaulted colors argument is not compared and records 128. Its 0x380 bits are
            // cleared again in both branches below.
            val colorsBit = if ((defaults and 4) == 0) {
                if (composer.f(colors)) 256 else 128
            } else {
                128
            }
            var dirty = dirty0 or colorsBit
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 2048 else 1024)
            }
            if ((dirty and 0x493) == 1170 && composer.x()) {
                composer.L()
            } else {
                composer.N()
                // When bit 1 of changed is set and composer.w() returns false, the caller's colors
                // are kept even if bit 4 is set. Only the slot bits are cleared then.
                if ((changed and 1) != 0 && !composer.w()) {
                    composer.L()
                    if ((defaults and 4) != 0) {
                        dirty = dirty and 0x380.inv()
                    }
                } else if ((defaults and 4) != 0) {
                    colorsValue = S.p_2.c(composer.k(D_2.a) as androidx.compose.material3.ColorScheme)
                    dirty = dirty and 0x380.inv()
                }
                composer.q()
                // In the flags, the onClick slot is shifted from 0x30 down into 0xe, and the
                // colors slot from 0x380 up into 0xe000. The constant 0x30180000 is added.
                h2_2.g(onClick, androidx.compose.foundation.layout.c_2.d(modifier, 54.0F), false,
                    (composer.k(s2_2.a) as Shapes).b, colorsValue, G5.a_2.a(K_2.e(4284377599L), 1), null,
                    e0.b_2.b(1219739262, ButtonText(text, 0), composer), composer,
                    ((dirty shr 3) and 0xe) or 0x30180000 or ((dirty shl 6) and 0xe000))
            }
            val restartScope = composer.r()
            if (restartScope != null) {
                restartScope.d = OutlinedButtonRestart(text, onClick, colorsValue, modifier, changed, defaults)
            }
        }

        /**
         * Writes one line per node, depth first, adding one dash to the prefix for each level. For
         * example, a root with two leaf children and an empty depth gives "Text 0 `root`: 2
         * children", then "-Text 0 `a`: 0 children" and "-Text 1 `b`: 0 children".
         */
        @JvmStatic
        fun appendSpanTree(result: StringBuilder, index: Int, source: t8.c_2, depth: String) {
            val description = source.toString()
            val children = source.b
            // index is the node's position among its siblings, not a global counter, so different
            // nodes at different depths can share the same number.
            result.append(depth + "Text " + index + " `" + description + "`: " + children.size + " children")
            result.append('\n')
            val size = children.size
            // Each child is cast to t8.c_2 before the recursion. A child of another type throws
            // ClassCastException.
            for (position in 0 until size) {
                appendSpanTree(result, position, children[position] as t8.c_2, depth + "-")
            }
        }

        /**
         * Emits a column holding the primary option button and, when Flags.secondaryOptionEnabled
         * reads true, a spacer made with 10 and the secondary button. A spacer made with 60 and
         * LegalNotice follow.
         */
        @JvmStatic
        fun AuthOptions(onPrimary: Function0<Any?>, onSecondary: Function0<Any?>, modifier: o_2, composer: Composer, changed: Int) {
            composer.T(397933922)
            val dirty = (if (composer.h(onPrimary)) 4 else 2) or changed or (if (composer.h(onSecondary)) 32 else 16)
            if ((dirty and 0x93) == 146 && composer.x()) {
                composer.L()
            } else {
                val columnPolicy = y_2.a(C.j_2.c, i0.b_2.r, composer, 48)
                val hash = composer.P
                val locals = composer.m()
                val materialized = i0.a_2.d(composer, modifier)
                val nodeFactory = G0.i.b
                composer.V()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.e0()
                }
                W.d_2.V(G0.i.e, composer, columnPolicy)
                W.d_2.V(G0.i.d, composer, locals)
                val setHash = G0.i.f
                if (composer.O || composer.G() != hash) {
                    q8.b_2.p(hash, composer, hash, setHash)
                }
                W.d_2.V(G0.i.c, composer, materialized)
                // (dirty shl 9) and 0x1c00 moves the onPrimary slot from 0xe into the onClick slot
                // of AuthOptionButton. The modifier passed is null.
                AuthOptionButton(Drawables.primaryOptionIcon.value as org.jetbrains.compose.resources.DrawableResource,
                    C4.f_2.N(Strings.primaryOptionLabel.value as org.jetbrains.compose.resources.StringResource, composer), false, onPrimary, null, composer,
                    (dirty shl 9) and 0x1c00)
                composer.R(1267038428)
                // The flag is read inside the group opened by composer.R, so the optional spacer
                // and button appear or disappear as one unit.
                val secondaryEnabled = u0_2.r(Flags.secondaryOptionEnabled, composer) as Boolean
                val base = l_2.b
                if (secondaryEnabled) {
                    C.c_2.b(composer, androidx.compose.foundation.layout.c_2.d(base, 10.0F))
                    // (dirty shl 6) and 0x1c00 moves the onSecondary slot from 0x70 into the
                    // onClick slot.
                    AuthOptionButton(Drawables.secondaryOptionIcon.value as org.jetbrains.compose.resources.DrawableResource,
                        C4.f_2.N(Strings.secondaryOptionLabel.value as org.jetbrains.compose.resources.StringResource, composer), false, onSecondary, null,
                        composer, (dirty shl 6) and 0x1c00)
                }
                composer.p(false)
                C.c_2.b(composer, androidx.compose.foundation.layout.c_2.d(base, 60.0F))
                LegalNotice(null, composer, 0)
                composer.p(true)
            }
            val restartScope = composer.r()
            if (restartScope != null) {
                restartScope.d = AuthOptionsRestart(onPrimary, onSecondary, modifier, changed, 0)
            }
        }

        /**
         * Same layout as AuthOptions, but with the Alt labels for both buttons. Its restart passes
         * 1 instead of 0 as the last argument.
         */
        @JvmStatic
        fun AuthAltOptions(onPrimary: Function0<Any?>, onSecondary: Function0<Any?>, modifier: o_2, composer: Composer, changed: Int) {
            composer.T(-962060968)
            val dirty = (if (composer.h(onPrimary)) 4 else 2) or changed or (if (composer.h(onSecondary)) 32 else 16)
            if ((dirty and 0x93) == 146 && composer.x()) {
                composer.L()
            } else {
                val columnPolicy = y_2.a(C.j_2.c, i0.b_2.r, composer, 48)
                val hash = composer.P
                val locals = composer.m()
                val materialized = i0.a_2.d(composer, modifier)
                val nodeFactory = G0.i.b
                composer.V()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.e0()
                }
                W.d_2.V(G0.i.e, composer, columnPolicy)
                W.d_2.V(G0.i.d, composer, locals)
                val setHash = G0.i.f
                if (composer.O || composer.G() != hash) {
                    q8.b_2.p(hash, composer, hash, setHash)
                }
                W.d_2.V(G0.i.c, composer, materialized)
                AuthOptionButton(Drawables.primaryOptionIcon.value as org.jetbrains.compose.resources.DrawableResource,
                    C4.f_2.N(Strings.primaryOptionAltLabel.value as org.jetbrains.compose.resources.StringResource, composer), false, onPrimary, null, composer,
                    (dirty shl 9) and 0x1c00)
                composer.R(-1844242606)
                val secondaryEnabled = u0_2.r(Flags.secondaryOptionEnabled, composer) as Boolean
                val base = l_2.b
                if (secondaryEnabled) {
                    C.c_2.b(composer, androidx.compose.foundation.layout.c_2.d(base, 10.0F))
                    AuthOptionButton(Drawables.secondaryOptionIcon.value as org.jetbrains.compose.resources.DrawableResource,
                        C4.f_2.N(Strings.secondaryOptionAltLabel.value as org.jetbrains.compose.resources.StringResource, composer), false, onSecondary, null,
                        composer, (dirty shl 6) and 0x1c00)
                }
                composer.p(false)
                C.c_2.b(composer, androidx.compose.foundation.layout.c_2.d(base, 60.0F))
                LegalNotice(null, composer, 0)
                composer.p(true)
            }
            val restartScope = composer.r()
            if (restartScope != null) {
                restartScope.d = AuthOptionsRestart(onPrimary, onSecondary, modifier, changed, 1)
            }
        }

        /**
         * Draws Strings.legalNotice at size 11 with a fixed colour and a1.i(3) as the text
         * alignment argument.
         */
        @JvmStatic
        fun LegalNotice(modifier: l_2?, composer: Composer, changed: Int) {
            composer.T(874122046)
            // (changed or 6) and 3 equals 2 only when bit 0 of changed is clear. For example,
            // changed = 0 gives 2 and changed = 1 gives 3, so only the first case can skip.
            val resultModifier: l_2?
            if (((changed or 6) and 3) == 2 && composer.x()) {
                composer.L()
                resultModifier = modifier
            } else {
                // The modifier argument is not applied. The text uses l_2.b, and the restart
                // receives l_2.b.
                resultModifier = l_2.b
                a3_2.b(C4.f_2.N(Strings.legalNotice.value as org.jetbrains.compose.resources.StringResource, composer), resultModifier, K_2.e(4291217094L),
                    B6.b_2.x(11), null, null, 0L, null, a1.i(3), 0L, 0, false, 0, 0, null, null, composer, 3504, 0,
                    130544)
            }
            val restartScope = composer.r()
            if (restartScope != null) {
                restartScope.d = LegalNoticeRestart(resultModifier, changed, 1)
            }
        }

        // Falls back to reflection when Trace.isEnabled is unavailable
        @JvmStatic
        fun getAndroidTraceEnabled(): Boolean {
            // Trace.isEnabled() is tried only while isTagEnabledMethod is null. NoSuchMethodError
            // or NoClassDefFoundError moves on to reflection, which stores the field value and the
            // method in the companion so later calls go straight to invoke.
            try {
                if (isTagEnabledMethod == null) {
                    return Trace.isEnabled()
                }
            } catch (e: NoSuchMethodError) {
            } catch (e: NoClassDefFoundError) {
            }
            var enabled: Boolean
            try {
                if (isTagEnabledMethod == null) {
                    traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                    isTagEnabledMethod = Trace::class.java.getMethod("isTagEnabled", Long::class.javaPrimitiveType)
                }
                enabled = isTagEnabledMethod!!.invoke(null, traceTagApp) as Boolean
            } catch (e: Exception) {
                // An exception thrown inside isTagEnabled itself is unwrapped and rethrown: a
                // RuntimeException as it is, anything else wrapped in a new RuntimeException. Only
                // lookup or access failures are logged and reported as false.
                if (e is InvocationTargetException) {
                    val cause = e.cause
                    if (cause is RuntimeException) {
                        throw cause
                    }
                    throw RuntimeException(cause)
                }
                Log.v("Trace", "Unable to call isTagEnabled via reflection", e)
                enabled = false
            }
            return enabled
        }

        /**
         * Draws an h2_2.b button whose modifier is passed through c_2.c with 1.0 and c_2.d with
         * 54, with fixed container and content colours and ButtonText(text, 1) content.
         */
        @JvmStatic
        fun PrimaryButton(text: String, onClick: Function0<Any?>, modifier: o_2?, composer: Composer, changed: Int, defaults: Int) {
            composer.T(990099244)
            var dirty = if ((changed and 6) == 0) (if (composer.f(text)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(onClick)) 32 else 16)
            }
            // Bit 4 of defaults replaces the modifier with l_2.b and fills its slot. Without that
            // bit, a null modifier throws NullPointerException at the !! below.
            val modifierDefault = defaults and 4
            var modifierValue = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composer.x()) {
                composer.L()
            } else {
                if (modifierDefault != 0) {
                    modifierValue = l_2.b
                }
                val buttonModifier = androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.c_2.c(modifierValue!!, 1.0F), 54.0F
                )
                val shape = (composer.k(s2_2.a) as Shapes).b
                // Only the onClick slot, shifted from 0x30 down into 0xe, goes into the flags. The
                // constant 0x30000000 is added.
                h2_2.b(onClick, buttonModifier, false, shape, S.p_2.a(K_2.e(4284377599L), t_2.d, 0L, composer, 12),
                    null, null, null, e0.b_2.b(-1573253828, ButtonText(text, 1), composer), composer,
                    ((dirty shr 3) and 0xe) or 0x30000000, 484)
            }
            val restartScope = composer.r()
            if (restartScope != null) {
                restartScope.d = PrimaryButtonRestart(text, onClick, modifierValue, changed, defaults)
            }
        }

        /**
         * Same construction as PrimaryButton, but the modifier is required, there are no defaults,
         * the container and content colours are different and the content is ButtonText(text, 2).
         */
        @JvmStatic
        fun SecondaryButton(text: String, onClick: Function0<Any?>, modifier: o_2, composer: Composer, changed: Int) {
            composer.T(535849374)
            var dirty = if ((changed and 6) == 0) (if (composer.f(text)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(onClick)) 32 else 16)
            }
            val dirty1 = if ((changed and 0x180) == 0) dirty or (if (composer.f(modifier)) 256 else 128) else dirty
            if ((dirty1 and 0x93) == 146 && composer.x()) {
                composer.L()
            } else {
                val buttonModifier = androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 54.0F
                )
                val shape = (composer.k(s2_2.a) as Shapes).b
                h2_2.b(onClick, buttonModifier, false, shape,
                    S.p_2.a(K_2.e(4294046193L), K_2.e(4284377599L), 0L, composer, 12), null, null, null,
                    e0.b_2.b(-1830192210, ButtonText(text, 2), composer), composer,
                    ((dirty1 shr 3) and 0xe) or 0x30000000, 484)
            }
            val restartScope = composer.r()
            if (restartScope != null) {
                restartScope.d = SecondaryButtonRestart(text, onClick, modifier, changed, 0)
            }
        }

        /**
         * Checks a code point's Unicode category. Only the seven punctuation categories return
         * true. For example, '-' and '!' give true, while '+' (MATH_SYMBOL) and '$'
         * (CURRENCY_SYMBOL) give false, whatever the name suggests.
         */
        @JvmStatic
        fun isPunctuationOrSymbol(c: Int): Boolean {
            val type = Character.getType(c)
            return type == Character.CONNECTOR_PUNCTUATION.toInt() ||
                type == Character.DASH_PUNCTUATION.toInt() ||
                type == Character.END_PUNCTUATION.toInt() ||
                type == Character.FINAL_QUOTE_PUNCTUATION.toInt() ||
                type == Character.INITIAL_QUOTE_PUNCTUATION.toInt() ||
                type == Character.OTHER_PUNCTUATION.toInt() ||
                type == Character.START_PUNCTUATION.toInt()
        }

        /**
         * Always builds a new exception from column and message. previous is not used.
         */
        @JvmStatic
        fun createException(column: androidx.credentials.exceptions.domerrors.DomError, message: String, previous: androidx.credentials.exceptions.publickeycredential.GetPublicKeyCredentialDomException?): Exception {
            return androidx.credentials.exceptions.publickeycredential.GetPublicKeyCredentialDomException(column, message)
        }

        /**
         * Returns true at the first character that is a letter or has a code of 128 or more. For
         * example, "123-45" gives false, "12a" gives true and "é" gives true. An empty string
         * gives false.
         */
        @JvmStatic
        fun containsLetterOrNonAscii(str: String): Boolean {
            for (ch in str) {
                if (ch.code >= 128 || ch.isLetter()) {
                    return true
                }
            }

            return false
        }

        @JvmStatic
        internal fun appendAlternatives(builder: kotlinx.datetime.format.AbstractDateTimeFormatBuilder<Any?, *>, otherFormats: Array<Function1<Any?, Any?>>, mainFormat: Function1<Any?, Any?>) {
            // Each alternative is built in its own child builder, in array order, and the main
            // format is built after them. Together they become a single kotlinx.datetime.internal.format.AlternativesParsingFormatStructure<Any?> entry in builder's
            // structure.
            val alternatives = ArrayList<kotlinx.datetime.internal.format.ConcatenatedFormatStructure<Any?>>(otherFormats.size)
            for (format in otherFormats) {
                val child = builder.r()
                format.invoke(child)
                val structure = child.a()
                alternatives.add(kotlinx.datetime.internal.format.ConcatenatedFormatStructure<Any?>(structure.a))
            }
            val mainChild = builder.r()
            mainFormat.invoke(mainChild)
            val mainStructure = mainChild.a()
            val main = kotlinx.datetime.internal.format.ConcatenatedFormatStructure<Any?>(mainStructure.a)
            builder.a().b(kotlinx.datetime.internal.format.AlternativesParsingFormatStructure<Any?>(main, alternatives))
        }

        /**
         * str1 must be as long as str2 or exactly one character longer. For example, ("ace", "bd")
         * gives "abcde" and ("ab", "cd") gives "acbd", while ("a", "bc") throws
         * IllegalArgumentException.
         */
        @JvmStatic
        fun interleaveStrings(str1: String, str2: String): String {
            val diff = str1.length - str2.length
            if (diff < 0 || diff > 1) {
                throw IllegalArgumentException("Invalid input received")
            }
            val result = StringBuilder(str2.length + str1.length)
            for (index in 0 until str1.length) {
                result.append(str1[index])
                if (str2.length > index) {
                    result.append(str2[index])
                }
            }
            return result.toString()
        }

        /**
         * Runs format on a child builder from builder.r(), then wraps the child's items as an
         * OptionalFormatStructure with the onZero text. That is added to builder's structure after
         * whatever was added before.
         */
        @JvmStatic
        internal fun appendOptional(builder: kotlinx.datetime.format.AbstractDateTimeFormatBuilder<Any?, *>, onZero: String, format: Function1<Any?, Any?>) {
            val structure = builder.a()
            val child = builder.r()
            format.invoke(child)
            val childStructure = child.a()
            val optional = kotlinx.datetime.internal.format.ConcatenatedFormatStructure<Any?>(childStructure.a)
            structure.b(kotlinx.datetime.internal.format.OptionalFormatStructure<Any?>(onZero, optional))
        }

        @JvmStatic
        fun walkParents(inputConnection: InputConnection?, editorInfo: EditorInfo, textView: TextView) {
            if (inputConnection != null && editorInfo.hintText == null) {
                var parent: ViewParent? = textView.parent
                while (parent is View) {
                    parent = parent.parent
                }
            }
        }

        // Parses "value; name=param, value2" style header text into values with their parameters
        @JvmStatic
        fun parseCookieHeader(str: String?): List<*> {
            // The empty list w9.t_2.a is returned for null input, and also when nothing was added
            // to items. items and params are Lazy holders whose values are lists. For example,
            // "text/html; q=0.5, x" gives ("text/html", [q=0.5]) and ("x", empty list).
            var result: List<*> = w9.t_2.a
            if (str != null) {
                val items = B6.b_2.E(v9.i.NONE, J8.f_2(9))
                var start = 0
                // Each pass of the outer loop parses one comma-separated item, starting at start.
                // It ends by moving start past that item's comma, or to the end of the string.
                while (start <= str.lastIndex) {
                    val params = B6.b_2.E(v9.i.NONE, J8.f_2(10))
                    var valueEnd: Int? = null
                    var position = start
                    parse@ while (true) {
                        if (position <= str.lastIndex) {
                            val current = str[position]
                            // A character that is neither ',' nor ';' belongs to the value and is
                            // passed over. A ',' ends the item, and a ';' starts a parameter.
                            if (current != ',') {
                                if (current != ';') {
                                    position++
                                    continue
                                }
                                // valueEnd is set only at the first ';', so the item's value is
                                // the trimmed text before it, whatever parameters follow.
                                if (valueEnd == null) {
                                    valueEnd = position
                                }
                                position++
                                var cursor = position
                                // cursor scans the parameter name up to '=', ',', ';' or the end
                                // of the string. A name with no '=' is added with an empty value,
                                // and scanning resumes at the delimiter.
                                while (true) {
                                    if (cursor > str.lastIndex) {
                                        addParam(params, str, position, cursor, "")
                                        break
                                    }
                                    val paramChar = str[cursor]
                                    if (paramChar != ',' && paramChar != ';') {
                                        if (paramChar != '=') {
                                            cursor++
                                            continue
                                        }
                                        // valueStart is the character just after '='. If the
                                        // string ends there, the value is empty and parsing
                                        // resumes at the end of the string.
                                        val valueStart = cursor + 1
                                        val parsed: k = run {
                                            if (str.length == valueStart) {
                                                return@run k(valueStart, "")
                                            }
                                            // An unquoted value runs up to the next ',' or ';' and
                                            // is trimmed. The returned position is that delimiter,
                                            // so the item or parameter loop handles it next.
                                            if (str[valueStart] != '"') {
                                                var end = valueStart
                                                while (end <= str.lastIndex) {
                                                    val valueChar = str[end]
                                                    if (valueChar == ',' || valueChar == ';') {
                                                        return@run k(end, trimmedSubstring(valueStart, end, str))
                                                    }
                                                    end++
                                                }
                                                return@run k(end, trimmedSubstring(valueStart, end, str))
                                            }
                                            // A quoted value starts after the opening quote. It
                                            // ends at a quote that is followed only by spaces and
                                            // then ';' or the end of the string. A quote followed
                                            // by anything else is kept as an ordinary character.
                                            var quoted = cursor + 2
                                            val builder = StringBuilder()
                                            while (quoted <= str.lastIndex) {
                                                val quotedChar = str[quoted]
                                                if (quotedChar == '"') {
                                                    var next = quoted + 1
                                                    val afterQuote = next
                                                    while (next < str.length && str[next] == ' ') {
                                                        next++
                                                    }
                                                    // The position returned is just after the closing
                                                    // quote, before any spaces. The next scan passes
                                                    // over those spaces.
                                                    if (next == str.length || str[next] == ';') {
                                                        return@run k(afterQuote, builder.toString())
                                                    }
                                                }
                                                // A backslash takes the next character literally
                                                // only while quoted is below lastIndex minus 2.
                                                // Nearer the end of the string, the backslash is
                                                // kept as text.
                                                if (quotedChar == '\\' && quoted < str.lastIndex - 2) {
                                                    builder.append(str[quoted + 1])
                                                    quoted += 2
                                                    continue
                                                }
                                                builder.append(quotedChar)
                                                quoted++
                                            }
                                            // When no closing quote matches, the value is the
                                            // opening quote plus the collected text, and parsing
                                            // resumes at the end of the string.
                                            k(quoted, "\"" + builder.toString())
                                        }
                                        // Resuming the labelled loop continues the scan for more
                                        // ';' parameters or the ',' that ends the item, starting
                                        // from the position after this value.
                                        val nextPosition = (parsed.a as Number).toInt()
                                        addParam(params, str, position, cursor, parsed.b as String)
                                        position = nextPosition
                                        continue@parse
                                    }
                                    addParam(params, str, position, cursor, "")
                                    break
                                }
                                position = cursor
                                continue
                            }
                            (items.value as ArrayList<Any?>).add(
                                c9.l_2(
                                    trimmedSubstring(start, valueEnd ?: position, str),
                                    if (params.a()) params.value as List<*> else result
                                )
                            )
                            position++
                        } else {
                            (items.value as ArrayList<Any?>).add(
                                c9.l_2(
                                    trimmedSubstring(start, valueEnd ?: position, str),
                                    if (params.a()) params.value as List<*> else result
                                )
                            )
                        }
                        // start moves past the comma, or to the end of the string, and the inner
                        // loop exits so that the outer loop can begin the next item.
                        start = position
                        break
                    }
                }
                // Only a list that was actually created replaces the empty default. A string of
                // only ';' parameters still adds one item, with an empty value.
                if (items.a()) {
                    result = items.value as List<*>
                }
            }
            return result
        }

        /**
         * Wraps the list found in builder.a().a, at the time of the call, into a
         * CachedFormatStructure.
         */
        @JvmStatic
        internal fun buildFormat(builder: kotlinx.datetime.format.AbstractDateTimeFormatBuilder<Any?, *>): kotlinx.datetime.internal.format.CachedFormatStructure<Any?> {
            val formats = builder.a().a
            return kotlinx.datetime.internal.format.CachedFormatStructure<Any?>(formats)
        }

        /**
         * Adds a HeaderValueParam to the Lazy's list, which is created on the first add. A name
         * that trims to empty is dropped, so "; =x" adds nothing.
         */
        @JvmStatic
        fun addParam(params: Lazy<Any?>, text: String, start: Int, end: Int, value: String) {
            val name = trimmedSubstring(start, end, text)
            if (name.length == 0) {
                return
            }
            (params.value as ArrayList<Any?>).add(io.ktor.http.HeaderValueParam(name, value))
        }
    }
}
