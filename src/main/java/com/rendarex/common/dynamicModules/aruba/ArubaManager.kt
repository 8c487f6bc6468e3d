package com.rendarex.common.dynamicModules.aruba

import android.content.Context

import javax.inject.Inject

class ArubaManager @Inject constructor(private val context:Context) {

    var arubaFeature: ArubaFeature? = null

    /**
     * Executes functionToCall directly if ArubaFeature has already been initialized,
     * otherwise initializes the feature first.
     */
    fun initializeAndCallAruba(functionToCall: (Context) -> Unit) {
        if (arubaFeature != null) {
            functionToCall(context)
        } else {
            initializeArubaFeature(functionToCall)
        }
    }

    /**
     * Loads the Aruba provider class, sets arubaFeature and runs the action.
     */
    private fun initializeArubaFeature(functionToCall: (Context) -> Unit) {
        // Throws ClassNotFoundException when the Aruba module is not installed, and functionToCall
        // then never runs.
        val mapFeatureClass = Class.forName(PROVIDER_CLASS_ARUBA)
        // A non-object class or wrong type leaves arubaFeature null, so the next call retries
        // loading.
        val mapFeatureProvider = mapFeatureClass.kotlin.objectInstance as? ArubaFeature.Provider
        arubaFeature = mapFeatureProvider?.get()
        // Runs even when arubaFeature stayed null.
        functionToCall(context)
    }


    companion object {
        private const val PROVIDER_CLASS_ARUBA = "com.rendarex.aruba.ArubaFeatureImpl\$Provider"
    }
}
