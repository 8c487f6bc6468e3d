/*
 * Implements TMPresenceFeature. Each new instance rebuilds the dependency component, launch opens
 * the host activity that runs the presence SDK, and logout signs the SDK out through the
 * application context.
 */
package com.garnora.tmpresence

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.rendarex.data.dynamicModules.tmpresence.TMPresenceFeature
import com.garnora.tmpresence.di.injector.GarnoraTMPresence
import com.garnora.tmpresence.presentation.PresenceSdkHostActivity
import com.dranotix.presencesdk.PresenceSDK

class TMPresenceFeatureImpl : TMPresenceFeature {

    init {
        GarnoraTMPresence.initialize()
    }

    override fun launch(activity: Activity) {
        val intent = Intent(activity, PresenceSdkHostActivity::class.java)
        activity.startActivity(intent)
    }

    override fun logout(context: Context) {
        PresenceSDK.getPresenceSDK(context.applicationContext).logOut()
    }

    /**
     * Each get() call builds a new instance, so every call also rebuilds the component through
     * init.
     */
    companion object Provider : TMPresenceFeature.Provider {
        override fun get(): TMPresenceFeature = TMPresenceFeatureImpl()
    }
}
