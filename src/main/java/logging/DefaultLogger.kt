package logging

import io.ktor.client.plugins.logging.DEFAULT
import io.ktor.client.plugins.logging.Logger

/** Ktor's default HTTP logger (Logger.DEFAULT). [kind] is R8's id of the merged class; not read. */
class DefaultLogger(@JvmField val kind: Int) : Logger by Logger.DEFAULT
