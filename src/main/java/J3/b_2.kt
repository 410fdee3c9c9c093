package J3

/**
 * The callback a completion handler runs (kind 17 of app.ui.components.ServiceCallback), under
 * its shrunk name. Its library class is not identified; only invoke() is called on it.
 */
typealias b_2 = () -> Unit
