/*
 * Loads the VGS feature by reflection on first use, caches it in vgsFeature and then runs the
 * caller's action.
 */
package com.rendarex.data.manager.payment.vgs

object VGSManager {

    // Provider object of the optional VGS module, loaded by reflection
    private const val PROVIDER_CLASS_VGS = "com.garnora.vgs.utils.VGSFeatureImpl\$Provider"

    var vgsFeature: VGSFeature? = null

    private fun initializeVGSFeature(functionToCall: () -> Unit) {
        val providerClass = Class.forName(PROVIDER_CLASS_VGS)
        // objectInstance is null unless the class is a Kotlin object, and the safe cast gives null
        // for another type; vgsFeature then stays null but functionToCall still runs, so callers
        // must null-check it.
        val providerInstance = providerClass.kotlin.objectInstance as? VGSFeature.Provider
        vgsFeature = providerInstance?.get()
        functionToCall()
    }

    fun initializeAndCallVGS(functionToCall: () -> Unit) {
        if (vgsFeature != null) {
            functionToCall()
        } else {
            initializeVGSFeature(functionToCall)
        }
    }
}
