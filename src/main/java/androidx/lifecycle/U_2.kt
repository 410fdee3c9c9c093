package androidx.lifecycle

/** Lifecycle's ViewModel under its shrunk name. */
typealias U_2 = ViewModel
