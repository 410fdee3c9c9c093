/*
 * Aliases for Koin's single-instance and per-request instance factories.
 */
package diinstance

typealias SingleInstanceFactory<T> = org.koin.core.instance.SingleInstanceFactory<T>

typealias FactoryInstanceFactory<T> = org.koin.core.instance.FactoryInstanceFactory<T>
