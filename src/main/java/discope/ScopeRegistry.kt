package discope

typealias ScopeRegistry = org.koin.core.registry.ScopeRegistry
