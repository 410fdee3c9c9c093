package Q8

import org.koin.core.instance.InstanceFactory
import org.koin.core.registry.InstanceRegistry

/** Koin's InstanceRegistry under its shrunk name. */
typealias c_2 = InstanceRegistry

/** Every definition loaded, by key. */
val InstanceRegistry.c: Map<String, InstanceFactory<*>>
    get() = instances
