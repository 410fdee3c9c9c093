/*
 * Extensions over ClassSerialDescriptorBuilder. a adds an element by name and descriptor, and b
 * reads or replaces the class-level annotation list that the builder puts on the descriptor.
 */
package ua

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor

/** element(name, descriptor): adds an element without annotations, not optional. */
fun ClassSerialDescriptorBuilder.a(elementName: String, descriptor: SerialDescriptor) = element(elementName, descriptor)

/** annotations. */
var ClassSerialDescriptorBuilder.b: List<Annotation>
    get() = annotations
    set(value) {
        annotations = value
    }
