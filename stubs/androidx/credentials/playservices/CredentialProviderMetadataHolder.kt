// Stand-in for the service that androidx.credentials:credentials-play-services-auth declares in its
// manifest only to carry the androidx.credentials.CREDENTIAL_PROVIDER_KEY meta-data naming its
// provider; it is never bound.
package androidx.credentials.playservices

import android.app.Service
import android.content.Intent
import android.os.IBinder

class CredentialProviderMetadataHolder : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
