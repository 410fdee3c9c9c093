/*
 * Drives the usage-access step. grantedFlow holds the result of the last check, and
 * UsageAccessCheckTask fills it from the device repository. openUsageAccessSettings sends the user
 * to the system settings and then launches a check. The screen reads granted, which stays null
 * until the first check finishes.
 */
package app.onboarding

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.auth.RatingAndPermissionStore
import app.data.DeviceRepository
import app.offers.InstalledOffersStore
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import logging.LogLevel
import logging.Logger

/** The usage-access permission screen: opens the system setting and checks the permission. */
class OnboardingViewModel(
    val permissionStore: DeviceRepository,
    val urlOpener: InstalledOffersStore,
) : BaseViewModel() {
    internal val grantedFlow = MutableStateFlow<Boolean?>(null)

    /** Whether usage access is granted; null until checked. */
    val granted: StateFlow<Boolean?> = grantedFlow.asStateFlow()

    fun checkPermission() {
        launch { UsageAccessCheckTask(this@OnboardingViewModel)() }
    }

    /** Opens this app's entry in the usage-access settings, then checks the permission. */
    fun openUsageAccessSettings() {
        // The cast requires permissionStore to be a RatingAndPermissionStore; any other
        // DeviceRepository throws ClassCastException here.
        val context = (permissionStore as RatingAndPermissionStore).context
        // The package URI points the settings screen at this app's own entry.
        // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a context that is not an Activity.
        val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // startActivity throws when no activity handles the intent, so it is resolved first.
        if (context.packageManager.resolveActivity(intent, 0) != null) context.startActivity(intent)
        else Logger.log(LogLevel.ERROR, null, "Cannot resolve activity for Usage permission")
        // The check is launched right after the settings screen is started, not when the user
        // comes back from it.
        checkPermission()
    }
}

/** Checks usage access (the device store records it and reports a change). */
class UsageAccessCheckTask(private val viewModel: OnboardingViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        // Each check overwrites the previous value, so granted follows the latest result,
        // including a later revocation.
        viewModel.grantedFlow.value = viewModel.permissionStore.hasUsageStatsPermission()
    }
}
