/*
 * Two actions, ORDER and WALLET, for this package's flows.
 */
package com.dranotix.presencesdk.venuenext

enum class VenueNextAction { ORDER, WALLET }
