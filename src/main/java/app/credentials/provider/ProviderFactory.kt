package app.credentials.provider

import androidx.credentials.CredentialProvider
import androidx.credentials.CredentialProviderFactory

/** Credential Manager's provider lookup. */
internal typealias ProviderFactory = CredentialProviderFactory

/**
 * The provider declared in the manifest (androidx.credentials.CREDENTIAL_PROVIDER_KEY) that is
 * available on the device, for when the platform's is not; null if there is none.
 */
internal fun CredentialProviderFactory.createFallbackProvider(): CredentialProvider? = getBestAvailableProvider()
