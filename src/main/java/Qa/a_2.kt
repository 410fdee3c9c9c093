/*
 * Builds Koin bean definitions from a plain (Scope, ParametersHolder) function and lets callers
 * read or replace a definition's secondary types. The cast works because a lambda with a Scope
 * receiver has the same two-argument function type at run time.
 */
package Qa

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/** A definition without a qualifier, as Koin's DSL makes it. */
@Suppress("UNCHECKED_CAST")
fun beanDefinition(scopeQualifier: Qualifier, primaryType: KClass<*>, definition: (Scope, ParametersHolder) -> Any?, kind: Kind): BeanDefinition<Any?> =
    BeanDefinition(scopeQualifier, primaryType, null, definition as Scope.(ParametersHolder) -> Any?, kind)

/** The extra types the definition is also bound to. */
var BeanDefinition<*>.e: List<KClass<*>>
    get() = secondaryTypes
    set(value) {
        // Assigning replaces the whole list of bound types; it does not append to it.
        secondaryTypes = value
    }
