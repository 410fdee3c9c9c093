/*
 * Declares the app's Koin definitions as default methods of an interface. Each @Single method
 * yields one shared instance per container, and each @KoinViewModel method builds a view model on
 * request. Koin fills every parameter by type from other definitions, so the HttpClient,
 * Analytics, DataStore and mappers go into the repositories, and those repositories go into the
 * view models. FirebaseRemoteConfig flows from remoteConfigService into RatingAndPermissionStore
 * and DataStore. Most providers pass their parameters positionally, so a change to a constructor's
 * parameter order must be mirrored in the call here, not in the provider's parameter list.
 */
package app.modules

import android.content.Context
import app.activity.ActivityHolder
import app.analytics.Analytics
import app.billing.BillingViewModel
import app.bonus.BonusViewModel
import app.config.DataStore
import app.auth.AppPackageManager
import app.auth.AuthManager
import app.auth.NotificationFetcher
import app.auth.OfferRepository
import app.auth.PopupRepository
import app.auth.RatingAndPermissionStore
import app.auth.ReflectionHelper
import app.auth.UserProfileRepository
import app.auth.WithdrawalRepository
import app.offers.InstalledOffersStore
import app.domain.OfferApi
import app.data.DeviceRepository
import app.home.HomeViewModel
import app.installed.InstalledOffersViewModel
import app.listing.OfferListMapper
import app.mapper.BonusMapper
import app.mapper.GenderMapper
import app.mapper.FeedMapper
import app.mapper.JsonDataSource
import app.mapper.WithdrawalFeedMapper
import app.mapper.MapperHolder
import app.mapper.MessageDataSource
import app.mapper.NotificationMapper
import app.mapper.OfferMapper
import app.mapper.RewardsMapper
import app.mapper.RewardTokenMapper
import app.mapper.UserStore
import app.mapper.WithdrawalProductMapper
import app.mapper.WithdrawalMapper
import app.notifications.NotificationsViewModel
import app.offer.ui2.OfferDetailsViewModel
import app.offers.OffersViewModel
import androidx.datastore.preferences.core.stringPreferencesKey
import app.profile.ProfileViewModel
import app.settings.SettingsViewModel
import account.signin.ui.SignInViewModel
import app.onboarding.OnboardingViewModel
import app.ui.UiHelpers
import loading.OffersLoader
import app.welcome.WelcomeViewModel
import app.withdrawal.WithdrawalViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import io.ktor.client.HttpClient
import kotlinx.serialization.json.Json
import org.koin.android.annotation.KoinViewModel
import org.koin.core.annotation.Single

interface ServiceModules {

    /**
     * This method has no annotation, so Koin registers nothing for it. remoteConfigService calls
     * it to get the instance that FirebaseRemoteConfig.getInstance returns.
     */
    fun firebaseRemoteConfig(): FirebaseRemoteConfig {
        return FirebaseRemoteConfig.getInstance()
    }

    /**
     * A single PopupRepository is built per container, and AuthManager and HomeViewModel get that
     * same instance through their popupRepository parameters.
     */
    @Single
    fun popupRepository(
        context: Context,
        apiClient: HttpClient,
        analytics: Analytics,
        remoteDataSource: JsonDataSource,
        messageDataSource: MessageDataSource,
        featureFlags: DataStore
    ): PopupRepository {
        return PopupRepository(
            context,
            apiClient,
            analytics,
            remoteDataSource,
            messageDataSource,
            featureFlags
        )
    }

    /**
     * Has no dependencies, and withdrawalMapper receives this same instance whenever it asks for
     * a RewardsMapper.
     */
    @Single
    fun rewardsMapper(): RewardsMapper = RewardsMapper()

    // The dependencies are resolved but not handed to the mapper
    @Single
    fun withdrawalMapper(
        rewardsMapper: RewardsMapper,
        itemMapper: WithdrawalProductMapper,
        tokenMapper: RewardTokenMapper,
    ) = WithdrawalMapper()

    /**
     * The Json here is resolved from the container by type; it is the same type that
     * ClientConfigurer passes to ContentNegotiation.
     */
    @Single
    fun jsonDataSource(json: Json) = JsonDataSource(json)

    /**
     * BonusMapper takes no arguments, and its one instance is what withdrawalRepository receives
     * as bonusMapper.
     */
    @Single
    fun bonusMapper() = BonusMapper()

    /**
     * The AuthManager singleton is shared by signViewModel, settingsViewModel, welcomeViewModel
     * and authenticationViewModel, so all of them receive the same instance.
     */
    @Single
    fun authManager(
        analytics: Analytics,
        apiClient: HttpClient,
        popupRepository: PopupRepository,
        offerApi: OfferApi,
        deviceRepository: DeviceRepository,
        featureFlags: DataStore,
        activityHolder: ActivityHolder
    ): AuthManager {
        return AuthManager(
            analytics,
            apiClient, popupRepository, offerApi, deviceRepository, featureFlags, activityHolder
        )
    }

