package Ya

/** Koin's Scope under its shrunk name. */
typealias a_2 = org.koin.core.scope.Scope
