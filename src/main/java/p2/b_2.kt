package p2

/** Lifecycle's CreationExtras under its shrunk name. */
typealias b_2 = androidx.lifecycle.viewmodel.CreationExtras
