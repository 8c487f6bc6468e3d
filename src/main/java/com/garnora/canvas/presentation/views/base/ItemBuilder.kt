/*
 * Converts one widget's content into an ordered list of Groupie items for display. buildItems maps
 * the widget's style size to an ItemSize once and dispatches on the widget type to a single
 * private builder. Each builder keeps only the entries of widgetItems.items that are of the model
 * class it expects and appends one view item per match to a shared mutable list, preserving input
 * order. Widget types with no branch produce an empty list. After building, a trailing view-all
 * item may be appended, depending on how many views were produced and on the widget's view-all
 * URL.
 */
package com.garnora.canvas.presentation.views.base

import com.rendarex.common.widget.ItemSize
import com.rendarex.data.client.model.WidgetItems
import com.rendarex.data.client.model.event.Event
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPProductItem
import com.rendarex.data.client.model.v2.response.Button
import com.rendarex.data.client.model.v2.response.CountdownClock
import com.rendarex.data.client.model.v2.response.Fixture
import com.rendarex.data.client.model.v2.response.Hero
import com.rendarex.data.client.model.v2.response.SelectedEventResponse
import com.rendarex.data.client.model.v2.response.Ticket
import com.rendarex.data.model.Banner
import com.rendarex.data.model.DisplayResponseItem
import com.rendarex.data.model.news.News
import com.rendarex.data.model.socialpost.SocialPost
import com.rendarex.data.model.widget.WidgetContentBody
import com.rendarex.data.network.content.widgets.data.model.Widget
import com.rendarex.data.network.core.data.model.fulfilmentPoint.FulfilmentPoint
import com.rendarex.data.network.core.data.model.product.Product
import com.rendarex.data.network.core.data.model.shared.`object`.WidgetItem
import com.rendarex.data.util.strings.isNotNullOrBlank
import com.garnora.canvas.presentation.views.BannerItem
import com.garnora.canvas.presentation.views.ButtonItem
import com.garnora.canvas.presentation.views.CountdownItem
import com.garnora.canvas.presentation.views.EventCardItem
import com.garnora.canvas.presentation.views.FixtureItem
import com.garnora.canvas.presentation.views.FulfilmentPointCategorySelectorItem
import com.garnora.canvas.presentation.views.FulfilmentPointsItem
import com.garnora.canvas.presentation.views.HeroItem
import com.garnora.canvas.presentation.views.NewsItem
import com.garnora.canvas.presentation.views.ProductCardItem
import com.garnora.canvas.presentation.views.SelectedEventItem
import com.garnora.canvas.presentation.views.SmallBannerItem
import com.garnora.canvas.presentation.views.SmallButtonItem
import com.garnora.canvas.presentation.views.SocialPostItem
import com.garnora.canvas.presentation.views.TicketProductWidgetItem
import com.garnora.canvas.presentation.views.ViewAllItem
import com.garnora.canvas.presentation.views.ticket.TicketItem
import com.garnora.fragment.FragmentWidget
import com.garnora.type.StyleSize
import com.garnora.type.StyleType
import com.garnora.type.WidgetType
import com.xwray.groupie.Item

object ItemBuilder {
    private val escape = Unit

    /**
     * Returns a fresh list on every call. displayItems is forwarded only to event cards and is
     * ignored by every other widget type.
     */
    fun buildItems(
        widgetItems: WidgetItems,
        displayItems: List<DisplayResponseItem>?
    ): List<Item<*>> {
        val widget = widgetItems.widget
        val itemList = mutableListOf<Item<*>>()
        // A null style or size falls through to LARGE, so an unstyled widget renders its items at
        // the largest size.
        val itemSize = getItemSize(widget.style?.size)
        val callBack = widgetItems.callBack
        // Every builder appends to the same itemList, so the check below compares its final length
        // against the widget's item count.
        when (widget.widgetType) {
            WidgetType.Banner -> buildBanner(itemSize, widgetItems, itemList, callBack, widget)
            WidgetType.Button -> buildButton(itemSize, widgetItems, widget.style?.type, itemList, callBack)
            WidgetType.Product -> buildProduct(widgetItems, itemList, callBack, itemSize, widget)
            WidgetType.Event -> buildEvent(widgetItems, itemList, displayItems, callBack, widget)
            WidgetType.Ticket -> buildTicket(widgetItems, itemList, callBack)
            WidgetType.SocialPost -> buildSocialPost(widgetItems, itemList, callBack)
            WidgetType.Fixture -> buildFixture(widgetItems, itemList, callBack)
            WidgetType.GalleryCoverImage -> buildGalleryCoverImage(widgetItems, itemList, callBack, itemSize, widget)
            WidgetType.CountdownClock -> buildCountDownClock(widgetItems, itemList, callBack)
            WidgetType.News -> buildNews(widgetItems, itemList, callBack, itemSize, widget)
            WidgetType.FulfilmentPoint -> buildFFPoint(widgetItems, itemSize, widget, itemList)
            // Adds exactly one item whatever widgetItems.items contains, so a view-all is added
            // only if the widget also holds exactly one non-null item.
            WidgetType.FulfilmentPointCategorySelector -> itemList.add(FulfilmentPointCategorySelectorItem())
            WidgetType.SelectedEvent -> buildSelectedEvent(widgetItems, itemList)
            WidgetType.TicketProduct -> buildTicketProduct(widgetItems, itemList, itemSize, widget)
            else -> {
            }
        }
        // The "view all" entry is appended only once every widget item has produced a view
        if (itemsAreLoaded(itemList, widgetItems.items?.filterNotNull()) && widget.viewAllUrl.isNotNullOrBlank()) {
            // The view-all item uses the same size as the widget's items. It is added after
            // itemsAreLoaded has run, so it never counts towards that comparison.
            itemList.add(ViewAllItem(itemSize, widget.viewAllUrl!!))
        }

        return itemList
    }

