// Stand-in for Firebase Cloud Messaging's RemoteMessage (the real SDK contacts Google's fixed outside hosts, which
// no run here may reach): a push message built from the Bundle it came in; its data are the string entries.
package com.google.firebase.messaging

import android.os.Bundle

class RemoteMessage(private val bundle: Bundle) {

    val data: Map<String, String>
        get() = bundle.keySet().mapNotNull { key -> bundle.getString(key)?.let { key to it } }.toMap()
}
