package observer

/** Ktor's ResponseObserverConfig (the settings of its ResponseObserver plugin). */
typealias ObserverConfig = io.ktor.client.plugins.observer.ResponseObserverConfig
