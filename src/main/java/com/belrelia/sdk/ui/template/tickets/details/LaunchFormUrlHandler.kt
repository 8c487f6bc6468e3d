/*
 * Opens a form URL in the browser using the context of the handler's view. If that context is
 * null, nothing is launched.
 */
package com.belrelia.sdk.ui.template.tickets.details

import android.net.Uri
import com.belrelia.sdk.ui.base.utils.ext.launchInBrowser

internal class LaunchFormUrlHandler(private val handler: LoadableStateHandler) :
    (String) -> Unit {
    override fun invoke(url: String) {
        handler.view.context?.launchInBrowser(Uri.parse(url))
    }
}
