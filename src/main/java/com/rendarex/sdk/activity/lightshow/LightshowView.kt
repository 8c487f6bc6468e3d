/*
 * Callbacks the presenter makes to drive the light show screen: countdown values, colour and
 * visibility changes, the background image, completion, restart and error.
 */
package com.rendarex.sdk.activity.lightshow

import com.rendarex.common.util.mvp.MvpView
import com.rendarex.sdk.util.CountDown

interface LightshowView : MvpView {
    fun show(value: CountDown.HoursMinutesSeconds)
    fun changeBackgroundColor(color: Int)
    fun setBackgroundVisibility(visible: Boolean)
    fun setCountdownVisibility(visible: Boolean)
    fun setLightshowMessage(text: String)
    fun setLightshowMessageVisibility(visible: Boolean)
    fun setBackground(url: String?)
    fun lightshowComplete()
    fun refreshLightshowCall()
    fun onError()
}
