package app.navigation

import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.flow.Flow

/** The home screen's inner navigation controller. */
typealias NavController = androidx.navigation.NavHostController

/** The controller's back stack entries; the first is there once its graph is set. */
val NavController.navigationFlow: Flow<NavBackStackEntry> get() = currentBackStackEntryFlow
