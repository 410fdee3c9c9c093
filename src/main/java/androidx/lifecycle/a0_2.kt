package androidx.lifecycle

/** Lifecycle's ViewModelStore under its shrunk name. */
typealias a0_2 = ViewModelStore
