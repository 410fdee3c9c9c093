package Za

import org.koin.ext.getFullName
import kotlin.reflect.KClass

/** Koin's KClass helpers under their shrunk name. */
object a_2 {
    /** The class's qualified name, the key Koin indexes definitions by. */
    @JvmStatic
    fun a(type: KClass<*>): String = type.getFullName()
}
