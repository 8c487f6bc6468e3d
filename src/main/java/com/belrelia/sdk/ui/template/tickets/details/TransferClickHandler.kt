/*
 * Handles a transfer button tap by checking three cases in order. A restricted account gets a
 * dialog that offers account confirmation. A blocked transfer state gets a notice with only an OK
 * button. Otherwise the view model starts the transfer.
 */
package com.belrelia.sdk.ui.template.tickets.details

import android.app.AlertDialog
import android.view.View
import com.belrelia.sdk.ui.R

internal class TransferClickHandler(
    val view: AXSMobileIdTicketDetailsView
) : (View) -> Unit {

    override fun invoke(button: View) {
        // The account check comes first, so a restricted account sees this dialog even when
        // transfer is also blocked.
        if (!view.model.isTicketOperationsAllowedForAccount()) {
            AlertDialog.Builder(view.context, R.style.Axs_Theme_Light_AlertDialog)
                    .setTitle(R.string.axs_ticket_detail_temp_account_alert_transfer_header)
                    .setMessage(R.string.axs_ticket_detail_temp_account_alert_body)

                    .setPositiveButton(
                        R.string.axs_ticket_detail_temp_account_alert_btn_positive,
                        ShowTransferAlertListener(
                            this
                        )
                    )
                    .setNegativeButton(
                        R.string.axs_ticket_detail_temp_account_alert_btn_negative,
                        TransferAlertNegativeListener
                    )
                    .show()
        } else if (view.model.state.value?.transferState == MobileIdTicketDetailsWidgetViewModel.State.TransferState.Blocked) {
            // This branch runs only for allowed accounts whose current state marks transfer as
            // blocked. A null state value falls through to the transfer call.
            AlertDialog.Builder(view.context, R.style.Axs_Theme_Light_AlertDialog)
                    .setMessage(R.string.axs_mobile_id_transfer_blocked_message)
                    .setNeutralButton(
                        R.string.axs_app_ok,
                        TransferBlockedOkListener
                    )
                    .show()
        } else {
            view.model.transferClick()
        }

        // Fires on every tap, including taps that only showed a dialog.
        view.trackEvent("ticketBarcodeTransfer",
            TransferTrackingMapper
        )
    }
}
