/*
 * Lists the resource kinds a WidgetResource's type field can name.
 */
package com.rendarex.data.model.widget

enum class WidgetResourceType {
    BANNER,
    EVENT,
    OFFER,
    MESSAGE,
    LOCATION,
    FULFILMENT_POINT_CATEGORY,
    VENUE_SOCIAL_LINKS,
    SOCIAL_POST,
    BUTTON
}
