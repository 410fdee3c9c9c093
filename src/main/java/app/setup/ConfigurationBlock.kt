/*
 * Routes one function type over an integer case index, so each instance acts as one of many
 * separate configuration or mapping lambdas. The cases cover date and time format building, Ktor
 * client plugin setup (logging, response observing, bearer auth, default request), Json builder
 * options, dependency definitions registered into a DefinitionModule, navigation options and
 * content transitions, and a few small value mappers. The index is fixed when the instance is
 * built. Each call casts its input to the type its case expects, so a wrong input type throws
 * ClassCastException. Builder cases change their input in place and return Unit; the rest return a
 * computed value.
 */
package app.setup

import java.util.concurrent.atomic.AtomicInteger
import io.ktor.client.plugins.auth.AuthProvider
import android.content.pm.ApplicationInfo
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.AnimatedContentTransitionScope
import io.ktor.client.HttpClient
import app.offers.InstalledOffersStore
import app.domain.OfferApi
import app.auth.WithdrawalRepository
import app.auth.SessionState
import app.auth.AuthManager
import app.auth.NotificationFetcher
import app.auth.PopupRepository
import app.auth.UserProfileRepository
import app.billing.BillingViewModel
import app.bonus.BonusViewModel
import app.definitions.DefaultRuntimeModuleConfig
import app.links.LinksViewModel
import app.home.HomeViewModel
import io.ktor.http.ContentType
import io.ktor.http.takeFrom
import app.home.SessionViewModel
import app.rating.RateOfferViewModel
import account.signin.ui.SignInViewModel
import app.logs.AppLogger
import app.installed.InstalledOffersViewModel
import app.mapper.BonusMapper
import app.auth.OfferRepository
import app.mapper.ColorHexParser
import app.datetime.InstantUtils
import app.mapper.FeedMapper
import app.mapper.ImageRefs
import app.mapper.WithdrawalProductMapper
import app.mapper.MapperHolder
import app.mapper.MessageDataSource
import app.mapper.NotificationMapper
import app.mapper.OfferMapper
import app.mapper.JsonDataSource
import app.mapper.GenderMapper
import app.auth.CredentialsStore
import app.mapper.RewardsMapper
import app.mapper.RewardTokenMapper
import app.mapper.WithdrawalFeedMapper
import app.mapper.UserStore
import app.mapper.WithdrawalMapper
import app.items.ListItem
import app.modules.AccessTokenLoader
import app.modules.ForcedAccessTokenLoader
import app.modules.ScreenModules
import app.modules.ServiceModules
import app.network.LoggingReceiveHandler
import app.notifications.NotificationsViewModel
import app.offers.OffersViewModel
import app.onboarding.OnboardingViewModel
import app.profile.ProfileViewModel
import app.rating.RatingContext
import app.settings.SettingsViewModel
import app.auth.ReflectionHelper
import app.offer.ui2.OfferDetailsViewModel
import tracking.Tracker
import app.ui.components.PluginConfigurator
import app.activity.ActivityHolder
import app.activity.ActivityHolderImpl
import app.auth.RatingAndPermissionStore
import app.viewmodel.Analytics
import app.welcome.WelcomeViewModel
import io.ktor.util.AttributeKey
import io.ktor.util.CaseInsensitiveString
import java.util.AbstractMap
import bearer.BearerProvider
import bearer.DefaultLoadTokens
import bearer.DefaultRefreshTokens
import io.ktor.util.collections.ConcurrentMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.datetime.format.LocalDateFormat
import datetimeformat.DateFormatBuilder
import datetimeformat.DateTimeFormatBuilder
import kotlinx.datetime.format.LocalTimeFormat
import datetimeformat.TimeFormatBuilder
import datetimeformat.TimeFormatBuilderImpl
import defaults.FallbackProvider
import didefinition.BeanDefinition
import didefinition.DefinitionKind
import diinstance.FactoryInstanceFactory
import diinstance.SingleInstanceFactory
import dimodule.DefinitionModule
import dimodule.register
import org.koin.core.registry.ScopeRegistry
import formatcore.FormatAccumulator
import formatsupport.FormatBuilders
import io.ktor.client.plugins.auth.AuthConfig
import io.ktor.client.plugins.auth.AuthProvidersKey
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import logging.BodyLoggingHandler
import logging.DefaultLogger
import logging.HookHandler
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.LoggingConfig
import logging.LoggingHooks
import androidx.navigation.NavOptionsBuilder
import io.ktor.client.plugins.observer.ResponseObserverConfig
import observer.ObserverHooks
import observer.ResponseObserving
import pluginapi.ClientHooks
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.api.ClientPluginInstance
import io.ktor.client.plugins.DefaultRequest
import plugins.ResponseLoggingHandler
import textformat.FormatHelpers
import timeformat.TimeFormatSteps
import io.ktor.util.reflect.TypeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.reflect.typeOf
import android.support.v4.media.session.A
import android.support.v4.media.session.b0
import android.support.v4.media.session.q
import animation.none
import logging.initMarker
import observer.body
import observer.createConfiguration
import plugins.ensureListForKey
import plugins.validateValue
import regex.matcher

