package app.sources

/** The home screen's navigation controller, as TwoArgDispatcher's kind 5 names it. */
typealias ItemSource = androidx.navigation.NavHostController