    /**
     * Small widgets get SmallBannerItem, which takes no size. Any other size gets BannerItem with
     * that size. Both need a non-null callBack whenever at least one Banner is present.
     */
    private fun buildBanner(
        itemSize: ItemSize,
        widgetItems: WidgetItems,
        itemList: MutableList<Item<*>>,
        callBack: ((WidgetContentBody) -> Unit)?,
        widget: Widget
    ) {
        when (itemSize) {
            ItemSize.SMALL -> {
                widgetItems.items?.filterIsInstance<Banner>()?.forEach {
                    val style = widget.style
                    itemList.add(SmallBannerItem(it, callBack!!, style))
                }
            }
            else -> {
                widgetItems.items?.filterIsInstance<Banner>()?.forEach {
                    val style = widget.style
                    itemList.add(BannerItem(it, style, callBack!!, itemSize))
                }
            }
        }
    }

    /**
     * The style type reaches only the full-size ButtonItem. The small variant receives just the
     * button and the callback.
     */
    private fun buildButton(
        itemSize: ItemSize,
        widgetItems: WidgetItems,
        style: StyleType?,
        itemList: MutableList<Item<*>>,
        callBack: ((WidgetContentBody) -> Unit)?
    ) {
        when (itemSize) {
            ItemSize.SMALL -> {
                widgetItems.items?.filterIsInstance<Button>()?.forEach {
                    itemList.add(SmallButtonItem(it, callBack!!))
                }
            }
            else -> {
                widgetItems.items?.filterIsInstance<Button>()?.forEach {
                    itemList.add(ButtonItem(it, style, callBack!!))
                }
            }
        }
    }

    /**
     * Non-CountdownClock entries are skipped silently. Like the other skipped entries, this stops
     * the view-all item from appearing.
     */
    private fun buildCountDownClock(
        widgetItems: WidgetItems,
        itemList: MutableList<Item<*>>,
        callBack: ((WidgetContentBody) -> Unit)?
    ) {
        widgetItems.items?.filterIsInstance<CountdownClock>()?.forEach {
            itemList.add(CountdownItem(it, callBack!!))
        }
    }

    /**
     * Each card receives the same displayItems list and the widget itself, unchanged.
     */
    private fun buildEvent(
        widgetItems: WidgetItems,
        itemList: MutableList<Item<*>>,
        displayItems: List<DisplayResponseItem>?,
        callBack: ((WidgetContentBody) -> Unit)?,
        widget: Widget
    ) {
        widgetItems.items?.filterIsInstance<Event>()?.forEach {
            itemList.add(EventCardItem(it, displayItems, callBack!!, widget))
        }
    }

    /**
     * Fulfilment points take no callback, so this branch works even when widgetItems.callBack is
     * null.
     */
    private fun buildFFPoint(
        widgetItems: WidgetItems,
        itemSize: ItemSize,
        widget: Widget,
        itemList: MutableList<Item<*>>
    ) {
        widgetItems.items?.filterIsInstance<FulfilmentPoint>()?.forEach {
            itemList.add(FulfilmentPointsItem(it, itemSize, widget))
        }
    }

    private fun buildFixture(
        widgetItems: WidgetItems,
        itemList: MutableList<Item<*>>,
        callBack: ((WidgetContentBody) -> Unit)?
    ) {
        widgetItems.items?.filterIsInstance<Fixture>()?.forEach {
            itemList.add(FixtureItem(it, callBack!!))
        }
    }