/**
 * Function object whose behaviour is chosen entirely by caseIndex. Two instances with the same
 * index behave the same, because the class holds no other state.
 */
class ConfigurationBlock(
    @JvmField val caseIndex: Int
) : (Any?) -> Any? {
    /**
     * Runs the branch for caseIndex against input. Indexes without an explicit branch, including
     * negative ones, fall through to the final else branch, which expects a Map.Entry.
     */
    override fun invoke(input: Any?): Any? {
        // Read on every call, even by cases that never use it. Every BeanDefinition built below
        // takes this same qualifier, so all of the definitions go into the root scope.
        val rootQualifier = ScopeRegistry.rootScopeQualifier
        // Branches are matched by value, not by where they appear. That is why 21 can sit before
        // 13 and still be reached only for index 21.
        return when (caseIndex) {
            // Ignores input and returns whatever the shared supplier yields at call time.
            0 -> FallbackProvider.supplier.invoke()
            // Null check as a value: invoke(null) gives true, and invoke("x") or invoke(0) give
            // false.
            1 -> input == null
            2 -> {
                // The outer builder only receives the finished date format at the end. The fields
                // are first collected in a separate LocalDateFormat builder.
                val builder: DateFormatBuilder = input as DateTimeFormatBuilder
                val dateBuilder = LocalDateFormat.Builder(FormatAccumulator(2, false))
                // Three field steps are appended in order, and a '-' character goes between each
                // pair. The finished pattern therefore has five pieces: field, hyphen, field,
                // hyphen, field.
                android.support.v4.media.session.a_2.b0(dateBuilder)
                FormatHelpers.appendChar(dateBuilder, '-')
                android.support.v4.media.session.a_2.A(dateBuilder)
                FormatHelpers.appendChar(dateBuilder, '-')
                android.support.v4.media.session.a_2.q(dateBuilder)
                // Built only after the last append, so the structure holds all five pieces. Steps
                // appended to dateBuilder after this point would not reach the format.
                val structure = FormatBuilders.build(dateBuilder)
                // Hands the date part to the enclosing date-time builder. Case 3 supplies the time
                // part in the same way.
                builder.date(LocalDateFormat(structure))
                Unit
            }
            3 -> {
                // Same pattern as case 2, but for the time-of-day part of the enclosing format.
                val builder: TimeFormatBuilder = input as DateTimeFormatBuilder
                val timeBuilder = TimeFormatBuilderImpl(FormatAccumulator(2, false))
                // Appends the hour, a ':' and then the minute. No seconds step is added, so the
                // format covers only hour and minute.
                TimeFormatSteps.hour(timeBuilder)
                FormatHelpers.appendChar(timeBuilder, ':')
                TimeFormatSteps.minute(timeBuilder)
                // Frozen after the minute step, so both fields and the colon are in the built
                // structure.
                val structure = FormatBuilders.build(timeBuilder)
                builder.time(LocalTimeFormat(structure))
                Unit
            }
            // Returns the package name of the given ApplicationInfo. A null or non-ApplicationInfo
            // input throws.
            4 -> ((input as ApplicationInfo).packageName)
            5 -> {
                val _this_ = input as ClientPluginBuilder<*>
                // The config is the LoggingConfig the plugin builder was created with. It holds
                // the logger, level, filters and sanitized headers read below.
                val pluginConfig = _this_.pluginConfig as LoggingConfig
                // If no logger was configured, a DefaultLogger is built as the fallback. Otherwise
                // the configured one is used unchanged.
                var logger = pluginConfig.logger
                if (logger == null) {
                    Logger.Companion.initMarker
                    logger = DefaultLogger(0)
                }
                // Read once and passed to every handler below, so the send, response, receive and
                // body handlers all agree on one level.
                val level = pluginConfig.level
                // The send hook gets the full set of inputs: the request filters, the resolved
                // logger, the level and the sanitized headers.
                _this_.on(
                    LoggingHooks.sendHook,
                    HookHandler(
                        pluginConfig.filters,
                        logger,
                        level,
                        pluginConfig.sanitizedHeaders,
                        null
                    )
                )
                // The response hook uses the same level and sanitized headers but not the filters
                // or the logger.
                _this_.on(LoggingHooks.responseHook, ResponseLoggingHandler(level, pluginConfig.sanitizedHeaders, null))
                // The receive hook takes only the level.
                _this_.on(LoggingHooks.receiveHook, LoggingReceiveHandler(level, null, 6))
                // Body logging goes through the response observer plugin
                if (level.body) {
                    // Runs only when the level includes bodies. For other levels, no observer
                    // plugin is installed and bodies are never handed to a logger.
                    val bodyLogger = BodyLoggingHandler(level, null)
                    val observerPlugin = ResponseObserving.plugin
                    // A fresh observer config is made for each call. The body logger is stored as
                    // its response handler before installation, so the plugin sees it from the
                    // start.
                    val observerConfig = observerPlugin.createConfiguration.invoke()
                    (observerConfig as ResponseObserverConfig).responseHandler = bodyLogger
                    val observerBody = observerPlugin.body
                    val observerKey = observerPlugin.key
                    // Installs the observer plugin on the same client that the logging plugin is
                    // being built for, using the plugin's own key and body together with the new
                    // config.
                    observerPlugin.install(
                        ClientPluginInstance(observerKey, observerConfig, observerBody),
                        _this_.client
                    )
                }
                Unit
            }
            6 -> {
                // All three definitions in this case are singletons, so each type is created at
                // most once per container and then shared.
                val Module = input as DefinitionModule
                // Each definition gets its own config object as its third argument. Only the class
                // and that object change from one registration to the next.
                val defaultRuntimeModuleConfig = DefaultRuntimeModuleConfig(4, 0)
                // Registers ActivityHolderImpl first. ActivityHolder and RatingAndPermissionStore
                // follow it in this order.
                Module.register(
                    SingleInstanceFactory(
                        BeanDefinition(
                            rootQualifier,
                            ActivityHolderImpl::class,
                            defaultRuntimeModuleConfig,
                            DefinitionKind.Singleton
                        )
                    )
                )
                Module.register(
                    SingleInstanceFactory(
                        BeanDefinition(
                            rootQualifier,
                            ActivityHolder::class,
                            DefaultRuntimeModuleConfig(5, 0),
                            DefinitionKind.Singleton
                        )
                    )
                )
                Module.register(
                    SingleInstanceFactory(
                        BeanDefinition(
                            rootQualifier,
                            RatingAndPermissionStore::class,
                            DefaultRuntimeModuleConfig(6, 0),
                            DefinitionKind.Singleton
                        )
                    )
                )
                Unit
            }
            7 -> {
                // Registers three singletons in the root scope: ReflectionHelper, Analytics and
                // Tracker.
                val Module = input as DefinitionModule
                Module.register(
                    SingleInstanceFactory(
                        BeanDefinition(
                            rootQualifier,
                            ReflectionHelper::class,
                            DefaultRuntimeModuleConfig(7, 0),
                            DefinitionKind.Singleton
                        )
                    )
                )
                Module.register(
                    SingleInstanceFactory(
                        BeanDefinition(
                            rootQualifier,
                            Analytics::class,
                            DefaultRuntimeModuleConfig(8, 0),
                            DefinitionKind.Singleton
                        )
                    )
                )
                Module.register(
                    SingleInstanceFactory(
                        BeanDefinition(
                            rootQualifier,
                            Tracker::class,
                            DefaultRuntimeModuleConfig(9, 0),
                            DefinitionKind.Singleton
                        )
                    )
                )
                Unit
            }
            8 -> {
                // The largest group: serialization, the HTTP client, mappers, stores and data
                // sources, all as singletons in the root scope, added to the module in the order
                // written.
                val Module = input as DefinitionModule
                // Json and HttpClient are registered first, ahead of the mappers and data sources.
                Module.register(
                    SingleInstanceFactory(
                        BeanDefinition(
                            rootQualifier,
                            Json::class,
                            DefaultRuntimeModuleConfig(22, 0),
                            DefinitionKind.Singleton
                        )
                    )
                )
                Module.register(
                    SingleInstanceFactory(
                        BeanDefinition(
                            rootQualifier,
                            HttpClient::class,
                            DefaultRuntimeModuleConfig(14, 0),
                            DefinitionKind.Singleton
                        )
                    )
                )
                Module.register(
                    SingleInstanceFactory(
                        BeanDefinition(
                            rootQualifier,
                            OfferMapper::class,
                            DefaultRuntimeModuleConfig(19, 0),
                            DefinitionKind.Singleton
                        )
                    )
                )
                Module.register(
                    SingleInstanceFactory(
                        BeanDefinition(
                            rootQualifier,
                            GenderMapper::class,
                            DefaultRuntimeModuleConfig(20, 0),
                            DefinitionKind.Singleton
                        )
                    )
                )
                Module.register(
                    SingleInstanceFactory(
                        BeanDefinition(
                            rootQualifier,
                            ImageRefs::class,
                            DefaultRuntimeModuleConfig(21, 0),
                            DefinitionKind.Singleton
                        )
                    )
                )
                Module.register(
                    SingleInstanceFactory(
                        BeanDefinition(
                            rootQualifier,
                            NotificationMapper::class,
                            DefaultRuntimeModuleConfig(23, 0),
                            DefinitionKind.Singleton
                        )
                    )
                )
                Module.register(
                    SingleInstanceFactory(
                        BeanDefinition(
                            rootQualifier,
                            RewardTokenMapper::class,
                            DefaultRuntimeModuleConfig(24, 0),
                            DefinitionKind.Singleton
                        )
                    )
                )
                Module.register(
                    SingleInstanceFactory(
                        BeanDefinition(
                            rootQualifier,
                            RewardsMapper::class,
                            DefaultRuntimeModuleConfig(25, 0),
                            DefinitionKind.Singleton
                        )
                    )
                )
                Module.register(
                    SingleInstanceFactory(
                        BeanDefinition(
                            rootQualifier,
                            FeedMapper::class,
                            DefaultRuntimeModuleConfig(26, 0),
                            DefinitionKind.Singleton
                        )
                    )
                )
                Module.register(
                    SingleInstanceFactory(
                        BeanDefinition(
                            rootQualifier,
                            ImageRefs::class,
                            DefaultRuntimeModuleConfig(27, 0),
                            DefinitionKind.Singleton
                        )
                    )
                )
                Module.register(
                    SingleInstanceFactory(
                        BeanDefinition(
                            rootQualifier,
                            GenderMapper::class,
                            DefaultRuntimeModuleConfig(28, 0),
                            DefinitionKind.Singleton
                        )
                    )
                )
                Module.register(
                    SingleInstanceFactory(
                        BeanDefinition(
                            rootQualifier,
                            ColorHexParser::class,
                            DefaultRuntimeModuleConfig(29, 0),
                            DefinitionKind.Singleton
                        )
                    )
                )
                // From here on the definitions take ServiceModules objects instead of
                // DefaultRuntimeModuleConfig, indexed 0 to 5 across the next six registrations.
                Module.register(
                    SingleInstanceFactory(
                        BeanDefinition(
                            rootQualifier,
                            WithdrawalFeedMapper::class,
                            ServiceModules(0),
                            DefinitionKind.Singleton
                        )
                    )
                )
                Module.register(
                    SingleInstanceFactory(
                        BeanDefinition(
                            rootQualifier,
                            WithdrawalMapper::class,
                            ServiceModules(1),
                            DefinitionKind.Singleton
                        )
                    )
                )
                Module.register(
                    SingleInstanceFactory(
                        BeanDefinition(
                            rootQualifier,
                            BonusMapper::class,
                            ServiceModules(2),
                            DefinitionKind.Singleton
                        )
                    )
                )
                Module.register(
                    SingleInstanceFactory(
                        BeanDefinition(
                            rootQualifier,
                            InstantUtils::class,
                            ServiceModules(3),
                            DefinitionKind.Singleton
                        )
                    )
                )
                Module.register(
                    SingleInstanceFactory(
                        BeanDefinition(
                            rootQualifier,
                            WithdrawalProductMapper::class,
                            ServiceModules(4),
                            DefinitionKind.Singleton
                        )
                    )
                )
                Module.register(
                    SingleInstanceFactory(
                        BeanDefinition(
                            rootQualifier,
                            JsonDataSource::class,
                            ServiceModules(5),
                            DefinitionKind.Singleton
                        )
                    )
                )
                // Back to DefaultRuntimeModuleConfig for the stores and repositories that close
                // this group.
                Module.register(
                    SingleInstanceFactory(
                        BeanDefinition(
                            rootQualifier,
                            UserStore::class,
                            DefaultRuntimeModuleConfig(12, 0),
                            DefinitionKind.Singleton
                        )
                    )
                )
                Module.register(
                    SingleInstanceFactory(
                        BeanDefinition(
                            rootQualifier,
                            OfferRepository::class,
                            DefaultRuntimeModuleConfig(13, 0),
                            DefinitionKind.Singleton
                        )
                    )
                )
                Module.register(
                    SingleInstanceFactory(
                        BeanDefinition(
                            rootQualifier,
                            CredentialsStore::class,
                            DefaultRuntimeModuleConfig(15, 0),
                            DefinitionKind.Singleton
                        )
                    )
                )
                Module.register(
                    SingleInstanceFactory(
                        BeanDefinition(
                            rootQualifier,
                            MessageDataSource::class,
                            DefaultRuntimeModuleConfig(16, 0),
                            DefinitionKind.Singleton
                        )
                    )
                )
                Module.register(
                    SingleInstanceFactory(
                        BeanDefinition(
                            rootQualifier,
                            ColorHexParser::class,
                            DefaultRuntimeModuleConfig(17, 0),
                            DefinitionKind.Singleton
                        )
                    )
                )
                Module.register(
                    SingleInstanceFactory(
                        BeanDefinition(
                            rootQualifier,
                            MapperHolder::class,
                            DefaultRuntimeModuleConfig(18, 0),
                            DefinitionKind.Singleton
                        )
                    )
                )
                Unit
            }
            9 -> {
                // Sets kotlinx.serialization options on the builder it is given. It changes
                // nothing else.
                val httpRedirectConfig = input as JsonBuilder
                // With explicitNulls off, null properties are left out when encoding. A missing
                // nullable property decodes as null.
                httpRedirectConfig.explicitNulls = false
                // Lenient parsing accepts relaxed JSON, such as unquoted string values. Case 27
                // turns this off for its own builder.
                httpRedirectConfig.isLenient = true
                // Unknown keys are skipped. For example, {"id":1,"extra":2} decodes into a type
                // that has only id, instead of throwing.
                httpRedirectConfig.ignoreUnknownKeys = true
                // Invalid input, such as a null for a non-nullable property or an unknown enum
                // name, is replaced by the property's default value when one exists.
                httpRedirectConfig.coerceInputValues = true
                Unit
            }
            10 -> {
                // Adds a bearer provider to the auth plugin config.
                val authConfig = input as AuthConfig
                DefaultRefreshTokens(2, null)
                DefaultLoadTokens(1, null)
                // The two loaders, together with PluginConfigurator(27), are passed to the
                // BearerProvider constructor below.
                val refreshTokenLoader = AccessTokenLoader()
                val refreshTokensImpl = ForcedAccessTokenLoader()
                // Appended, not assigned. Any providers already in the list stay and come before
                // this one. Case 28 later copies this list.
                authConfig.providers.add(BearerProvider(refreshTokensImpl, refreshTokenLoader, PluginConfigurator(27)))
                Unit
            }
            11 -> {
                // Sets up defaults that every request from the client inherits.
                val builder = input as DefaultRequest.DefaultRequestBuilder
                // Sets the base URL. Relative request paths are resolved against it.
                builder.url.takeFrom("https://api.service.example/app/")
                val mediaType = ContentType.Application.Json.toString()
                // The header is validated first, and then the Content-Type list is cleared and
                // refilled. Exactly one value, "application/json", remains, even if a value was
                // there before.
                val headersBuilder = builder.headers
                headersBuilder.validateValue(mediaType)
                headersBuilder.ensureListForKey("Content-Type").apply {
                    clear()
                    add(mediaType)
                }
                Unit
            }
            12 -> {
                // Replaces both the logger and the level in the given LoggingConfig.
                val config = input as LoggingConfig
                config.logger = AppLogger(26)
                // With NONE, level.body is false. If this config reaches case 5, the response
                // observer for body logging is never installed there.
                config.level = LogLevel.NONE
                Unit
            }
            // Constant false for any input. The input is not cast or checked.
            21 -> false
            13 -> {
                // Registers singletons for auth, offer, installed-offer, withdrawal, notification,
                // HTTP client, profile, popup and session types. Each uses a ServiceModules index
                // from 6 to 14.
                val Module = input as DefinitionModule
                // Singleton definitions
                Module.register(SingleInstanceFactory(BeanDefinition(rootQualifier, AuthManager::class, ServiceModules(6), DefinitionKind.Singleton)))
                Module.register(SingleInstanceFactory(BeanDefinition(rootQualifier, OfferApi::class, ServiceModules(7), DefinitionKind.Singleton)))
                Module.register(SingleInstanceFactory(BeanDefinition(rootQualifier, InstalledOffersStore::class, ServiceModules(8), DefinitionKind.Singleton)))
                Module.register(SingleInstanceFactory(BeanDefinition(rootQualifier, WithdrawalRepository::class, ServiceModules(9), DefinitionKind.Singleton)))
                Module.register(SingleInstanceFactory(BeanDefinition(rootQualifier, NotificationFetcher::class, ServiceModules(10), DefinitionKind.Singleton)))
                Module.register(SingleInstanceFactory(BeanDefinition(rootQualifier, HttpClient::class, ServiceModules(11), DefinitionKind.Singleton)))
                Module.register(SingleInstanceFactory(BeanDefinition(rootQualifier, UserProfileRepository::class, ServiceModules(12), DefinitionKind.Singleton)))
                Module.register(SingleInstanceFactory(BeanDefinition(rootQualifier, PopupRepository::class, ServiceModules(13), DefinitionKind.Singleton)))
                Module.register(SingleInstanceFactory(BeanDefinition(rootQualifier, SessionState::class, ServiceModules(14), DefinitionKind.Singleton)))
                Unit
            }
            14 -> {
                // Factory definitions build a new instance each time one is requested, unlike the
                // singletons above. This suits the view models and the rating context listed here.
                val Module = input as DefinitionModule
                // Factory definitions
                Module.register(FactoryInstanceFactory(BeanDefinition(rootQualifier, InstalledOffersViewModel::class, ServiceModules(27), DefinitionKind.Factory)))
                Module.register(FactoryInstanceFactory(BeanDefinition(rootQualifier, OnboardingViewModel::class, ServiceModules(19), DefinitionKind.Factory)))
                Module.register(FactoryInstanceFactory(BeanDefinition(rootQualifier, NotificationsViewModel::class, ServiceModules(20), DefinitionKind.Factory)))
                Module.register(FactoryInstanceFactory(BeanDefinition(rootQualifier, SessionViewModel::class, ServiceModules(21), DefinitionKind.Factory)))
                Module.register(FactoryInstanceFactory(BeanDefinition(rootQualifier, OffersViewModel::class, ServiceModules(22), DefinitionKind.Factory)))
                Module.register(FactoryInstanceFactory(BeanDefinition(rootQualifier, HomeViewModel::class, ServiceModules(23), DefinitionKind.Factory)))
                Module.register(FactoryInstanceFactory(BeanDefinition(rootQualifier, BonusViewModel::class, ServiceModules(24), DefinitionKind.Factory)))
                Module.register(FactoryInstanceFactory(BeanDefinition(rootQualifier, BonusViewModel::class, ServiceModules(25), DefinitionKind.Factory)))
                Module.register(FactoryInstanceFactory(BeanDefinition(rootQualifier, LinksViewModel::class, ServiceModules(26), DefinitionKind.Factory)))
                Module.register(FactoryInstanceFactory(BeanDefinition(rootQualifier, BillingViewModel::class, ServiceModules(28), DefinitionKind.Factory)))
                Module.register(FactoryInstanceFactory(BeanDefinition(rootQualifier, BillingViewModel::class, ServiceModules(29), DefinitionKind.Factory)))
                // From here the definitions use ScreenModules indexes 0 to 6. The last two
                // registrations go back to ServiceModules.
                Module.register(FactoryInstanceFactory(BeanDefinition(rootQualifier, SettingsViewModel::class, ScreenModules(0), DefinitionKind.Factory)))
                Module.register(FactoryInstanceFactory(BeanDefinition(rootQualifier, ProfileViewModel::class, ScreenModules(1), DefinitionKind.Factory)))
                Module.register(FactoryInstanceFactory(BeanDefinition(rootQualifier, SignInViewModel::class, ScreenModules(2), DefinitionKind.Factory)))
                Module.register(FactoryInstanceFactory(BeanDefinition(rootQualifier, OnboardingViewModel::class, ScreenModules(3), DefinitionKind.Factory)))
                Module.register(FactoryInstanceFactory(BeanDefinition(rootQualifier, RatingContext::class, ScreenModules(4), DefinitionKind.Factory)))
                Module.register(FactoryInstanceFactory(BeanDefinition(rootQualifier, RateOfferViewModel::class, ScreenModules(5), DefinitionKind.Factory)))
                Module.register(FactoryInstanceFactory(BeanDefinition(rootQualifier, OfferDetailsViewModel::class, ScreenModules(6), DefinitionKind.Factory)))
                Module.register(FactoryInstanceFactory(BeanDefinition(rootQualifier, WelcomeViewModel::class, ServiceModules(17), DefinitionKind.Factory)))
                Module.register(FactoryInstanceFactory(BeanDefinition(rootQualifier, WelcomeViewModel::class, ServiceModules(18), DefinitionKind.Factory)))
                Unit
            }
            15 -> {
                // Takes the response handler from the observer config that this plugin was built
                // with. Case 5 assigns such a handler before it installs the observer plugin.
                val httpAuthLogger = input as ClientPluginBuilder<*>
                var headerLoggerLambda = httpAuthLogger.pluginConfig as ResponseObserverConfig
                val headerscontent = headerLoggerLambda.responseHandler

                // Registers a single handler on the afterReceive hook. It gets the builder itself
                // along with the stored handler.
                httpAuthLogger.on(ObserverHooks.afterReceive, HookHandler(httpAuthLogger, headerscontent, null))
                Unit
            }
            16 -> {
                // Only checks that the input is a SemanticsPropertyReceiver. No semantics
                // properties are set, and the result is Unit.
                val httpAuthLogger = input as SemanticsPropertyReceiver
                Unit
            }

            // Returns the input unchanged but typed as ListItem. Any other type, or null, throws.
            17 -> input as ListItem
            18 -> {
                // Any context element is accepted. The result is the element itself when it is a
                // Job, and null otherwise.
                val _this_ = input as CoroutineContext.Element
                // This is a safe cast. An element that is not a Job returns null instead of
                // throwing.
                _this_ as? Job
            }
            19 -> {
                val pair = input as Pair<*, *>
                // The key must be a non-null String, or the cast throws.
                val key = pair.first as String
                val value = pair.second // value가 null일 수 있음

                // A pair ("page", 2) gives "page=2". A pair ("flag", null) gives just "flag", with
                // no '='.
                if (value != null) {
                    "$key=$value"
                } else {
                    key
                }
            }
            20 -> {
                val match = input as MatchResult
                // The matched text is taken from the underlying matcher, not from the
                // MatchResult's value property.
                val matchResult = match.matcher
                // Last character of the matched text
                matchResult.group().run {
                    val charCount = 1
                    // With the group "abc", the length is 3 and the count stays 1, so substring(2)
                    // returns "c". With an empty group, the count is capped at 0, so substring(0)
                    // returns "" instead of throwing.
                    substring(length - charCount.coerceAtMost(length))
                }
            }

            22 -> {
                // With launchSingleTop, navigating to the destination already on top reuses that
                // entry instead of stacking a second copy. Cases 23 and 26 set the same option.
                val navOptionsBuilder = input as NavOptionsBuilder
                navOptionsBuilder.launchSingleTop = true
                Unit
            }
            23 -> {
                val navOptionsBuilder = input as NavOptionsBuilder
                navOptionsBuilder.launchSingleTop = true
                Unit
            }
            24 -> {
                val builder = input as AnimatedContentTransitionScope<*>
                // Returns no enter animation. The transition scope is cast but not used.
                EnterTransition.Companion.none
            }
            25 -> {
                val builder = input as AnimatedContentTransitionScope<*>
                // Returns no exit animation, matching the empty enter transition in case 24.
                ExitTransition.Companion.none
            }
            26 -> {
                val navOptionsBuilder = input as NavOptionsBuilder
                navOptionsBuilder.launchSingleTop = true
                Unit
            }
            27 -> {
                // Gives a second Json setup with stricter parsing than case 9, though unknown keys
                // are still ignored.
                val redirectConfig = input as JsonBuilder
                // Properties whose value equals their default are still written out when encoding.
                redirectConfig.encodeDefaults = true
                redirectConfig.ignoreUnknownKeys = true
                // Enables alternative property names, so a field can be read under any of its
                // declared alternative names.
                redirectConfig.useAlternativeNames = true
                // NaN and Infinity values are allowed in encoded and decoded JSON, instead of
                // causing an error.
                redirectConfig.allowSpecialFloatingPointValues = true
                // Strict parsing: unquoted strings and other relaxed JSON are rejected.
                redirectConfig.isLenient = false
                Unit
            }
            28 -> {
                val authBuilder = input as ClientPluginBuilder<*>
                // toList takes a copy at this moment. Providers added to the config afterwards are
                // not seen by the handlers below.
                val providersViaCast = (authBuilder.pluginConfig as AuthConfig).providers.toList()

                // Stores the same copied list in the client's attributes, so other code can look
                // up which providers this client uses.
                authBuilder.client.attributes.put(AuthProvidersKey, providersViaCast)
                // One concurrent map is created per install and shared by both handlers below.
                // Request and send processing therefore read and write the same per-provider
                // counters.
                val tokenCacheSource = ConcurrentMap<AuthProvider, AtomicInteger>()
                val levelKClass = Map::class
                // The type stays null where it cannot be resolved
                val _type = try { typeOf<MutableMap<BearerProvider, Int>>() } catch (_: Throwable) { null }
                val loadTokensFacade = TypeInfo(levelKClass, _type)
                // This attribute key is passed to both handlers, so they use the same name and
                // type information.
                val attributeOfAttribute = AttributeKey<MutableMap<AuthProvider, Int>>("ProviderVersionAttributeKey", loadTokensFacade)
                val currentSetOfRealms = io.ktor.client.plugins.auth.d_2(
                    providersViaCast,
                    tokenCacheSource,
                    attributeOfAttribute,
                    null
                )
                // The request hook and the send hook below receive the same provider list, map and
                // key. They must be built from the same values for their shared state to line up.
                authBuilder.on(
                    ClientHooks.request,
                    currentSetOfRealms
                )
                authBuilder.on(ClientHooks.send, io.ktor.client.plugins.auth.e_2(providersViaCast, tokenCacheSource, attributeOfAttribute, null))
                Unit
            }
            else -> {
                // Turns a header-style map entry into a plain SimpleEntry with a String key.
                val builder = input as Map.Entry<*, *>
                // The key is unwrapped from CaseInsensitiveString to its content. A key of any other
                // type throws ClassCastException.
                AbstractMap.SimpleEntry((builder.key as CaseInsensitiveString).content, builder.value)
            }
        }
    }
}
