/*
 * Loads the TM presence feature by class name on first use, caches it in a public field, then runs
 * the caller's function. The cached instance and the callback are separate: callers read
 * tmPresenceFeature themselves inside the function they pass in.
 */
package com.rendarex.data.dynamicModules.tmpresence

import javax.inject.Inject

class TMPresenceManager
@Inject
constructor() {

    companion object {
        private const val PROVIDER_CLASS_TM_PRESENCE = "com.garnora.tmpresence.TMPresenceFeatureImpl\$Provider"
    }

    var tmPresenceFeature: TMPresenceFeature? = null

    // The provider object is looked up reflectively by its class name
    private fun initializeTMPresenceFeature(functionToCall: () -> Unit) {
        // Throws ClassNotFoundException if the class is absent, and the callback then never runs.
        val providerClass = Class.forName(PROVIDER_CLASS_TM_PRESENCE)
        // objectInstance is null unless the class is a Kotlin object, and the safe cast gives null
        // for other types, so the field can stay null.
        val provider = providerClass.kotlin.objectInstance as? TMPresenceFeature.Provider
        tmPresenceFeature = provider?.get()
        // Runs even when no feature was obtained, so the callback must handle a null field.
        functionToCall()
    }

    fun initializeAndCallTMPresence(functionToCall: () -> Unit) {
        // While the field stays null, every call repeats the reflective lookup.
        if (tmPresenceFeature != null) {
            functionToCall()
        } else initializeTMPresenceFeature(functionToCall)
    }
}
