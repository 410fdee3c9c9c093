/*
 * Packs many zero-argument actions into one function reference: invoke casts the receiver to the
 * type its caseIndex expects and runs that case, mostly a single view-model, view or timer call
 * returning Unit. Cases 0, 2, 4, 5 and 6 return a value: a content-capture wrapper or null, the
 * result of takeFocus, or a Boolean about the current thread. The default case drains a
 * FocusInvalidationQueue in three ordered passes over its properties, event and target sets. It
 * uses the private inline helpers below to iterate scatter sets and walk modifier-node trees.
 */
package app.focus

import android.os.Build
import android.os.Looper
import android.view.View
import android.view.contentcapture.ContentCaptureSession
import java.util.Timer
import account.signin.ui.AccountLinkErrorReporter
import account.signin.ui.SignInViewModel
import account.signin.ui.GoogleCredentialErrorReporter
import app.analytics.logEvent
import androidx.collection.MutableScatterSet
import app.config.BooleanConfig
import app.rating.RatingContext
import app.contentcapture.ContentCaptureApi29
import app.contentcapture.ContentCaptureApi30
import app.contentcapture.ViewWrapperForContentCapture
import app.events.FocusEventHandler
import app.firebase.FirebaseThreads
import androidx.compose.ui.focus.FocusEventModifierNode
import app.focus.state.FocusInvalidationQueue
import app.focus.state.FocusNodes
import androidx.compose.ui.focus.FocusPropertiesModifierNode
import androidx.compose.ui.focus.FocusStateImpl
import androidx.compose.ui.focus.FocusTargetNode
import app.focus.state.currentFocusState
import app.home.ApproveTos
import app.home.HomeViewModel
import app.installed.InstalledOffersRefresh
import app.installed.InstalledOffersViewModel
import app.onboarding.OnboardingViewModel
import app.offer.ui2.OfferClaim
import app.offer.ui2.OfferDetailsViewModel
import app.offers.OffersLoader
import app.offers.OffersViewModel
import app.rewards.Offer
import app.settings.SettingsSave
import app.settings.SettingsTask
import app.settings.SettingsViewModel
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatingNode
import app.ui.traversal.NodeTraversal
import androidx.compose.runtime.collection.MutableVector
import app.ui3.UiHelper
import app.ui3.open
import app.util.Checks
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The first six arguments go to FunctionReferenceImpl unchanged; caseIndex alone picks the action
 * and never changes for an instance.
 */
class DispatchingFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    @JvmField val caseIndex: Int
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), ResultSupplier<Any?> {
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                // On API 30 and higher the view's content-capture importance is set to 1 before
                // any session lookup.
                val view = receiver as View
                val sdk = Build.VERSION.SDK_INT
                if (sdk >= 30) {
                    ContentCaptureApi30.setImportantForContentCapture(view, 1)
                }
                // The wrapper stays null below API 29 or when the view has no session, so callers
                // get null in both cases.
                var wrapper: ViewWrapperForContentCapture? = null
                if (sdk >= 29) {
                    val session: ContentCaptureSession? = ContentCaptureApi29.getSession(view)
                    if (session != null) {
                        wrapper = ViewWrapperForContentCapture(session, view)
                    }
                }
                wrapper
            }
            1 -> {
                val owner = receiver as FocusNode
                // When isFocused and hasFocus() are both false, nothing is cleared.
                if (owner.isFocused || owner.hasFocus()) {
                    owner.clearFocus()
                }
                Unit
            }
            2 -> {
                (receiver as FocusNode).takeFocus()
            }
            3 -> {
                (receiver as Timer).cancel()
                Unit
            }
            4 -> {
                // The receiver is only type-checked; the answer depends solely on the current
                // thread's name, compared case-sensitively.
                receiver as FirebaseThreads
                Thread.currentThread().name.startsWith("Firebase Background Thread #", false)
            }
            5 -> {
                receiver as FirebaseThreads
                Thread.currentThread().name.startsWith("Firebase Blocking Thread #", false)
            }
            6 -> {
                receiver as FirebaseThreads
                Looper.getMainLooper().isCurrentThread.not()
            }
            7 -> {
                (receiver as FocusEventHandler).handleEvent()
                Unit
            }
            8 -> {
                (receiver as FocusEventHandler).handleEvent()
                Unit
            }
            9 -> {
                val viewModel = receiver as SignInViewModel

                viewModel.signInWithGoogle()
                Unit
            }
            10 -> {
                val viewModel = receiver as SignInViewModel

                viewModel.signInWithFacebook()
                Unit
            }
            11 -> {
                val viewModel = receiver as SignInViewModel

                viewModel.signInWithGoogle()
                Unit
            }
            12 -> {
                val viewModel = receiver as SignInViewModel

                viewModel.signInWithFacebook()
                Unit
            }
            13 -> {
                (receiver as SignInViewModel).onAuthErrorDismiss()
                Unit
            }
            14 -> {
                (receiver as SignInViewModel).onAuthErrorDismiss()
                Unit
            }
            15 -> {
                val holder = receiver as RatingContext
                // With RATE_APP on, only promptVisible is set; with it off, the rating modal is
                // opened instead, so exactly one of the two happens per call.
                if (holder.auth().get(BooleanConfig.RATE_APP)) {
                    holder.promptVisible.value = true
                } else {
                    UiHelper.open(holder.ratingModalState)
                }
                Unit
            }
            16 -> {
                val offers = receiver as OffersViewModel
                // The loader wraps the view model itself and is handed to execute together with
                // pendingFlow.
                val action = OffersLoader(offers)

                offers.execute(offers.pendingFlow, action)
                Unit
            }
            17 -> {
                (receiver as HomeViewModel).installedOffersStore.openUrl("https://www.rewards.example/terms-and-conditions")
                Unit
            }
            18 -> {
                val home = receiver as HomeViewModel

                // Logging comes first, then the dialog is hidden, then ApproveTos is handed to
                // execute with the view model's viewModel field.
                home.analytics().logEvent("terms_conditions_submit", "did_agree_tc" to true)

                home.showTermsDialog.value = false
                home.execute(home.viewModel, ApproveTos(home))
                Unit
            }
            19 -> {
                val home = receiver as HomeViewModel

                // The refusal path logs did_agree_tc as false, hides the same dialog and navigates
                // back instead of approving.
                home.analytics().logEvent("terms_conditions_submit", "did_agree_tc" to false)

                home.showTermsDialog.value = false
                home.navigator.back()
                Unit
            }
            20 -> {
                (receiver as HomeViewModel).installedOffersStore.openUrl("https://www.rewards.example/privacy-policy")
                Unit
            }
            21 -> {
                (receiver as HomeViewModel).installedOffersStore.openUrl("https://www.rewards.example/terms-and-conditions")
                Unit
            }
            22 -> {
                (receiver as HomeViewModel).installedOffersStore.openUrl("https://www.rewards.example/terms-and-conditions")
                Unit
            }
            23 -> {
                val store = receiver as InstalledOffersViewModel
                val action = InstalledOffersRefresh(store)

                store.execute(store.refreshing, action)
                Unit
            }
            24 -> {
                val details = receiver as OfferDetailsViewModel
                // A claim starts only once the offer is loaded. While it is null
                // the tap does nothing.
                val offer = (details.offerFlow as MutableStateFlow<*>).value as Offer?

                if (offer != null) {
                    details.execute(details.busy, OfferClaim(details, offer))
                }
                Unit
            }
            25 -> {
                val details = receiver as OfferDetailsViewModel
                // Same null check as case 24: no claim runs until offerFlow holds an Offer.
                val offer = (details.offerFlow as MutableStateFlow<*>).value as Offer?

                if (offer != null) {
                    details.execute(details.busy, OfferClaim(details, offer))
                }
                Unit
            }
            26 -> {
                (receiver as OnboardingViewModel).urlOpener.openUrl("https://www.rewards.example/terms-and-conditions")
                Unit
            }
            27 -> {
                val settings = receiver as SettingsViewModel

                // Unlike case 28, this goes through launch rather than execute and passes no flow
                // alongside the task.
                settings.launch(block = SettingsTask(settings))
                Unit
            }
            28 -> {
                val settings = receiver as SettingsViewModel

                settings.execute(settings.viewModel, SettingsSave(settings))
                Unit
            }
            else -> {
                // Every caseIndex from 29 upward, and any negative one, drains the queue. The
                // passes must run in this order. The event pass checks membership in targetNodes,
                // which the properties pass fills, and the final pass reads invalidatedTargets,
                // which the event pass fills.
                val manager = receiver as FocusInvalidationQueue

                // Collect every focus target below each invalidated properties node.
                val propertiesNodes = manager.propertiesNodes
                val targetNodes = manager.targetNodes
                forEachSetElement(propertiesNodes) { element ->
                    val node = (element as FocusPropertiesModifierNode) as Modifier.Node
                    // Detached properties nodes contribute no targets but are still dropped by the
                    // clear below.
                    if (node.node.isAttached) {
                        visitFocusTargetsWithin(node.node) { target ->
                            targetNodes.add(target)
                        }
                    }
                }
                propertiesNodes.clear()

                // Send a focus event to each event node whose targets were not invalidated.
                val eventNodes = manager.eventNodes
                val invalidatedTargets = manager.invalidatedTargets
                forEachSetElement(eventNodes) { element ->
                    val eventNode = element as FocusEventModifierNode
                    val node = eventNode as Modifier.Node
                    val inactive = FocusStateImpl.Inactive
                    // A detached event node is told Inactive directly, without looking at any
                    // target.
                    if (!node.node.isAttached) {
                        eventNode.onFocusEvent(inactive)
                    } else {
                        // Worked example: with no targets the node gets Inactive, and with exactly
                        // one target T not in targetNodes it gets T's current state. With two or
                        // more targets, none in targetNodes, it gets
                        // FocusNodes.focusStateOf(eventNode). If any target is in targetNodes, no
                        // event is sent now, and every such target goes into invalidatedTargets so
                        // the last pass refreshes it.
                        var multipleTargets = false
                        var noInvalidatedTarget = true
                        var lastTarget: FocusTargetNode? = null
                        visitFocusTargetsWithin(node.node) { target ->
                            if (lastTarget != null) {
                                multipleTargets = true
                            }
                            if (targetNodes.contains(target)) {
                                invalidatedTargets.add(target)
                                noInvalidatedTarget = false
                            }
                            lastTarget = target
                        }
                        if (noInvalidatedTarget) {
                            val last = lastTarget
                            eventNode.onFocusEvent(
                                if (multipleTargets) FocusNodes.focusStateOf(eventNode)
                                else if (last != null) last.currentFocusState()
                                else inactive
                            )
                        }
                    }
                }
                eventNodes.clear()

                // Re-evaluate the focus state of each collected target.
                forEachSetElement(targetNodes) { element ->
                    val target = element as FocusTargetNode
                    if (target.isAttached) {
                        // Detached targets are skipped entirely. A target Focused both before and
                        // after invalidateFocus is refreshed only if the event pass put it in
                        // invalidatedTargets, while one that moved from Inactive to Focused is
                        // refreshed regardless.
                        val previous = target.currentFocusState()
                        target.invalidateFocus()
                        if (previous != target.currentFocusState() || invalidatedTargets.contains(target)) {
                            FocusNodes.refreshEventNodes(target)
                        }
                    }
                }
                targetNodes.clear()
                invalidatedTargets.clear()
                // onApplyChanges runs after all four sets are cleared, and the checks below fail
                // if it left new entries in the properties, event or target sets.
                manager.onApplyChanges.invoke()
                if (!propertiesNodes.isEmpty()) {
                    Checks.fail("Unprocessed FocusProperties nodes")
                }
                if (!eventNodes.isEmpty()) {
                    Checks.fail("Unprocessed FocusEvent nodes")
                }
                if (!targetNodes.isEmpty()) {
                    Checks.fail("Unprocessed FocusTarget nodes")
                }
                Unit
            }
        }
    }

    // Walks the set's metadata in groups of eight slots and visits every occupied slot.
    private inline fun forEachSetElement(set: MutableScatterSet<Any>, action: (Any?) -> Unit) {
        // lastIndex is size minus 2, so the final metadata word is never read, and an array
        // shorter than 2 visits nothing.
        val elements = set.elements
        val metadata = set.metadata
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var i = 0
            while (true) {
                var slot = metadata[i]
                // Words whose mask test shows no slot to visit are skipped whole.
                if ((slot.inv() shl 7) and slot and -9187201950435737472L != -9187201950435737472L) {
                    // count is 8 while i is below lastIndex, because i - lastIndex is negative,
                    // its inverse is non-negative and ushr 31 gives 0. At i == lastIndex the
                    // difference is 0, its inverse is -1, ushr 31 gives 1, and count is 7.
                    val count = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until count) {
                        // A low byte below 128 marks a slot to visit. Slot j of word i maps to
                        // element 8i + j, so i = 2, j = 3 reads element 19.
                        if ((slot and 0xffL) < 128L) {
                            action(elements[(i shl 3) + j])
                        }
                        slot = slot shr 8
                    }
                    if (count != 8) {
                        break
                    }
                }
                if (i == lastIndex) {
                    break
                }
                i++
            }
        }
    }

    // Visits the focus targets reachable from start through its focus-capable delegates.
    private inline fun visitFocusTargetsOf(start: Modifier.Node, action: (FocusTargetNode) -> Unit) {
        // A FocusTargetNode is reported, and its own delegates are not explored. Otherwise only a
        // DelegatingNode whose kindSet has the 0x400 bit is expanded; any other node ends this
        // path, and the next node comes from the stack.
        var current: Modifier.Node? = start
        var stack: MutableVector<Modifier.Node>? = null
        while (current != null) {
            if (current is FocusTargetNode) {
                action(current)
            } else if ((current.kindSet and 0x400) != 0 && current is DelegatingNode) {
                var delegate = current.delegate
                var count = 0
                // Example: delegates A, B and C, where only A and C have the bit. A becomes
                // current, then C is seen, so A and C both go on the stack and current becomes
                // null. With only A, count stays 1 and the loop continues on A without touching
                // the stack.
                while (delegate != null) {
                    if ((delegate.kindSet and 0x400) != 0) {
                        count++
                        if (count == 1) {
                            current = delegate
                        } else {
                            if (stack == null) {
                                stack = MutableVector<Modifier.Node>(arrayOfNulls(16), 0)
                            }
                            if (current != null) {
                                stack.add(current)
                                current = null
                            }
                            stack.add(delegate)
                        }
                    }
                    delegate = delegate.child
                }
                if (count == 1) {
                    continue
                }
            }
            current = NodeTraversal.pop(stack)
        }
    }

    // Visits the focus targets of root itself and then of its children.
    private inline fun visitFocusTargetsWithin(root: Modifier.Node, action: (FocusTargetNode) -> Unit) {
        // The root's own targets are reported before the attachment check, so a detached root
        // still has its own targets visited before the exception.
        visitFocusTargetsOf(root, action)
        if (!root.isAttached) {
            throw IllegalStateException("visitChildren called on an unattached node")
        }
        val branches = MutableVector<Modifier.Node>(arrayOfNulls(16), 0)
        val firstChild = root.child
        // Traversal starts from root.child when present; otherwise NodeTraversal.addChildren seeds
        // the branch list from root.
        if (firstChild == null) {
            NodeTraversal.addChildren(branches, root)
        } else {
            branches.add(firstChild)
        }
        while (branches.isNotEmpty()) {
            val branch = branches.removeAt(branches.size - 1) as Modifier.Node
            if ((branch.aggregateChildKindSet and 0x400) == 0) {
                NodeTraversal.addChildren(branches, branch)
                continue
            }
            // Child links are followed to the first node whose kindSet has the 0x400 bit. Only
            // that node goes to visitFocusTargetsOf, and the chain below it is not walked from
            // here.
            var sibling: Modifier.Node? = branch
            while (sibling != null) {
                if ((sibling.kindSet and 0x400) != 0) {
                    visitFocusTargetsOf(sibling, action)
                    break
                }
                sibling = sibling.child
            }
        }
    }
}
