package sa

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/** The subclass serializers by serial name (serialName2Serializer, private there: read by reflection). */
@Suppress("UNCHECKED_CAST")
val SealedClassSerializer<*>.serialName2Serializer: Map<String, KSerializer<*>>
    get() = SealedClassSerializer::class.java.getDeclaredField("serialName2Serializer")
        .apply { isAccessible = true }.get(this) as Map<String, KSerializer<*>>

/** The class annotations (_annotations, private there: read by reflection). */
@Suppress("UNCHECKED_CAST")
val SealedClassSerializer<*>.annotations: List<Annotation>
    get() = SealedClassSerializer::class.java.getDeclaredField("_annotations")
        .apply { isAccessible = true }.get(this) as List<Annotation>
