/*
 * Interface for a feature that is loaded at runtime: a provider supplies an instance that launches
 * from an activity or logs out.
 */
package com.rendarex.data.dynamicModules.tmpresence

import android.app.Activity
import android.content.Context

interface TMPresenceFeature {
    interface Provider {
        fun get(): TMPresenceFeature
    }

    fun launch(activity: Activity)
    fun logout(context: Context)
}
