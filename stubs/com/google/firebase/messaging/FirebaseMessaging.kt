// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging), the push service:
// the registration token is made here and kept until it is deleted.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {
    private var currentToken: String? = null

    val token: Task<String>
        @Synchronized get() = Tasks.forResult(currentToken ?: UUID.randomUUID().toString().also { currentToken = it })

    @Synchronized
    fun deleteToken(): Task<Void?> {
        currentToken = null
        return Tasks.forResult(null)
    }

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
