package A6

/** A task a handler runs (Runnable), under its shrunk name. */
typealias a_2 = Runnable
