/*
 * What the details screen can show: the event details, an error message, or loading.
 */
package com.dranotix.presencesdk.transfer.inapp.details.ui.interactions

import com.dranotix.presencesdk.transfer.inapp.details.ui.model.EventDetailUIModel

internal interface EventDetailsUIActions {
    fun showDetails(event: EventDetailUIModel)
    fun showError(errorMsg: String)
    fun showLoading()
}
