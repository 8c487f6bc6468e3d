/*
 * Lets the page presenter show a web page URL or an error message.
 */
package com.rendarex.sdk.fragment.page

import com.rendarex.common.util.mvp.MvpView

interface PageView : MvpView {

    fun presentWebPage(url: String)


    fun showErrorMessage(message: String?)
}
