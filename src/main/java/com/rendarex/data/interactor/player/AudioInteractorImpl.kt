/*
 * Implements AudioInteractor by passing the pin straight to AudioRepository.getTrackList and
 * returning its Single unchanged, adding no mapping or error handling.
 */
package com.rendarex.data.interactor.player

import com.rendarex.data.client.model.v2.response.AudioTrackData
import com.rendarex.data.repository.player.AudioRepository

import io.reactivex.Single

import java.util.ArrayList

import javax.inject.Inject

class AudioInteractorImpl @Inject constructor(
    private val audioRepository: AudioRepository
) : AudioInteractor {

    override fun getTracks(pin: String): Single<ArrayList<AudioTrackData>> {
        return audioRepository.getTrackList(pin)
    }
}
