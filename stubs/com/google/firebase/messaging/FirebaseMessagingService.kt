// Stand-in for Firebase Cloud Messaging's service base class. The real SDK is served, but it registers with
// Google's fixed outside hosts, which no run here may reach; push messaging gets a plain service base class. No
// message or token arrives by itself; whoever holds the service may hand one in through these callbacks.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {

    open fun onMessageReceived(remoteMessage: RemoteMessage) {}

    open fun onNewToken(token: String) {}

    override fun onBind(intent: Intent?): IBinder? = null
}
