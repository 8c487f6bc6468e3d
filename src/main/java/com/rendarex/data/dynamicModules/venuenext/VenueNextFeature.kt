/*
 * Interface for the VenueNext feature loaded at runtime: a provider supplies an instance covering
 * setup, logout, deep-link routing and cleanup of disposables.
 */
package com.rendarex.data.dynamicModules.venuenext

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.View

interface VenueNextFeature {
    interface Provider {
        fun get(): VenueNextFeature
    }

    fun initVenueNext(context: Context)
    fun logout()
    fun redirectToDeepLink(uri: Uri, view: View, activity: Activity)
    fun onClearDisposables()
}
