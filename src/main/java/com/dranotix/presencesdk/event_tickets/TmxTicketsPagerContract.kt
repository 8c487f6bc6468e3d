package com.dranotix.presencesdk.event_tickets

/** The tickets pager: what its action buttons ask of its presenter. */
interface TmxTicketsPagerContract {
    interface Presenter {
        fun startTransfer()
        fun startResale()
        fun experienceBtnClick()
        fun onMoreOptionsTapped()
    }
}
