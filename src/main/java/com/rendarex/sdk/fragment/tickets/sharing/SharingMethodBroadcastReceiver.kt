/*
 * Sets a shared flag on TicketShareFragment whenever any broadcast reaches this receiver, whatever
 * the intent holds.
 */
package com.rendarex.sdk.fragment.tickets.sharing

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.rendarex.sdk.fragment.tickets.TicketShareFragment

class SharingMethodBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        TicketShareFragment.wasShared = true
    }
}
