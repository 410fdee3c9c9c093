package sa

import kotlinx.serialization.PolymorphicSerializer
import kotlin.reflect.KClass

/** baseClass. */
val PolymorphicSerializer<*>.a: KClass<*>
    get() = baseClass
