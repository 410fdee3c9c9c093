/*
 * Lets callers built against short names reach Compose UI's focus types and the view models'
 * members. Type aliases rename the focus classes, and extension properties return the very same
 * flow objects the view models hold. viewModelAction builds a no-argument action that
 * ActionDispatcher resolves by case id.
 */
package app.actions

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusEventModifierNode
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.FocusStateImpl
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.requestFocus
import app.billing.BillingViewModel
import app.links.LinksViewModel
import app.offers.OffersViewModel
import app.rating.RatingContext
import app.rewards.WithdrawalRewardToken
import app.home.HomeViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.Continuation

/*
 * The names ActionDispatcher, ResultMapper and StateHolder use (R8 merged these lambdas and Compose UI's
 * focus pieces into this package), joined to the real classes and members.
 */

/** Compose UI's focus states (FocusStateImpl: Active, ActiveParent, Captured, Inactive). */
internal typealias ViewState = FocusStateImpl

/** A focus event node (Compose UI's FocusEventModifierNode); [updateState] gets each new state. */
internal interface StateUpdater : FocusEventModifierNode {
    fun updateState(viewState: ViewState)

    /**
     * Every focus event goes to updateState. The cast throws ClassCastException if the state is
     * not a FocusStateImpl.
     */
    override fun onFocusEvent(focusState: FocusState) = updateState(focusState as ViewState)
}

/** The focus properties a focusProperties block sets. */
internal typealias Toggle = FocusProperties

/** canFocus. */
internal fun FocusProperties.setEnabled(enabled: Boolean) {
    // False keeps the node from taking focus; true lets it take focus again.
    canFocus = enabled
}

internal typealias Direction = FocusDirection

/** The direction's packed value, which the default enter/exit lambdas read and drop. */
internal val FocusDirection.value: Int
    get() = hashCode()

internal typealias Requester = FocusRequester

internal typealias TargetNode = FocusTargetNode

/** Moves focus to [node] (FocusOwnerImpl's takeFocus/moveFocus search callbacks). */
internal fun resolveTarget(node: FocusTargetNode): Boolean = node.requestFocus()

/** A view-model action of [ActionDispatcher], bound to [receiver]; [caseId] picks the action. */
@Suppress("UNCHECKED_CAST")
fun viewModelAction(receiver: Any, caseId: Int): () -> Unit =
    ActionDispatcher(0, receiver, receiver.javaClass, "action$caseId", "action$caseId()V", 0, caseId) as () -> Unit

// Home: a refresh, reported into the screen's error flow.
internal val HomeViewModel.refreshContext: MutableStateFlow<Any?>
    get() = viewModel

// Offers: loadOffers' error flow.
internal val OffersViewModel.defaultContext: MutableStateFlow<Any?>
    get() = pendingFlow

// Feedback (the app-rating modal).
internal val RatingContext.dialogVisible: MutableStateFlow<Boolean>
    get() = promptVisible
/**
 * Returns the rating context's mutableState itself, so a value written under either name is seen
 * under both.
 */
internal val RatingContext.defaultContext: MutableStateFlow<Any?>
    get() = mutableState

// The withdrawal amount screen.
internal fun BillingViewModel.tracker() = analytics()
/**
 * The same flow object as launchContext, so the screen sees an error set through either name.
 */
internal val BillingViewModel.defaultContext: MutableStateFlow<Any?>
    get() = launchContext

/** Runs a compiled job (a Function1 over its continuation), as [BillingViewModel.launchJob]. */
internal fun BillingViewModel.execute(errorFlow: MutableStateFlow<Any?>, job: Function1<Continuation<Any?>, Any?>) =
    launchJob(errorFlow, job)

// The withdrawal details screen.
internal val LinksViewModel.tokenSource: MutableStateFlow<WithdrawalRewardToken?>
    get() = token

/** A state flow read as its state. */
internal val <T> StateFlow<T>.state: StateFlow<T>
    get() = this
