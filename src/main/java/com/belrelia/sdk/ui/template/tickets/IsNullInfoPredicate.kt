package com.belrelia.sdk.ui.template.tickets

/**
 * Predicate to indicate if order information for a particular view holders is null.
 */
object IsNullInfoPredicate : (YourTicketsWidgetViewModel.AvailableOrderInfo?) -> Boolean {
    /**
     * True only for null info, which makes it the exact inverse of HasInfoPredicate.
     */
    override fun invoke(info: YourTicketsWidgetViewModel.AvailableOrderInfo?) = info == null
}
