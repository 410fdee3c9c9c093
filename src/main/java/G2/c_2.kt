package G2

/** Kotlin's NoWhenBranchMatchedException under its shrunk name. */
typealias c_2 = NoWhenBranchMatchedException
