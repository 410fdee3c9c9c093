package Q5

import org.koin.core.logger.Level
import org.koin.core.logger.Logger

/** Koin's Logger under its shrunk name. */
typealias A_2 = Logger

fun Logger.e(level: Level, message: String) = log(level, message)
