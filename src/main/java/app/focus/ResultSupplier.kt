package app.focus

/** A function of no arguments giving a result: how the bound method references are called. */
typealias ResultSupplier<T> = () -> T
