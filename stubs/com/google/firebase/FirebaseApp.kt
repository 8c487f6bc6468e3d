// Stand-in for Firebase (com.google.firebase). The real SDK is served, but it contacts Google's fixed outside
// hosts (installations, measurement uploads), which no run here may reach; Firebase is an analytics and sign-in
// service, so a plain stand-in lets the app's code run. The default app only records that it was started.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor(val applicationContext: Context) {

    companion object {
        @Volatile
        private var default: FirebaseApp? = null

        /** Starts the default app once; later calls return it. */
        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp? = synchronized(this) {
            default ?: FirebaseApp(context.applicationContext ?: context).also { default = it }
        }

        @JvmStatic
        fun getInstance(): FirebaseApp =
            default ?: throw IllegalStateException("Default FirebaseApp is not initialized in this process")
    }
}
