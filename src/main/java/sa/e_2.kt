/*
 * Fills a sealed class's descriptor for SealedClassSerializer. invoke runs as the builder block:
 * it adds a "type" string element and a "value" element with one child per subclass, then copies
 * the class annotations onto the builder.
 */
package sa

import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/**
 * The descriptor builders of kotlinx.serialization's SealedClassSerializer under their shrunk
 * name. Kind 0, the only one called, fills a sealed class's descriptor: a "type" string and a
 * "value" whose elements are the subclasses' descriptors by serial name, and the class annotations.
 */
class e_2(
    @JvmField val target: SealedClassSerializer<*>,
    @JvmField val kind: Int,
) : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        builder.element("type", String.serializer().descriptor)
        // The value descriptor is CONTEXTUAL and its name embeds the base class's simple name.
        val value = buildSerialDescriptor("kotlinx.serialization.Sealed<${target.baseClass.simpleName}>", SerialKind.CONTEXTUAL) {
            // Reads the map that f_2 pulls out by reflection, so the children follow that map's
            // iteration order.
            for ((name, serializer) in target.serialName2Serializer) {
                element(name, serializer.descriptor)
            }
        }
        builder.element("value", value)
        builder.annotations = target.annotations
    }
}
