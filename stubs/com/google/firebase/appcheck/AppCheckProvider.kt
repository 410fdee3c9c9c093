// Stand-in for Firebase App Check (com.google.firebase:firebase-appcheck), which proves to the
// backend that requests come from the genuine app: the provider that attests the device.
package com.google.firebase.appcheck

import com.google.android.gms.tasks.Task

interface AppCheckProvider {
    fun getToken(): Task<AppCheckToken>
}