    /**
     * Gallery cover widgets are built from Hero entries. Each Hero becomes a HeroItem that carries
     * the size and the widget.
     */
    private fun buildGalleryCoverImage(
        widgetItems: WidgetItems,
        itemList: MutableList<Item<*>>,
        callBack: ((WidgetContentBody) -> Unit)?,
        itemSize: ItemSize,
        widget: Widget
    ) {
        widgetItems.items?.filterIsInstance<Hero>()?.forEach {
            itemList.add(HeroItem(it, callBack!!, itemSize, widget))
        }
    }

    /**
     * The padding flag and style type are passed as separate nullable values rather than the whole
     * style object.
     */
    private fun buildNews(
        widgetItems: WidgetItems,
        itemList: MutableList<Item<*>>,
        callBack: ((WidgetContentBody) -> Unit)?,
        itemSize: ItemSize,
        widget: Widget
    ) {
        widgetItems.items?.filterIsInstance<News>()?.forEach {
            itemList.add(
                NewsItem(
                    it,
                    callBack!!,
                    itemSize,
                    widget.style?.padded,
                    widget.style?.type
                )
            )
        }
    }

    private fun buildProduct(
        widgetItems: WidgetItems,
        itemList: MutableList<Item<*>>,
        callBack: ((WidgetContentBody) -> Unit)?,
        itemSize: ItemSize,
        widget: Widget
    ) {
        widgetItems.items?.filterIsInstance<Product>()?.forEach {
            itemList.add(ProductCardItem(it, callBack!!, itemSize, widget))
        }
    }

    /**
     * Always adds at least one item. For example, two responses yield two items and zero responses
     * yield one placeholder.
     */
    private fun buildSelectedEvent(widgetItems: WidgetItems, itemList: MutableList<Item<*>>) {
        val selectedEventResponse =
            widgetItems.items?.filterIsInstance<SelectedEventResponse>() ?: emptyList()

        // Without any response a placeholder item is still shown
        if (selectedEventResponse.isEmpty()) {
            itemList.add(SelectedEventItem(null, null))
        } else {
            selectedEventResponse.forEach {
                itemList.add(SelectedEventItem(it.selectedEvents, it.event))
            }
        }
    }

    private fun buildSocialPost(
        widgetItems: WidgetItems,
        itemList: MutableList<Item<*>>,
        callBack: ((WidgetContentBody) -> Unit)?
    ) {
        widgetItems.items?.filterIsInstance<SocialPost>()?.forEach {
            itemList.add(SocialPostItem(it, callBack!!))
        }
    }

    /**
     * Every ticket in the widget shares the same ticketPassLink taken from widgetItems.
     */
    private fun buildTicket(
        widgetItems: WidgetItems,
        itemList: MutableList<Item<*>>,
        callBack: ((WidgetContentBody) -> Unit)?
    ) {
        widgetItems.items?.filterIsInstance<Ticket>()?.forEach {
            itemList.add(TicketItem(it, widgetItems.ticketPassLink, callBack!!))
        }
    }

    /**
     * No callback is passed here, so interaction for these items is handled outside this builder.
     */
    private fun buildTicketProduct(
        widgetItems: WidgetItems,
        itemList: MutableList<Item<*>>,
        itemSize: ItemSize,
        widget: Widget
    ) {
        widgetItems.items?.filterIsInstance<NTPProductItem>()?.forEach {
            itemList.add(TicketProductWidgetItem(it, itemSize, widget.style?.type, widget.style?.padded))
        }
    }

    /**
     * Only SMALL and MEDIUM map to their own sizes. LARGE, null and any other value all become
     * ItemSize.LARGE.
     */
    private fun getItemSize(styleSize: StyleSize?) = when (styleSize) {
        StyleSize.SMALL -> ItemSize.SMALL
        StyleSize.MEDIUM -> ItemSize.MEDIUM
        else -> ItemSize.LARGE
    }

    /**
     * True only when the non-null source list is non-empty and matches the built count. For
     * example, three Banners in a Banner widget yield 3 == 3, which is true. Two Banners plus one
     * Button yield 2 != 3, which is false. An empty source, which still produces a selected-event
     * placeholder, yields false.
     */
    private fun itemsAreLoaded(itemList: List<Item<*>>, widgetItems: List<WidgetItem>?) =
        widgetItems.isNullOrEmpty().not() && widgetItems?.size == itemList.size

    private inline fun <reified T : WidgetItem> WidgetItems.mapToInstance(): List<T> {
        return this.items?.filterIsInstance<T>() ?: emptyList()
    }
}
