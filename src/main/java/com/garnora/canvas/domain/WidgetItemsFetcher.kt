/*
 * Picks the ItemInteractorImpl call that loads a widget's items. It decides first by how the
 * widget is fetched and then by its widget type. Any pairing not handled here yields a stream that
 * fails at once.
 */
package com.garnora.canvas.domain

import com.rendarex.data.client.model.WidgetItems
import com.rendarex.data.network.content.widgets.data.model.Widget
import com.garnora.type.WidgetFetchType
import com.garnora.type.WidgetType
import io.reactivex.Flowable
import javax.inject.Inject

/**
 * Responsible for fetching items for a WidgetType.
 *
 */
class WidgetItemsFetcher @Inject constructor(
    private val itemInteractor: ItemInteractorImpl
) {
    fun fetchWidgetItems(widget: Widget): Flowable<WidgetItems> {
        // Fetch type is checked first, so a Banner widget whose fetch type is static_ lands in the
        // static branch and gets an error, even though Banner is handled below.
        return when(widget.fetchType) {
            // Only two widget types are handled for static_ fetching.
            WidgetFetchType.static_ -> {
                when (widget.widgetType) {
                    WidgetType.FulfilmentPointCategorySelector -> itemInteractor.fetchFulfilmentPointsCategory(widget)
                    WidgetType.SelectedEvent -> itemInteractor.fetchSelectedEvent(widget)
                    else -> Flowable.error(Throwable())
                }
            }
            else -> when (widget.widgetType) {
                WidgetType.Banner -> itemInteractor.fetchBanners(widget)
                WidgetType.Button -> itemInteractor.fetchButtons(widget)
                WidgetType.Event -> itemInteractor.fetchEvents(widget)
                WidgetType.Ticket -> itemInteractor.fetchTickets(widget)
                WidgetType.SocialPost -> itemInteractor.fetchSocialPosts(widget)
                WidgetType.Product -> itemInteractor.fetchProducts(widget)
                WidgetType.Fixture -> itemInteractor.fetchFixtures(widget)
                WidgetType.GalleryCoverImage -> itemInteractor.fetchGalleryCoverImages(widget)
                WidgetType.CountdownClock -> itemInteractor.fetchCountdowns(widget)
                WidgetType.News -> itemInteractor.fetchNews(widget)
                WidgetType.FulfilmentPoint -> itemInteractor.fetchFulfilmentPoints(widget)
                WidgetType.TicketProduct -> itemInteractor.fetchTicketProduct(widget)
                else -> Flowable.error(Throwable())
            }
        }
    }

}
