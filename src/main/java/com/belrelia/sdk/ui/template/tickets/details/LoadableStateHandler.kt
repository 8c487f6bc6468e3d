/*
 * Reacts to a boolean loadable state. While it is loading, the sell loader stands in for the sell
 * button. Once loading ends, true shows the Form 1099 alert and false opens the sell flow.
 */
package com.belrelia.sdk.ui.template.tickets.details

import com.belrelia.sdk.ui.base.utils.LoadableLiveDataState
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrInvisible

internal class LoadableStateHandler(
    val view: AXSMobileIdTicketDetailsView
) : (LoadableLiveDataState<Boolean>) -> Unit {

    override fun invoke(state: LoadableLiveDataState<Boolean>) {
        view.binding.axsUserMobileIdSellLoader.makeVisibleOrInvisible(state.isLoading)
        view.binding.axsUserMobileIdSell.makeVisibleOrInvisible(!state.isLoading)
        if (!state.isLoading) {
            // The data must be non-null once loading has finished, because a null value throws
            // here.
            if (state.data!!) {
                view.form1099Helper.showFormAlertIfRequired(
                    view.context,
                    view.model.order.region,
                    LaunchFormUrlHandler(
                        this
                    )
                )
            } else {
                view.goToSell()
            }
        }
    }
}
