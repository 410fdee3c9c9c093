package H0

/** The app's function-reference lambda group (bound view model methods) under its shrunk name. */
typealias p_2 = app.focus.DispatchingFunction
