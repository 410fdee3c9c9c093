/*
 * Builds a screen's view model for a Koin definition, chosen by kind number. Each constructor
 * argument is resolved from the scope with get() by its inferred type.
 */
package app.modules

import app.rating.RateOfferViewModel
import app.rating.RatingContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definitions of the screens' view models registered in ConfigurationBlock case 14 (the rest
 * are [ServiceModules]'); where ServiceModules describes the binding, the kind calls its function.
 */
class ScreenModules(@JvmField val kind: Int) : (Scope, ParametersHolder) -> Any? {
    override fun invoke(scope: Scope, params: ParametersHolder): Any? = with(scope) {
        // Every kind above 5, not only 6, builds the offer details view model. params is used only
        // by kind 3, which passes it on.
        when (kind) {
            // SettingsViewModel = AccountViewModel
            0 -> Modules.settingsViewModel(get(), get(), get())
            1 -> Modules.profileViewModel(get())
            2 -> Modules.signViewModel(get())
            // OnboardingViewModel again, as ServiceModules(19)
            3 -> ServiceModules(19).invoke(scope, params)
            4 -> RatingContext(get())
            5 -> RateOfferViewModel(get())
            else -> Modules.offerDetailsViewModel(get(), get(), get())
        }
    }
}
