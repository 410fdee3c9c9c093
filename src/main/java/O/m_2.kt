@file:Suppress("EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package O

