/*
 * Ties network monitoring to a lifecycle: the connectivity callback is registered on each resume
 * and unregistered on each pause, so it listens only between a resume and the next pause.
 */
package com.dranotix.presencesdk.network.monitoring

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class NetworkMonitoringLifecycleObserver(
    private val context: Context,
    private val connectivityManager: PresenceSdkConnectivityManager
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onApplicationPaused() {
        connectivityManager.unRegisterNetworkCallback(context)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onApplicationResumed() {
        connectivityManager.registerNetworkCallback(context)
    }
}
