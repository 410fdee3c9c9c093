package app.common

/** Supplier that always yields null. */
val EmptyProvider: () -> Any? = { null }
