/*
 * Builds one Koin definition per instance: Koin calls invoke with the resolving scope and
 * parameters, and the kind fixed at construction picks what is made, looked up or shared. Most
 * branches build a new object from the Android context and bindings fetched with get(), while
 * Kotlin objects such as ImageRefs and GenderMapper are returned as they are. Kinds 5, 13 and 14
 * lean on other definitions, and kind 13 throws ClassCastException unless the OfferApi binding is
 * an OfferRepository.
 */
package app.definitions

import app.activity.ActivityHolderImpl
import app.analytics.Analytics
import app.auth.CredentialsStore
import app.auth.OfferRepository
import app.domain.OfferApi
import app.mapper.ColorHexParser
import app.mapper.FeedMapper
import app.mapper.GenderMapper
import app.mapper.ImageRefs
import app.mapper.MapperHolder
import app.mapper.NotificationMapper
import app.mapper.OfferMapper
import app.mapper.RewardTokenMapper
import app.modules.Modules
import app.modules.ServiceModules
import app.setup.ConfigurationBlock
import kotlinx.serialization.json.Json
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import tracking.Tracker

/**
 * Koin definitions of the platform, app and mapper modules (ConfigurationBlock cases 6, 7 and 8),
 * one per [kind]; the key each kind is registered under is named in the comment of its branch.
 * Where app/modules/ServiceModules.kt describes the same binding, the branch calls it.
 */
class DefaultRuntimeModuleConfig(
    @JvmField val kind: Int,
    /** R8's second constructor argument, always 0; not read. */
    @JvmField val unused: Int,
) : (Scope, ParametersHolder) -> Any? {
    /**
     * The scope is the receiver, so get() and androidContext() resolve from the graph being built;
     * the result is untyped because one class serves every kind.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any? = with(scope) {
        when (kind) {
            // ActivityHolderImpl; ActivityHolder (5) is the same instance.
            4 -> ActivityHolderImpl()
            5 -> get<ActivityHolderImpl>()
            // The three get() calls take their types from the parameters of
            // ratingAndPermissionStore, so changing that signature changes what is resolved.
            6 -> Modules.ratingAndPermissionStore(androidContext(), get(), get(), get())
            // LocalStore = ReflectionHelper (the api_root setting)
            7 -> Modules.reflectionHelper(androidContext())
            8 -> Analytics(androidContext())
            // AttributionTracker = Tracker
            9 -> Tracker(get())
            // UserMapper = UserStore
            12 -> Modules.userStore()
            // CampaignMapper = OfferRepository, the OfferApi binding (ServiceModules(7)) as its class
            13 -> get<OfferApi>() as OfferRepository
            // ApiClient: the one HttpClient, built by ServiceModules(11)
            14 -> ServiceModules(11).invoke(scope, params)
            // ReferralMapper = CredentialsStore
            15 -> CredentialsStore(androidContext())
            // MessageDataSource
            16 -> Modules.messageDataSource()
            // SettingsMapper = ColorHexParser, as 29
            17 -> ColorHexParser
            18 -> MapperHolder(get())
            // Each of the four get() calls takes its type from OfferMapper's constructor parameter
            // in that position.
            19 -> OfferMapper(get(), get(), get(), get())
            // ProfileMapper = GenderMapper
            20 -> GenderMapper
            // An object, so every resolution of this kind and of kind 27 yields the same instance.
            21 -> ImageRefs
            // JsonCodec = Json, with the settings of ConfigurationBlock case 9
            22 -> Json { ConfigurationBlock(9).invoke(this) }
            23 -> NotificationMapper(get())
            // TaskMapper = RewardTokenMapper
            24 -> RewardTokenMapper()
            // RewardMapper = RewardsMapper
            25 -> Modules.rewardsMapper()
            26 -> FeedMapper(get())
            // BannerMapper = ImageRefs, as 21
            27 -> ImageRefs
            // SurveyMapper = GenderMapper, as 20
            28 -> GenderMapper
            // 29, and any kind not listed
            else -> ColorHexParser
        }
    }
}
