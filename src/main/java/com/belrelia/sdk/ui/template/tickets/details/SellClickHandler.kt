/*
 * Handles a sell button tap. An account that may not perform ticket operations gets a dialog,
 * whose positive button leads to account confirmation. Any other account either goes straight to
 * selling or first has the Form 1099 status reloaded.
 */
package com.belrelia.sdk.ui.template.tickets.details

import android.app.AlertDialog
import android.view.View
import com.belrelia.sdk.ui.R

internal class SellClickHandler(val view: AXSMobileIdTicketDetailsView) :
    (View) -> Unit {
    override fun invoke(button: View) {
        if (!view.model.isTicketOperationsAllowedForAccount()) {
            AlertDialog.Builder(view.context, R.style.Axs_Theme_Light_AlertDialog)
                    .setTitle(R.string.axs_ticket_detail_temp_account_alert_sell_header)
                    .setMessage(R.string.axs_ticket_detail_temp_account_alert_body)
                    .setPositiveButton(
                        R.string.axs_ticket_detail_temp_account_alert_btn_positive,
                        ShowSellAlertListener(
                            this
                        )
                    )
                    .setNegativeButton(
                        R.string.axs_ticket_detail_temp_account_alert_btn_negative,
                        ShowSellNegativeListener
                    )
                    .show()
        } else {
            // If no form was initially required, the reload is skipped and selling opens at once.
            if (!view.model.initialForm1099Required) view.goToSell()
            else view.model.reload1099Status()
        }

        // Tracking runs on every tap, whichever branch ran, including the dialog branch. It sends
        // the ticket count produced by the sell mapper.
        view.trackEvent("ticketBarcodeSell",
                SellTrackingMapper
        )
    }
}
