package Pa

import org.koin.core.Koin
import org.koin.core.context.GlobalContext

/** Koin's GlobalContext under its shrunk name. */
object a_2 {
    /** The started Koin, or null before startKoin. */
    @JvmStatic
    val b: Koin?
        get() = GlobalContext.getOrNull()
}
