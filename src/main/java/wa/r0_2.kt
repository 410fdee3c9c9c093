/*
 * Reads the three component serializers of a TripleSerializer, which keeps them in private fields,
 * by reflection through one shared helper.
 */
package wa

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.TripleSerializer

/**
 * getDeclaredField finds only fields declared on TripleSerializer itself, and isAccessible lifts
 * the private check; the cast throws if the field holds no KSerializer.
 */
private fun TripleSerializer<*, *, *>.field(name: String): KSerializer<*> =
    TripleSerializer::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this) as KSerializer<*>

/** The serializer of the first component (aSerializer). */
internal val TripleSerializer<*, *, *>.a_3: KSerializer<*>
    get() = field("aSerializer")

/** The serializer of the second component (bSerializer). */
internal val TripleSerializer<*, *, *>.b: KSerializer<*>
    get() = field("bSerializer")

/** The serializer of the third component (cSerializer). */
internal val TripleSerializer<*, *, *>.c: KSerializer<*>
    get() = field("cSerializer")
