package com.garnora.type

import com.apollographql.apollo3.api.EnumType

enum class WidgetType(
  val rawValue: String
) {
  /**
   * Product product
   */
  Product("Product"),
  /**
   * Button button
   */
  Button("Button"),
  /**
   * Banner banner
   */
  Banner("Banner"),
  /**
   * Event event
   */
  Event("Event"),
  /**
   * Fixture fixture
   */
  Fixture("Fixture"),
  /**
   * Clock countdownClock
   */
  CountdownClock("CountdownClock"),
  /**
   * Gallery Cover Image galleryCoverImage
   */
  GalleryCoverImage("GalleryCoverImage"),
  /**
   * News news
   */
  News("News"),
  /**
   * Ticket ticket
   */
  Ticket("Ticket"),
  /**
   * TicketProduct ticketProduct
   */
  TicketProduct("TicketProduct"),
  /**
   * FulfilmentPoint fulfilmentPoint
   */
  FulfilmentPoint("FulfilmentPoint"),
  /**
   * SocialPost socialPost
   */
  SocialPost("SocialPost"),
  /**
   * FulfilmentPointCategorySelector fulfilmentPointCategorySelector
   */
  FulfilmentPointCategorySelector("FulfilmentPointCategorySelector"),
  /**
   * SelectedEvent selectedEvent
   */
  SelectedEvent("SelectedEvent"),
  /**
   * Dynamic dynamic
   */
  Dynamic("Dynamic"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The 15 known raw values, capitalised like the constants. UNKNOWN__ is kept out, so this
     * list, knownValues and the constants must stay in step.
     */
    val type: EnumType = EnumType(
          name = "WidgetType",
          values = listOf("Product", "Button", "Banner", "Event", "Fixture", "CountdownClock",
              "GalleryCoverImage", "News", "Ticket", "TicketProduct", "FulfilmentPoint", "SocialPost",
              "FulfilmentPointCategorySelector", "SelectedEvent", "Dynamic")
        )

    /**
     * Returns only the 15 known constants, in declaration order, for callers that must skip the
     * fallback.
     */
    fun knownValues(): Array<WidgetType> = arrayOf(
          Product,
          Button,
          Banner,
          Event,
          Fixture,
          CountdownClock,
          GalleryCoverImage,
          News,
          Ticket,
          TicketProduct,
          FulfilmentPoint,
          SocialPost,
          FulfilmentPointCategorySelector,
          SelectedEvent,
          Dynamic
        )

    /**
     * Case-sensitive: "Product" matches but "product" gives UNKNOWN__. Unmatched input falls back
     * instead of throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String): WidgetType = values().find { it.rawValue == rawValue }
          ?: UNKNOWN__
  }
}
