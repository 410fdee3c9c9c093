package androidx.compose.ui.focus

/** rootFocusNode: the focus target at the root of the hierarchy. */
internal val FocusOwnerImpl.f: FocusTargetNode
    get() = rootFocusNode

/** onClearFocusForOwner, the constructor's callback that clears the owner view's focus (run by clearOwnerFocus). */
internal val FocusOwnerImpl.c: () -> Unit
    get() = ::clearOwnerFocus

/** focusState of a focus target. */
internal fun FocusTargetNode.L0(): FocusStateImpl = focusState
