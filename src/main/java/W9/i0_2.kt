package W9

/** kotlinx.coroutines' Job under its shrunk name. */
typealias i0_2 = kotlinx.coroutines.Job
