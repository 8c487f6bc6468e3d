/*
 * Top-level string constants for this package, each a key naming one kind of content, from buttons
 * and events to tickets, products and venue social links.
 */
package com.rendarex.common.widget

const val BUTTON = "button"
const val EVENT = "event"
const val SOCIAL_POST = "socialPost"

const val TICKET = "ticket"
const val TICKET_PRODUCT = "ticketProduct"

const val MESSAGE = "message"
const val BANNER = "banner"
const val FIXTURE = "fixture"
const val HERO = "hero"

const val FULFILMENT_POINTS = "fulfilmentPoint"
const val FULFILMENT_POINT_CATEGORY = "fulfilmentPointCategorySelector"

const val NEWS = "news"

const val PRODUCT = "product"

const val COUNTDOWN_CLOCK = "countdownClock"
const val VENUE_SOCIAL_LINKS = "venueSocialLinks"

const val SELECTED_EVENT = "selectedEvent"
