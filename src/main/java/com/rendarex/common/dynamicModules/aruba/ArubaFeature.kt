/*
 * Contract for an implementation loaded by reflection through its Provider object; each method
 * takes a Context.
 */
package com.rendarex.common.dynamicModules.aruba

import android.content.Context

interface ArubaFeature {

    interface Provider {
        fun get(): ArubaFeature
    }

    fun startMonitoring(context: Context)
    fun startArubaMapActivity(context: Context)
    fun stopMonitoring(context: Context)
    fun initMeridianAruba(context: Context)
}
