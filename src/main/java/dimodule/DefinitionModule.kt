/*
 * Aliases Koin's Module and adds a registration call that indexes a factory by its primary type.
 */
package dimodule

import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module

typealias DefinitionModule = Module

/** Registers a definition under its primary type, as Koin's single and factory do. */
fun Module.register(factory: InstanceFactory<*>) = indexPrimaryType(factory)
