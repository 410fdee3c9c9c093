package routing

/**
 * The navigation lambda group whose kinds other than the listed routes fill navigation options
 * (pop up to the start destination, single top), as SwitchableAction's tab click names it.
 */
typealias NavigationOptions = app.deeplink.NavRouteLambda
