package B7

/** androidx.lifecycle's ViewModelProvider under its shrunk name. */
typealias E_2 = androidx.lifecycle.ViewModelProvider
