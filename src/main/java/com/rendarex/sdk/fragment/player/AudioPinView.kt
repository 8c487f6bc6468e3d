/*
 * Callbacks the PIN presenter uses to open the player, report errors, or show the help page.
 */
package com.rendarex.sdk.fragment.player

import com.rendarex.common.util.mvp.MvpView
import com.rendarex.data.client.model.v2.response.AudioTrackData

interface AudioPinView : MvpView {
    fun startPlayer(audioTrackData: ArrayList<AudioTrackData>)
    fun showError(message: String)
    fun showErrorMessage(message: String?)
    fun presentHelpDialog(url: String)
}
