/*
 * Holds the notices the tickets screens can raise; the sealed class keeps a when over them
 * exhaustive.
 */
package com.belrelia.sdk.ui.content.tickets

import com.belrelia.sdk.models.AXSCharity

class Tickets {
    sealed class Notification {
        object NoInternet : Notification()
        object OrderHistoryFailed : Notification()
        object AccountVerificationRequired : Notification()
        object VerificationEmailSent : Notification()
        /**
         * The charity may be null.
         */
        data class RefundDonated(val charity: AXSCharity?) : Notification()
    }
}
