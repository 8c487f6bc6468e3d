/*
 * Loads the VenueNext feature by class name on first use, caches it in a public field, then
 * invokes the caller's function. Callers read venueNextFeature themselves inside that function.
 */
package com.rendarex.data.dynamicModules.venuenext

import javax.inject.Inject

class VenueNextManager
@Inject
constructor() {

    companion object {
        private const val PROVIDER_CLASS_VENUE_NEXT = "com.garnora.venuenext.VenueNextFeatureImpl\$Provider"
    }

    var venueNextFeature: VenueNextFeature? = null

    // The provider object is looked up reflectively by its class name
    private fun initializeVenueNextFeature(functionToCall: () -> Unit) {
        // Throws ClassNotFoundException if the class is absent, and the callback is then skipped.
        val providerClass = Class.forName(PROVIDER_CLASS_VENUE_NEXT)
        // objectInstance is null unless the class is a Kotlin object, and the safe cast also gives
        // null, leaving the field unset.
        val provider = providerClass.kotlin.objectInstance as? VenueNextFeature.Provider
        venueNextFeature = provider?.get()
        // Runs even if no feature was found.
        functionToCall()
    }

    fun initializeAndCallVenueNext(functionToCall: () -> Unit) {
        if (venueNextFeature != null) {
            functionToCall()
        } else initializeVenueNextFeature(functionToCall)
    }
}
