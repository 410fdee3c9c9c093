// Stand-in for Firebase Cloud Messaging's service (com.google.firebase:firebase-messaging), which
// receives pushes from Google's servers. Here a push arrives as the intent handed to handleIntent:
// its extras are the message (data keys, plus "gcm.notification.*" keys for the notification
// block), and a NEW_TOKEN intent carries a new registration token under "token". Unlike the real
// service it never displays a notification block itself: every push goes to onMessageReceived.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {
    /**
     * Hands a token refresh to onNewToken and any other intent to onMessageReceived.
     */
    open fun handleIntent(intent: Intent?) {
        if (intent?.action == ACTION_NEW_TOKEN) {
            onNewToken(intent.getStringExtra("token") ?: return)
        } else {
            onMessageReceived(RemoteMessage(intent?.extras ?: Bundle()))
        }
    }

    open fun onMessageReceived(remoteMessage: RemoteMessage) {}

    open fun onNewToken(token: String) {}

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        const val ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN"
    }
}
