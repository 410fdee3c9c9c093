package app.storage

/** Kotlin's NoWhenBranchMatchedException, thrown when a `when` over a sealed type meets no branch. */
typealias UnexpectedStateException = NoWhenBranchMatchedException
