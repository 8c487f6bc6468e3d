/*
 * View contract for opening a URL and showing a nullable error message.
 */
package com.rendarex.sdk.view.dialog

import com.rendarex.common.util.mvp.MvpView

interface TicketHelpDialogView : MvpView {
    fun createWebPageIntent(url: String)

    fun showErrorMessage(message: String?)
}
