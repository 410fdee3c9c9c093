package wa

import kotlinx.serialization.internal.ObjectSerializer

/** The object's class annotations (_annotations, read by reflection: its descriptor is built from them). */
@Suppress("UNCHECKED_CAST")
internal val ObjectSerializer<*>.b: List<Annotation>
    get() = ObjectSerializer::class.java.getDeclaredField("_annotations").apply { isAccessible = true }.get(this) as List<Annotation>
