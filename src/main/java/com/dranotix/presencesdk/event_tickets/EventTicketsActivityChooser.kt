/*
 * Picks which tickets screen an Intent targets, based on the enableNewTicketsScreen config flag.
 * The Intent is returned without being started.
 */
package com.dranotix.presencesdk.event_tickets

import android.content.Context
import android.content.Intent

import com.dranotix.presencesdk.login.ConfigManager

class EventTicketsActivityChooser {

    companion object{
        fun chooseActivity(launchFrom: Context, configManager: ConfigManager): Intent {
            return if (configManager.enableNewTicketsScreen) {
                Intent(launchFrom, EventTicketsView::class.java)
            } else {
                Intent(launchFrom, TmxEventTicketsView::class.java)
            }
        }
    }
}
