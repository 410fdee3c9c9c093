/*
 * Forwards to UiHelper under names the screens use. The composable wrappers pass currentComposer
 * and 0 for UiHelper's flag arguments. The remaining members wrap preferencesDataStore, setOf and
 * LazyResource, so callers need no direct dependency on them.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlin.properties.ReadOnlyProperty
import app.ui3.UiHelper
import kotlinx.coroutines.flow.Flow
import lazy.LazyResource

/**
 * Small helpers shared by the screens and the resource holders.
 */
object UiHelpers {
    /**
     * A handle whose value [initializer] computes on the first read and keeps afterwards; the
     * resource holders (app.resources) keep one per resource.
     */
    @JvmStatic
    fun lazy(initializer: () -> Any?): LazyResource = LazyResource(initializer)

    /** The read-only set holding only [element]. */
    @JvmStatic
    fun <T> singletonSet(element: T): Set<T> = setOf(element)

    /**
     * The preferences DataStore file [name], one per process.
     */
    @JvmStatic
    fun createDataHolder(name: String): ReadOnlyProperty<Context, DataStore<Preferences>> = preferencesDataStore(name)

    /** The price of [cents] (UiHelper.formatPrice): "$5" for whole dollars, else "$19.99". */
    @JvmStatic
    fun formatPrice(cents: Int): String = UiHelper.formatPrice(cents)

    /** The compact reward label of [amount] (UiHelper.formatCount). */
    @Composable
    fun formatCount(amount: Int): String = UiHelper.formatCount(amount)
}

/** The points [amount] stands for (UiHelper.formatPoints): doubled, with US grouping. */
fun formatPoints(amount: Int): String = UiHelper.formatPoints(amount)

/** Runs [block] with each value [flow] emits while the caller is in composition (UiHelper.collectEffectWithValue). */
@Suppress("UNCHECKED_CAST")
@Composable
fun <T> CollectEvents(flow: Flow<T>, block: (T) -> Unit) {
    // The cast is unchecked at runtime, so block receives whatever the flow emits, typed as T.
    UiHelper.collectEffectWithValue(flow, block as (Any?) -> Unit, currentComposer, 0)
}

/** A reward as a badge: compact points with the coin, or the price (UiHelper.rewardBadge). */
@Composable
fun showPriceIndicator(amount: Int, wholeDollars: Boolean, modifier: Modifier = Modifier) {
    // Both trailing flag arguments are passed as 0.
    UiHelper.rewardBadge(amount, wholeDollars, modifier, currentComposer, 0, 0)
}

/** A reward as its tier of bills (UiHelper.tierIcon). */
@Composable
fun showCountBadge(amount: Int, modifier: Modifier.Companion?) {
    // The modifier is typed Modifier.Companion?, so only Modifier itself or null fits, never a
    // chained modifier.
    UiHelper.tierIcon(amount, modifier, currentComposer, 0)
}
