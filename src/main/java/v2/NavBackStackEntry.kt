/*
 * Lets code in package v2 refer to androidx.navigation's NavBackStackEntry by its short name.
 */
package v2

typealias NavBackStackEntry = androidx.navigation.NavBackStackEntry
