/*
 * Gives Composer members short extension names so code that drives composition by hand can call
 * them. Compose requires every start to be closed by its matching end, in reverse order: T with r,
 * and R with p(false). A node begun by V is created with l when O is true, otherwise reused with
 * e0, and is closed with p(true). A restartable body calls T, checks x and calls L to skip when
 * nothing changed, and reads and stores remembered values with G and b0. It then calls r and, when
 * r returns a scope, sets d on that scope to the block that reruns the body. Defaults are
 * evaluated between N and q, and w reports whether they must be recomputed.
 */
@file:OptIn(InternalComposeApi::class)

package W

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope

/*
 * Compose's Composer (androidx.compose.runtime.Composer) under its shrunk name, with the members
 * compiled composables call under their shrunk names.
 */

/** startRestartGroup. */
fun Composer.T(key: Int): Composer = startRestartGroup(key)

/** endRestartGroup: the scope to give the restart block to, or null when nothing was read. */
fun Composer.r(): ScopeUpdateScope? = endRestartGroup()

/** startReplaceGroup. */
fun Composer.R(key: Int) = startReplaceGroup(key)

/** startReplaceableGroup. */
@Suppress("DEPRECATION")
fun Composer.S(key: Int) = startReplaceableGroup(key)

/** Ends the current node (isNode) or replace group. */
fun Composer.p(isNode: Boolean) {
    // false closes a replace group opened by R; true closes a node opened by V.
    if (isNode) endNode() else endReplaceGroup()
}

/** skipping. */
fun Composer.x(): Boolean = skipping

/** skipToGroupEnd. */
fun Composer.L() = skipToGroupEnd()

/** startDefaults. */
fun Composer.N() = startDefaults()

/** endDefaults. */
fun Composer.q() = endDefaults()

/** defaultsInvalid. */
fun Composer.w(): Boolean = defaultsInvalid

/** rememberedValue. */
fun Composer.G(): Any? = rememberedValue()

/** updateRememberedValue. */
fun Composer.b0(value: Any?) = updateRememberedValue(value)

/** changed(Any?). */
fun Composer.f(value: Any?): Boolean = changed(value)

/** changed(Boolean). */
fun Composer.g(value: Boolean): Boolean = changed(value)

/** changedInstance. */
fun Composer.h(value: Any?): Boolean = changedInstance(value)

/** changed(Float). */
fun Composer.c(value: Float): Boolean = changed(value)

/** changed(Long). */
fun Composer.e(value: Long): Boolean = changed(value)

/** consume: the local's current value. */
fun <T> Composer.k(local: CompositionLocal<T>): T = consume(local)

/** currentCompositionLocalMap. */
fun Composer.m(): CompositionLocalMap = currentCompositionLocalMap

/** compoundKeyHash. */
val Composer.P: Int
    get() = compoundKeyHash

/** inserting. */
val Composer.O: Boolean
    get() = inserting

/** startReusableNode. */
fun Composer.V() = startReusableNode()

/** createNode. */
fun <T> Composer.l(factory: () -> T) = createNode(factory)

/** useNode. */
fun Composer.e0() = useNode()

/**
 * The block that recomposes a restart scope (the scope's block field, set through updateScope).
 * Compiled code only ever sets it; the scope keeps the block to itself.
 */
var ScopeUpdateScope.d: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException("A restart scope's block is only set")
    set(value) = updateScope(value)

/** changed(Int). */
fun Composer.d(value: Int): Boolean = changed(value)
