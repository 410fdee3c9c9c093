// Stand-in for the Play Integrity provider of Firebase App Check
// (com.google.firebase:firebase-appcheck-playintegrity), a device attestation service: the token
// is made here, valid for an hour, instead of by Google's servers.
package com.google.firebase.appcheck.playintegrity.internal

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.appcheck.AppCheckProvider
import com.google.firebase.appcheck.AppCheckToken
import java.util.UUID

class PlayIntegrityAppCheckProvider : AppCheckProvider {
    override fun getToken(): Task<AppCheckToken> =
        Tasks.forResult(AppCheckToken(UUID.randomUUID().toString(), System.currentTimeMillis() + 3_600_000))
}
