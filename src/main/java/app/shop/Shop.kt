/*
 * Types a shop tab's content reads: the tab label, a tap listener with no members of its own, and
 * LocalHost for the host around it.
 */
package app.shop

import androidx.compose.runtime.staticCompositionLocalOf

/** A shop tab's model as its tab content reads it: its [label]. */
interface Shop {
    val label: String
}

/** What a shop's tab reports a tap on an item to. */
interface ShopClickListener

/** The host a shop's tab content runs in; null outside one. */
val LocalHost = staticCompositionLocalOf<Any?> { null }
