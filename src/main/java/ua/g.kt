package ua

/** kotlinx.serialization's SerialDescriptor under its shrunk name. */
typealias g = kotlinx.serialization.descriptors.SerialDescriptor

/** elementsCount. */
fun kotlinx.serialization.descriptors.SerialDescriptor.d(): Int = elementsCount

/** kind. */
fun kotlinx.serialization.descriptors.SerialDescriptor.c(): kotlinx.serialization.descriptors.SerialKind = kind

/** getElementName(index). */
fun kotlinx.serialization.descriptors.SerialDescriptor.e(index: Int): String = getElementName(index)

/** getElementAnnotations(index). */
fun kotlinx.serialization.descriptors.SerialDescriptor.h(index: Int): List<Annotation> = getElementAnnotations(index)
