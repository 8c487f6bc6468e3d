/*
 * Gives one entry point for web pages, screen titles and screen widgets. Each call forwards its
 * arguments and callback unchanged to the matching repository, with no caching or thread switching
 * of its own. The threads that callbacks run on and their error handling come from the
 * repositories.
 */
package com.rendarex.data.network.content

import com.garnora.fragment.FragmentWebPage
import com.garnora.type.ScreenType
import com.garnora.type.WebPageType
import com.rendarex.data.network.content.screen.data.model.Translation
import com.rendarex.data.network.content.screen.domain.ScreenRepository
import com.rendarex.data.network.content.webPage.domain.WebPageRepository
import com.rendarex.data.network.content.widgets.data.model.WidgetEdge
import com.rendarex.data.network.content.widgets.domain.WidgetsRepository
import javax.inject.Inject

/**
 * The content facade: web pages, screen titles and the widgets of a screen.
 */
class Content @Inject constructor(
    private val webPageRepository: WebPageRepository,
    private val widgetsRepository: WidgetsRepository,
    private val screenRepository: ScreenRepository
) {

    /**
     * Looks up a single web page by its type.
     */
    fun getWebPage(type: WebPageType, callback: (Exception?, FragmentWebPage?) -> Unit) =
        webPageRepository.getWebPageByType(type, callback)

    /**
     * Returns the screen's title translations, not the whole screen.
     */
    fun getScreenTitleById(id: String, callback: (Exception?, List<Translation>?) -> Unit) =
        screenRepository.getScreenById(id, callback)

    fun getScreenTitleByScreenType(screenType: ScreenType, callback: (Exception?, List<Translation>?) -> Unit) =
        screenRepository.getScreenByScreenType(screenType, callback)

    /**
     * pageSize and page are passed through as given, with no check of their range here.
     */
    fun getWidgetsByScreenId(id: String, pageSize: Int, page: Int, callback: (Exception?, WidgetEdge?) -> Unit) =
        widgetsRepository.getWidgetsByScreenId(id, pageSize, page, callback)

    /**
     * The same paging as by id, with the screen chosen by its type.
     */
    fun getWidgetsByScreenType(screenType: ScreenType, pageSize: Int, page: Int, callback: (Exception?, WidgetEdge?) -> Unit) =
        widgetsRepository.getWidgetsByScreenType(screenType, pageSize, page, callback)
}
