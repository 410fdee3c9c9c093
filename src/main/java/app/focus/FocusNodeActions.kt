package app.focus

/** Asks for focus for the view that hosts the composition; true when it took it. */
internal fun FocusNode.takeFocus(): Boolean = requestFocus()
