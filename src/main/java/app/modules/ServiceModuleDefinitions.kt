/*
 * Supplies the Koin factories for mappers, repositories, the HTTP client and most view models.
 * ServiceModules(kind) wraps a ServiceModuleDefinition, whose invoke switches on kind and builds
 * the value inside the scope. get() resolves each dependency by its inferred type, and
 * androidContext() supplies the Android Context Koin was started with. Several kinds reuse another
 * kind by invoking a fresh definition with the same scope and params, so both keys resolve to an
 * equally built object.
 */
package app.modules

import app.auth.PopupRepository
import app.datetime.InstantUtils
import app.mapper.WithdrawalFeedMapper
import app.mapper.WithdrawalProductMapper
import app.setup.ConfigurationBlock
import app.auth.ReflectionHelper
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.Logging
import io.ktor.http.takeFrom
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** The module whose @Single and @KoinViewModel functions the definitions below call. */
object Modules : ServiceModules

/**
 * The Koin definition of [kind] (ConfigurationBlock cases 8, 13 and 14, and the remote-config
 * module of app/di/KoinSetupLambda.kt); ServiceModules itself is the interface that describes
 * most of these bindings, so each kind calls the function that describes it.
 */
fun ServiceModules(kind: Int): (Scope, ParametersHolder) -> Any? = ServiceModuleDefinition(kind)

/** The definitions [ServiceModules] hands out; the key of each kind is named in its branch. */
class ServiceModuleDefinition(@JvmField val kind: Int) : (Scope, ParametersHolder) -> Any? {
    override fun invoke(scope: Scope, params: ParametersHolder): Any? = with(scope) {
        // Any kind above 28 falls to the billing view model. Kind 14 builds nothing: it returns
        // the PopupRepository the scope already resolves, so that instance is shared with whatever
        // else asks for it.
        when (kind) {
            // TransactionMapper = WithdrawalFeedMapper
            0 -> WithdrawalFeedMapper()
            1 -> Modules.withdrawalMapper(get(), get(), get())
            2 -> Modules.bonusMapper()
            // DateMapper = InstantUtils
            3 -> InstantUtils
            // LeaderboardMapper = WithdrawalProductMapper
            4 -> WithdrawalProductMapper()
            // PopupMapper = JsonDataSource
            5 -> Modules.jsonDataSource(get())
            6 -> Modules.authManager(get(), get(), get(), get(), get(), get(), get())
            // OfferApi = OfferRepository
            7 -> Modules.offerRepository(get(), get(), get(), get(), androidContext(), get(), get(), get())
            // InstalledOffersStore = AppPackageManager
            8 -> Modules.packageManager(androidContext())
            // RewardApi = WithdrawalRepository
            9 -> Modules.withdrawalRepository(get(), get(), get(), get(), get(), get(), androidContext(), get())
            10 -> Modules.notificationFetcher(get(), get())
            // The api_root setting is read with runBlocking, which blocks the resolving thread
            // until the read finishes. The value has to be known before the client's default
            // request is configured.
            11 -> {
                // The api_root setting, when set, replaces the backend's address of case 11.
                val apiRoot = runBlocking { get<ReflectionHelper>().read(androidContext()) }
                HttpClient(OkHttp) {
                    // The shared client setup from ClientConfigurer is applied to this builder
                    // before Logging and the default request are installed. Logging takes its own
                    // settings from ConfigurationBlock(12).
                    ClientConfigurer(scope).configureHttpClient().invoke(this)
                    install(Logging) { ConfigurationBlock(12).invoke(this) }
                    defaultRequest {
                        // ConfigurationBlock(11) sets the default request first, so the api_root
                        // address, applied after it, overrides that URL. With no setting, the
                        // block's address stays.
                        ConfigurationBlock(11).invoke(this)
                        if (apiRoot != null) url.takeFrom(apiRoot)
                    }
                }
            }
            12 -> Modules.userProfileRepository(get(), get(), get())
            13 -> Modules.popupRepository(androidContext(), get(), get(), get(), get(), get())
            // UserApi = SessionState, the PopupRepository of 13
            14 -> get<PopupRepository>()
            15 -> Modules.remoteConfigService()
            16 -> Modules.dataStoreService(get(), get(), androidContext())
            17 -> Modules.welcomeViewModel(get(), get())
            // WelcomeViewModel again, as 17
            18 -> ServiceModules(17).invoke(scope, params)
            19 -> Modules.onboardingViewModel(get(), get())
            20 -> Modules.notificationsViewModel(get())
            // SessionViewModel again, as 23
            21 -> ServiceModules(23).invoke(scope, params)
            22 -> Modules.offersViewModel(get(), get(), get(), get())
            // HomeViewModel = SessionViewModel
            23 -> Modules.authenticationViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
            24 -> Modules.bonusViewModel(get())
            // BonusViewModel again, as 24
            25 -> ServiceModules(24).invoke(scope, params)
            // A withdrawal's details
            26 -> app.links.LinksViewModel(get(), get())
            27 -> Modules.installedOffersViewModel(get(), get())
            28 -> Modules.billingViewModel(get(), get())
            // BillingViewModel again, as 28
            else -> ServiceModules(28).invoke(scope, params)
        }
    }
}
