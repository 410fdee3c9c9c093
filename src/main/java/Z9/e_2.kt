package Z9

/** kotlinx.coroutines' Flow under its shrunk name. */
typealias e_2 = kotlinx.coroutines.flow.Flow<Any?>