    /**
     * All eight dependencies are passed positionally in parameter order, so reordering the
     * OfferRepository constructor requires reordering this call.
     */
    @Single
    fun offerRepository(
        apiClient: HttpClient,
        mapper: OfferMapper,
        feedMapper: FeedMapper,
        deviceRepository: DeviceRepository,
        context: Context,
        analytics: Analytics,
        installedOffersStore: InstalledOffersStore,
        mapperHolder: MapperHolder
    ): OfferRepository = OfferRepository(
        apiClient,
        mapper,
        feedMapper,
        deviceRepository,
        context,
        analytics,
        installedOffersStore,
        mapperHolder
    )

    /**
     * userStore comes from the userStore definition below, so every holder of this repository
     * works against the same UserStore.
     */
    @Single
    fun userProfileRepository(
        apiClient: HttpClient,
        userStore: UserStore,
        genderMapper: GenderMapper
    ) = UserProfileRepository(apiClient, userStore, genderMapper)

    @Single
    fun userStore() =
        UserStore()

    /**
     * remoteConfig resolves to remoteConfigService's instance, the one whose fetch settings were
     * requested there.
     */
    @Single
    fun ratingAndPermissionStore(
        context: Context,
        remoteConfig: FirebaseRemoteConfig,
        analytics: Analytics,
        activityHolder: ActivityHolder
    ): RatingAndPermissionStore {
        return RatingAndPermissionStore(
            context,
            remoteConfig, analytics, activityHolder
        )
    }

    /**
     * rewardsMapper here is the same singleton that withdrawalMapper receives.
     */
    @Single
    fun withdrawalRepository(
        apiClient: HttpClient,
        rewardsMapper: RewardsMapper,
        productMapper: WithdrawalProductMapper,
        withdrawalMapper: WithdrawalMapper,
        bonusMapper: BonusMapper,
        tokenMapper: RewardTokenMapper,
        context: Context,
        withdrawalFeedMapper: WithdrawalFeedMapper,
    ): WithdrawalRepository {
        // context and withdrawalFeedMapper are passed by name, so these two can be reordered freely. The
        // six positional arguments must keep the constructor's order.
        return WithdrawalRepository(
            apiClient,
            rewardsMapper,
            productMapper,
            withdrawalMapper,
            bonusMapper,
            tokenMapper,
            context = context,
            withdrawalFeedMapper = withdrawalFeedMapper,
        )
    }

    /**
     * The one NotificationFetcher is shared by NotificationsViewModel and HomeViewModel.
     */
    @Single
    fun notificationFetcher(client: HttpClient, converter: NotificationMapper) =
        NotificationFetcher(client, converter)

    /**
     * As a singleton, this holds the Context that Koin supplies for as long as the container
     * lives.
     */
    @Single
    fun packageManager(context: Context) = AppPackageManager(context)

    /**
     * The helper is given a data holder that UiHelpers creates for the name "preferences" and a
     * string Preferences key named "api_root".
     */
    @Single
    fun reflectionHelper(context: Context) = ReflectionHelper(UiHelpers.createDataHolder("preferences"), stringPreferencesKey("api_root"))

    /**
     * MessageDataSource takes no arguments; its one instance is what popupRepository receives as
     * messageDataSource.
     */
    @Single
    fun messageDataSource() = MessageDataSource()

    /**
     * This is the FirebaseRemoteConfig definition that Koin injects. It sets a minimum fetch
     * interval of 60 seconds, so fetches within that window can be served from cache, and a fetch
     * timeout of 5 seconds.
     */
    @Single
    fun remoteConfigService(): FirebaseRemoteConfig {
        val remoteConfig = firebaseRemoteConfig()
        // The Task returned by setConfigSettingsAsync is not awaited, so the instance is returned
        // before the settings are guaranteed to be in place.
        remoteConfig.setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(60)
                .setFetchTimeoutInSeconds(5)
                .build()
        )

