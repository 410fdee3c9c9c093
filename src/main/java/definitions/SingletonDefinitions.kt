/*
 * Creates the objects behind two Koin definitions, choosing which by a fixed kind.
 */
package definitions

import app.auth.RatingAndPermissionStore
import loading.OffersLoader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definitions of the device module app/di/KoinSetupLambda.kt registers: kind 10 is the
 * device repository (app.data.DeviceRepository), kind 11 the starter of offers (loading.OffersLoader).
 */
class SingletonDefinitions(
    @JvmField val kind: Int,
    /** R8's second constructor argument, always 0; not read. */
    @JvmField val unused: Byte,
) : (Scope, ParametersHolder) -> Any? {
    /**
     * with(scope) makes each get() resolve from the scope Koin passes in; params are not read.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any? = with(scope) {
        // Any kind other than 10, not just 11, builds an OffersLoader, each constructor argument
        // fetched by its type.
        when (kind) {
            // DeviceRepository: the RatingAndPermissionStore of DefaultRuntimeModuleConfig(6)
            10 -> get<RatingAndPermissionStore>()
            else -> OffersLoader(get(), get(), get(), get())
        }
    }
}
