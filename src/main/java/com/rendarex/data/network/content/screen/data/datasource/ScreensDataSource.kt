package com.rendarex.data.network.content.screen.data.datasource

import com.rendarex.data.network.content.screen.data.model.Translation
import com.garnora.type.ScreenType

/**
 * Interface definition for data source about screen.
 * Definition is about exposed function from remote data source
 *
 */
interface ScreensDataSource {

    /**
     * Get screen title based on screen id
     */
    fun getScreenById(
        id: String,
        callback: (exception: Exception?, screenResponse: List<Translation>?) -> Unit
    )

    /**
     * Get screen title based on screen types
     */
    fun getScreenByScreenType(
        screenType: ScreenType,
        callback: (exception: Exception?, screenResponse: List<Translation>?) -> Unit
    )
}
