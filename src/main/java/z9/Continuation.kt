package z9

/** kotlin.coroutines.Continuation under its shrunk name. */
typealias Continuation<T> = kotlin.coroutines.Continuation<T>
