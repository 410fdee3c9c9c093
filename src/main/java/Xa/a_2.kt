package Xa

import org.koin.core.Koin
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope

/** rootScope. */
val ScopeRegistry.b: Scope
    get() = rootScope

/** Koin's scopeRegistry. */
val Koin.b: ScopeRegistry
    get() = scopeRegistry

/** The root scope's qualifier, the scope of every definition. */
val ScopeRegistry.Companion.c: org.koin.core.qualifier.Qualifier
    get() = ScopeRegistry.rootScopeQualifier
