package com.belrelia.sdk.ui.template.social

import android.net.Uri
import com.belrelia.sdk.ui.base.utils.UI
import kotlinx.coroutines.withContext

/**
 * Gets the dialog's result from the redirect Uri, then closes the dialog with it on the UI
 * context.
 */
internal suspend fun <Data> OAuthDialog<Data>.handleUri(uri: Uri) {
    val data = proceedRedirectUrl(uri)
    withContext(UI) {
        close(data)
    }
}
