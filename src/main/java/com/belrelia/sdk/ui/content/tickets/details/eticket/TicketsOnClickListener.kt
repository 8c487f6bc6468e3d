package com.belrelia.sdk.ui.content.tickets.details.eticket

import android.app.AlertDialog
import android.view.View

import com.belrelia.sdk.ui.R

/**
 * Handles the sell click. Accounts without ticket operations allowed see an alert offering to
 * confirm the account; other accounts either go to the sell flow or reload the 1099 status
 * if it is still required.
 */
internal class TicketsOnClickListener(internal val fragment: ETicketsFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        // Accounts without ticket operations only see the confirmation alert and never reach the
        // sell flow from this click.
        if (!fragment.model.isTicketOperationsAllowedForAccount) {
           val dialog = AlertDialog.Builder(fragment.context, R.style.Axs_Theme_Light_AlertDialog)
                .setTitle(R.string.axs_ticket_detail_temp_account_alert_sell_header)
                .setMessage(R.string.axs_ticket_detail_temp_account_alert_body)
               .setPositiveButton(
                   R.string.axs_ticket_detail_temp_account_alert_btn_positive,
                   TempAccountAlertPositiveListener(this)
               )
            .setNegativeButton(R.string.axs_ticket_detail_temp_account_alert_btn_negative, TempAccountAlertNegativeListener)

            dialog.show()
        } else {
            // While the initial 1099 form is required, a click only reloads its status and does
            // not open selling.
            if(!fragment.model.initialForm1099Required) {
               fragment.goToSell()
            } else {
                fragment.model.reload1099Status()
            }
        }
    }
}
