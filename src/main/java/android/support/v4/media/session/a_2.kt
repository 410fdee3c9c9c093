package android.support.v4.media.session

/**
 * The arguments a notification carries for the screen it opens.
 */
abstract class a_2(@JvmField val kind: Int)

typealias AppMetrikaNotificationArgs = a_2
