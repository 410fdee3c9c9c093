package concurrent

import io.ktor.client.plugins.auth.AuthProvider
import java.util.concurrent.atomic.AtomicInteger

/** Ktor's ConcurrentMap, as the Auth plugin keeps each provider's token version in it. */
typealias ConcurrentMap = io.ktor.util.collections.ConcurrentMap<AuthProvider, AtomicInteger>
