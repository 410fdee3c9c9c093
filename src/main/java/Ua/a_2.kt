package Ua

import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module

/** indexPrimaryType: registers a definition under its primary type. */
fun Module.a(factory: InstanceFactory<*>) = indexPrimaryType(factory)

/** The module's type-to-definition index. */
val Module.c: MutableMap<String, InstanceFactory<*>>
    get() = mappings
