package app.dialogs

/**
 * The app's action lambda group (navigation.SwitchableAction) for [kind] 21 only: runs [callback]
 * with [item].
 */
@Suppress("UNUSED_PARAMETER")
fun <T> ShowAllDialogsAction(kind: Int, callback: (T) -> Unit, item: T): () -> Unit = { callback(item) }
