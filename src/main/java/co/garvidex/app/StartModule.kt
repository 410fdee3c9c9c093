package co.garvidex.app

import account.signin.ui.SignInViewModel
import app.activity.ActivityHolder
import app.activity.ActivityHolderImpl
import app.analytics.Analytics
import app.auth.AppPackageManager
import app.auth.AuthManager
import app.auth.OfferRepository
import app.auth.PopupRepository
import app.auth.RatingAndPermissionStore
import app.auth.ReflectionHelper
import app.auth.SessionState
import app.config.DataStore
import app.datetime.InstantUtils
import app.domain.OfferApi
import app.mapper.FeedMapper
import app.mapper.ImageRefs
import app.mapper.JsonDataSource
import app.mapper.MapperHolder
import app.mapper.MessageDataSource
import app.mapper.OfferMapper
import app.modules.AccessTokenLoader
import app.modules.ForcedAccessTokenLoader
import app.offers.InstalledOffersStore
import app.prefs.PreferenceKey
import app.ui.UiHelpers
import app.welcome.WelcomeViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.providers.bearer
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The bindings the app runs with until the full module list of app/setup/ConfigurationBlock.kt is
 * loaded (issue 3).
 */
val startModule = module {
    single { ActivityHolderImpl() } bind ActivityHolder::class
    single { Analytics(get()) }
    single {
        Json {
            explicitNulls = false
            isLenient = true
            ignoreUnknownKeys = true
            coerceInputValues = true
        }
    }
    single { ReflectionHelper(UiHelpers.createDataHolder("preferences"), PreferenceKey("api_root")) }
    single {
        // The api_root setting, when set, replaces the backend's address.
        val apiRoot = runBlocking { get<ReflectionHelper>().read(androidContext()) } ?: "https://api.service.example/app/"
        HttpClient(OkHttp) {
            expectSuccess = true
            install(ContentNegotiation) { json(get<Json>(), ContentType.Application.Json) }
            install(Auth) {
                bearer {
                    loadTokens { AccessTokenLoader()() }
                    refreshTokens { ForcedAccessTokenLoader()(this) }
                }
            }
            defaultRequest {
                url(apiRoot)
                contentType(ContentType.Application.Json)
            }
        }
    }
    single { FirebaseRemoteConfig.getInstance() }
    single { DataStore(get(), get(), androidContext()) }
    single { RatingAndPermissionStore(androidContext(), get(), get(), get()) }
    single { AppPackageManager(androidContext()) } bind InstalledOffersStore::class
    single { PopupRepository(androidContext(), get(), get(), JsonDataSource(get()), MessageDataSource(), get()) } bind SessionState::class
    single { OfferMapper(ImageRefs, ImageRefs, InstantUtils, get()) }
    single {
        OfferRepository(get(), get(), FeedMapper(get()), get<RatingAndPermissionStore>(), androidContext(), get(), get(), MapperHolder(get()))
    } bind OfferApi::class
    single { AuthManager(get(), get(), get(), get(), get<RatingAndPermissionStore>(), get(), get()) }
    viewModel { WelcomeViewModel(get(), get<RatingAndPermissionStore>()) }
    viewModel { SignInViewModel(get()) }
}
