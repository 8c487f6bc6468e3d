/*
 * Activity result contract that starts AXSWebPageActivity for a given URL and title, using that
 * activity's getIntent helper.
 */
package com.belrelia.sdk.ui.content.other

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

internal class AXSOpenUrl : ActivityResultContract<AXSOpenUrl.Params, Unit>() {

    data class Params(
        val url: String,
        val title: String,
    )

    override fun createIntent(context: Context, input: Params): Intent =
        AXSWebPageActivity.getIntent(context, input.url, input.title)

    /**
     * Whatever result code or data the activity returns is ignored.
     */
    override fun parseResult(resultCode: Int, intent: Intent?) = Unit
}
