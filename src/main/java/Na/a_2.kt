/*
 * Extensions that reach into a Koin application and its Koin: the container, the override setting,
 * module loading, the instance registry and the logger.
 */
package Na

import org.koin.core.Koin
import org.koin.core.KoinApplication

val KoinApplication.a: Koin
    get() = koin

/** Whether later modules may override earlier definitions; Koin keeps it in a private field. */
val KoinApplication.b: Boolean
    get() = KoinApplication::class.java.getDeclaredField("allowOverride").apply { isAccessible = true }.getBoolean(this)

/** loadModules without creating eager instances, which KoinApplication.modules does itself. */
fun Koin.F(modules: List<org.koin.core.module.Module>, allowOverride: Boolean) = loadModules(modules, allowOverride)

/**
 * The registry that keeps the definitions of the loaded modules.
 */
val Koin.c: org.koin.core.registry.InstanceRegistry
    get() = instanceRegistry

val Koin.d: org.koin.core.logger.Logger
    get() = logger
