/*
 * e passes a message at the given level on to Koin's logger.
 */
package Q5

import org.koin.core.logger.Level
import org.koin.core.logger.Logger

fun Logger.e(level: Level, message: String) = log(level, message)
