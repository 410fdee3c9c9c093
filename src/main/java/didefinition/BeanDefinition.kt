/*
 * Short names for Koin's definition types, plus a builder that makes a definition without a
 * qualifier.
 */
package didefinition

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/**
 * The builder below shares this name; Kotlin picks Koin's constructor there by its five arguments.
 */
typealias BeanDefinition<T> = org.koin.core.definition.BeanDefinition<T>

typealias DefinitionKind = Kind

/** A definition without a qualifier, as Koin's DSL makes it. */
@Suppress("UNCHECKED_CAST")
fun BeanDefinition(scopeQualifier: Qualifier, primaryType: KClass<*>, definition: (Scope, ParametersHolder) -> Any?, kind: Kind): BeanDefinition<Any?> =
    BeanDefinition(scopeQualifier, primaryType, null, definition as Scope.(ParametersHolder) -> Any?, kind)
