package Sa

/** Koin's SingleInstanceFactory under its shrunk name. */
typealias d_2<T> = org.koin.core.instance.SingleInstanceFactory<T>
