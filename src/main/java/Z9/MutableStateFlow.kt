package Z9

/** kotlinx.coroutines.flow.MutableStateFlow under its shrunk name. */
typealias MutableStateFlow<T> = kotlinx.coroutines.flow.MutableStateFlow<T>
