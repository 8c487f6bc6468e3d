package co.uk.dranotix.ticketmastersdk

interface TicketmasterListener {

    /**
     * Triggered when log in action doesn't ends with success
     * @param errorMessage Message with description
     */
    fun onLoginFail(errorMessage: String)

    /**
     * Triggered when log in action ends with success
     */
    fun onLoginSuccess()

    /**
     * Triggered when log in action was canceled by user
     */
    fun onLoginCancel()

    /**
     * Triggered when fetching ticket list from server ends with success
     */
    fun onFetchTicketsSuccess()

    /**
     * Triggered when fetching ticket list from server ends with error
     * @param errorMessage Message with description
     */
    fun onFetchTicketsFail(errorMessage: String)
}
