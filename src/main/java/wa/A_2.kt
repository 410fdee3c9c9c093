package wa

import kotlinx.serialization.internal.EnumSerializer

/** The enum's values (values, private there: read by reflection). */
@Suppress("UNCHECKED_CAST")
internal val EnumSerializer<*>.a: Array<out Enum<*>>
    get() = EnumSerializer::class.java.getDeclaredField("values").apply { isAccessible = true }.get(this) as Array<out Enum<*>>
