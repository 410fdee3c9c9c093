package app.credentials.exceptions

import androidx.credentials.exceptions.GetCredentialProviderConfigurationException

/** No provider for the request; type is always this exception's own type. */
fun ProviderConfigurationException(type: String, errorMessage: String?, unused: Int) =
    GetCredentialProviderConfigurationException(errorMessage)
