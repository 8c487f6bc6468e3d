/*
 * Exposes the view model's web page navigation as a plain function that takes the URL.
 */
package com.belrelia.sdk.ui.template.tickets.details

internal class NavigateToWebPageReference(
        private val model: MobileIdTicketDetailsWidgetViewModel
) : (String) -> Unit {
    override fun invoke(url: String) = model.navigateToWebPage(url)
}
