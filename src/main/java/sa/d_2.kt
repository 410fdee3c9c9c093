package sa

import kotlinx.serialization.PolymorphicSerializer
import kotlin.reflect.KClass

/** kotlinx.serialization's PolymorphicSerializer under its shrunk name. */
typealias d_2 = PolymorphicSerializer<*>

/** baseClass. */
val PolymorphicSerializer<*>.a: KClass<*>
    get() = baseClass
