/*
 * Lets code in package v2 refer to androidx.navigation's NavController by its short name.
 */
package v2

typealias NavController = androidx.navigation.NavController
