package com.belrelia.sdk.ui.template.tickets

/**
 * Predicate to indicate if order information for a particular view holders non-null.
 */
object HasInfoPredicate : (YourTicketsWidgetViewModel.AvailableOrderInfo?) -> Boolean {
    /**
     * True only for non-null info, which makes it the exact inverse of IsNullInfoPredicate.
     */
    override fun invoke(info: YourTicketsWidgetViewModel.AvailableOrderInfo?) = info != null
}
