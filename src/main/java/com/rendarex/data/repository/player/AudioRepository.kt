/*
 * Fetches the audio track list for an optional pin and returns just the tracks.
 */
package com.rendarex.data.repository.player

import com.rendarex.data.client.RendaRexApiServiceV3
import com.rendarex.data.client.model.v2.response.AudioTrackData
import io.reactivex.Single
import javax.inject.Inject

class AudioRepository @Inject constructor(
    private val rendaRexApiServiceV3: RendaRexApiServiceV3
) {

    /**
     * The response's first component is discarded, and a null pin is passed on unchanged.
     */
    fun getTrackList(pin: String?): Single<ArrayList<AudioTrackData>> {
        /*Return the audio tracks from a list call.*/
        return rendaRexApiServiceV3.getTrackList(pin)
            .flatMap { (_, tracks) -> Single.just(tracks) }
    }

}
