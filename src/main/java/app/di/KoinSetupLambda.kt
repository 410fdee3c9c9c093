/*
 * Builds the Koin modules used at application start. Kind 0 fills a given module with the wrapped
 * application as an Application singleton that can also be resolved as Context. Any other kind
 * takes a KoinApplication, logs the context declaration, and loads that context module with
 * override allowed. It then loads seven more modules, in a fixed order, using the application's
 * own override flag. When the logging check passes, that second load is timed.
 */
package app.di

import app.config.DataStore
import app.data.DeviceRepository
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import android.app.Application
import android.content.Context
import co.garvidex.app.AndroidApp
import definitions.SingletonDefinitions
import app.setup.ConfigurationBlock
import app.modules.ServiceModules
import app.input.UiHelpers
import java.util.concurrent.ConcurrentHashMap
import kotlin.time.DurationUnit
import kotlin.time.TimeSource
import Na.F
import Na.a
import Na.b
import Na.c
import Na.d
import Q5.e
import Q8.c
import Qa.e
import Ua.a
import Ua.c
import Xa.c

class KoinSetupLambda(
    @JvmField val app: AndroidApp,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val rootQualifier = org.koin.core.registry.ScopeRegistry.c
        return run {
            when (kind) {
                0 -> {
                    // Registers the application as a singleton that is also bound to Context
                    val module = p1 as Module
                    val beanDefinition = Qa.beanDefinition(
                        rootQualifier,
                        Application::class,
                        DiDefinitionLambda(app, 0),
                        Kind.Singleton
                    )
                    val factory = SingleInstanceFactory(beanDefinition)
                    module.a(factory)
                    val contextClass = Context::class
                    // Adding Context to the definition's secondary types lets a Context lookup
                    // resolve to this same definition.
                    beanDefinition.e = beanDefinition.e + contextClass
                    val key = Za.a_2.a(contextClass) + "::" + rootQualifier
                    // The extra key joins a value built from the Context class with the root
                    // qualifier using "::". It points at the same factory, so Application and
                    // Context share one instance.
                    module.c[key] = factory
                    Unit
                }
                else -> {
                    val koinApplication = p1 as org.koin.core.KoinApplication
                    val koin = koinApplication.a
                    val logger = koin.d as org.koin.core.logger.Logger
                    val level = org.koin.core.logger.Level.INFO
                    if (org.koin.core.logger.Level.NONE.compareTo(level) <= 0) {
                        logger.e(level, "[init] declare Android Context")
                    }
                    val contextModule = Module()
                    // Reuses the kind 0 branch to fill the context module before any other module
                    // loads, so the later definitions can depend on the application Context.
                    KoinSetupLambda(app, 0).invoke(contextModule)
                    // The context module is loaded with override forced to true, separately from
                    // the list below.
                    koin.F(UiHelpers.singletonList(contextModule), true)
                    // Modules load in array order, so where two declare the same key, the outcome
                    // follows this order and the override flag.
                    val modules = arrayOf(
                        Module().also { ConfigurationBlock(14).invoke(it) },
                        Module().also { ConfigurationBlock(13).invoke(it) },
                        Module().also { ConfigurationBlock(8).invoke(it) },
                        Module().also { module ->
                            module.a(SingleInstanceFactory(Qa.beanDefinition(rootQualifier, DeviceRepository::class, SingletonDefinitions(10, 0.toByte()), Kind.Singleton)))
                            module.a(SingleInstanceFactory(Qa.beanDefinition(rootQualifier, loading.OffersLoader::class, SingletonDefinitions(11, 0.toByte()), Kind.Singleton)))
                        },
                        Module().also { ConfigurationBlock(7).invoke(it) },
                        Module().also { module ->
                            module.a(SingleInstanceFactory(Qa.beanDefinition(rootQualifier, com.google.firebase.remoteconfig.FirebaseRemoteConfig::class, ServiceModules(15), Kind.Singleton)))
                            module.a(SingleInstanceFactory(Qa.beanDefinition(rootQualifier, DataStore::class, ServiceModules(16), Kind.Singleton)))
                        },
                        Module().also { ConfigurationBlock(6).invoke(it) },
                    )
                    val moduleList = modules.toList()
                    // Unlike the context module, these modules follow the override setting held by
                    // the KoinApplication.
                    val allowOverride = koinApplication.b
                    if (org.koin.core.logger.Level.NONE.compareTo(level) <= 0) {
                        val mark = TimeSource.Monotonic.markNow()
                        koin.F(moduleList, allowOverride)
                        // Microseconds divided by 1000 keep fractional milliseconds, e.g. 1500 µs
                        // gives 1.5 ms.
                        val elapsedMs = mark.elapsedNow().toDouble(DurationUnit.MICROSECONDS) / 1000.0
                        // The start-up summary is built but not logged
                        val msg = "Started ${((koin.c as org.koin.core.registry.InstanceRegistry).c as ConcurrentHashMap<*, *>).size} definitions in $elapsedMs ms"
                    } else {
                        // Same load as the timed path, without measuring it.
                        koin.F(moduleList, allowOverride)
                    }
                    Unit
                }
            }
        }
    }
}
