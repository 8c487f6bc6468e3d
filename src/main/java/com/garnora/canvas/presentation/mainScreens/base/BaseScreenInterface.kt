/*
 * Declares hooks a main screen implements: observers, widget refresh, repeated tab taps.
 */
package com.garnora.canvas.presentation.mainScreens.base

interface BaseScreenInterface {

    fun initObservers()
    fun refreshWidgets(forceThrottling: Long = 0L)
    fun onTabClickedAgain()

}
