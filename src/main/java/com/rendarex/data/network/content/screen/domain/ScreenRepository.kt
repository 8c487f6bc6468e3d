/*
 * Forwards screen title lookups, by id or by ScreenType, unchanged to the injected
 * ScreensDataSource, with no caching or mapping.
 */
package com.rendarex.data.network.content.screen.domain

import com.rendarex.data.network.content.screen.data.datasource.ScreensDataSource
import com.rendarex.data.network.content.screen.data.model.Translation
import com.garnora.type.ScreenType
import javax.inject.Inject

/**
 * Single source of truth for getting screen data.
 */
class ScreenRepository @Inject constructor(private val dataSource: ScreensDataSource) {

    /**
     * The callback is passed on untouched, so its thread and error handling depend on the data
     * source.
     */
    fun getScreenById(
        id: String,
        callback: (exception: Exception?, screenResponse: List<Translation>?) -> Unit
    ) = dataSource.getScreenById(id, callback)

    fun getScreenByScreenType(
        screenType: ScreenType,
        callback: (exception: Exception?, screenResponse: List<Translation>?) -> Unit
    ) = dataSource.getScreenByScreenType(screenType, callback)
}
