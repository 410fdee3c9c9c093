package Q8

import org.koin.core.instance.InstanceFactory
import org.koin.core.registry.InstanceRegistry

/** Every definition loaded, by key. */
val InstanceRegistry.c: Map<String, InstanceFactory<*>>
    get() = instances
