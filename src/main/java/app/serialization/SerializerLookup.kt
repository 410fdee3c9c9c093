package app.serialization

import io.ktor.serialization.kotlinx.serializerForTypeInfo
import io.ktor.util.reflect.TypeInfo
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.EmptySerializersModule

/** Ktor's serializer lookup for a body type (serializerForTypeInfo). */
object SerializerLookup {
    fun forType(typeInfo: TypeInfo): KSerializer<*> = EmptySerializersModule().serializerForTypeInfo(typeInfo)
}
