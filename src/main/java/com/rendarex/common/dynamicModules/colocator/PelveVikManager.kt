/*
 * Loads a PelveVikFeature by reflection the first time initializeAndCallPelveVik runs, caches it
 * in pelveVikFeature, and then runs the caller's callback. Later calls skip the lookup while the
 * cached value is non-null.
 */
package com.rendarex.common.dynamicModules.colocator

import javax.inject.Inject

class PelveVikManager @Inject constructor() {
    var pelveVikFeature: PelveVikFeature? = null

    @Throws(ClassNotFoundException::class)
    private fun initializePelveVikFeature(functionToCall: () -> Unit) {
        val c = Class.forName(PROVIDER_CLASS_COLOCATOR)
        val instance = c.kotlin.objectInstance
        val provider = instance as? PelveVikFeature.Provider

        // If the class is not a Kotlin object or not a Provider, this stays null, the callback
        // still runs, and the next call repeats the lookup.
        pelveVikFeature = provider?.get()
        functionToCall()
    }

    @Throws(ClassNotFoundException::class)
    fun initializeAndCallPelveVik(functionToCall: () -> Unit) {
        if (pelveVikFeature != null) {
            functionToCall()
        } else {
            initializePelveVikFeature(functionToCall)
        }
    }

    companion object {
        private const val PROVIDER_CLASS_COLOCATOR = "com.rendarex.colocator.PelveVikFeatureImpl\$Provider"
    }
}
