package Ea

/*
 * The Compose Multiplatform resource classes (org.jetbrains.compose.resources) under the names
 * the screens import.
 */

typealias StringResource = org.jetbrains.compose.resources.StringResource

typealias N_2 = org.jetbrains.compose.resources.StringResource

typealias DrawableResource = org.jetbrains.compose.resources.DrawableResource

typealias f_2 = org.jetbrains.compose.resources.DrawableResource
