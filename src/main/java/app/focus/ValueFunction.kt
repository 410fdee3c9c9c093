package app.focus

/** A function of one value whose result is not used. */
typealias ValueFunction = (Any?) -> Unit