        return remoteConfig
    }

    /**
     * The single DataStore built here fills every DataStore parameter in this interface, including
     * featureFlags and localSettings.
     */
    @Single
    fun dataStoreService(remoteConfig: FirebaseRemoteConfig, analytics: Analytics, context: Context): DataStore {
       return DataStore(remoteConfig, analytics, context)
    }


    @KoinViewModel
    fun installedOffersViewModel(
        offerApi: OfferApi,
        offersLoader: OffersLoader
    ): InstalledOffersViewModel = InstalledOffersViewModel(offerApi, offersLoader)

    @KoinViewModel
    fun profileViewModel(
        userProfileRepository: UserProfileRepository
    ): ProfileViewModel = ProfileViewModel(userProfileRepository)

    /**
     * Koin registers this definition under its inferred return type, HomeViewModel. featureFlags
     * and localSettings are both DataStore, so both receive the dataStoreService singleton. The
     * eleven arguments are positional and must follow the order of HomeViewModel's constructor.
     */
    @KoinViewModel
    fun authenticationViewModel(
        notificationFetcher: NotificationFetcher,
        withdrawalRepository: WithdrawalRepository,
        installedOffersStore: InstalledOffersStore,
        popupRepository: PopupRepository,
        authManager: AuthManager,
        offerRepository: OfferRepository,
        featureFlags: DataStore,
        notificationSettings: RatingAndPermissionStore,
        offersLoader: OffersLoader,
        localSettings: DataStore,
        userProfileRepository: UserProfileRepository
    ) = HomeViewModel(notificationFetcher,
        withdrawalRepository,
        installedOffersStore,
        popupRepository,
        authManager,
        offerRepository,
        featureFlags,
        notificationSettings,
        offersLoader,
        localSettings,
        userProfileRepository
    )

    /**
     * SignInViewModel receives the shared AuthManager, so sign-in works on the same instance that
     * HomeViewModel and SettingsViewModel use.
     */
    @KoinViewModel
    fun signViewModel(
        authManager: AuthManager
    ): SignInViewModel = SignInViewModel(authManager)

    /**
     * The two repositories are passed in the same order in which they are declared.
     */
    @KoinViewModel
    fun billingViewModel(
        withdrawalRepository: WithdrawalRepository,
        userProfileRepository: UserProfileRepository
    ): BillingViewModel = BillingViewModel(
        withdrawalRepository,
        userProfileRepository,
    )

    /**
     * Koin injects parameters by type, so their order here is free, but the call passes
     * offersLoader before offerApi to match the constructor.
     */
    @KoinViewModel
    fun offerDetailsViewModel(
        offerApi: OfferApi,
        offersLoader: OffersLoader,
        installedOffersStore: InstalledOffersStore
    ): OfferDetailsViewModel = OfferDetailsViewModel(
        offersLoader,
        offerApi,
        installedOffersStore
    )

    /**
     * Arguments go withdrawalRepository first, userProfileRepository second, the reverse of the
     * parameter list.
     */
    @KoinViewModel
    fun withdrawalViewModel(
        userProfileRepository: UserProfileRepository,
        withdrawalRepository: WithdrawalRepository
    ): WithdrawalViewModel = WithdrawalViewModel(withdrawalRepository, userProfileRepository)

    /**
     * BonusViewModel receives the WithdrawalRepository singleton that is built from six mappers,
     * the HttpClient and the Context.
     */
    @KoinViewModel
    fun bonusViewModel(withdrawalRepository: WithdrawalRepository): BonusViewModel =
        BonusViewModel(withdrawalRepository)

    /**
     * This shares the NotificationFetcher singleton with HomeViewModel.
     */
    @KoinViewModel
    fun notificationsViewModel(notificationFetcher: NotificationFetcher): NotificationsViewModel =
        NotificationsViewModel(notificationFetcher)

    /**
     * The four arguments go to the constructor in parameter order: OfferApi, WithdrawalRepository,
     * OfferListMapper, OffersLoader.
     */
    @KoinViewModel
    fun offersViewModel(offerApi: OfferApi, withdrawalRepository: WithdrawalRepository, mapper: OfferListMapper, offersLoader: OffersLoader): OffersViewModel {
        return OffersViewModel(offerApi, withdrawalRepository, mapper, offersLoader)
    }

    /**
     * SettingsViewModel gets the same WithdrawalRepository, UserProfileRepository and AuthManager
     * instances that the other view models use.
     */
    @KoinViewModel
    fun settingsViewModel(
        withdrawalRepository: WithdrawalRepository,
        userProfileRepository: UserProfileRepository,
        authManager: AuthManager,
    ): SettingsViewModel = SettingsViewModel(withdrawalRepository, userProfileRepository, authManager)

    /**
     * DeviceRepository and InstalledOffersStore are resolved from the container by type and passed
     * in declared order.
     */
    @KoinViewModel
    fun onboardingViewModel(deviceRepository: DeviceRepository, installedOffersStore: InstalledOffersStore): OnboardingViewModel =
        OnboardingViewModel(deviceRepository, installedOffersStore)

    /**
     * WelcomeViewModel receives the shared AuthManager first, then DeviceRepository, matching the
     * constructor's order.
     */
    @KoinViewModel
    fun welcomeViewModel(authManager: AuthManager, deviceRepository: DeviceRepository): WelcomeViewModel =
        WelcomeViewModel(authManager, deviceRepository)
}
