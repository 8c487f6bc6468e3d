package com.dranotix.presencesdk.event_tickets

/** What the tickets screen tells the views over its tickets: the space the keyboard takes, and whether the save-to-phone banner shows. */
interface EventTicketsInterface {
    fun calcSoftKeyboardSize(): Int
    fun isAddToPhoneBannerDisplayed(): Boolean
}
