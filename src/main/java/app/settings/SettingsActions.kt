package app.settings

import app.account.DeleteProfileLambda
import kotlinx.coroutines.CoroutineScope

/** Deleting the account (POST profile/delete, then sign-out), as the delete confirmation runs it. */
fun SettingsSave(viewModel: SettingsViewModel): suspend () -> Unit = { DeleteProfileLambda(viewModel)() }

/** Signing out, as the profile's sign-out runs it. */
fun SettingsTask(viewModel: SettingsViewModel): suspend CoroutineScope.() -> Unit = { viewModel.onSignOutClick() }
