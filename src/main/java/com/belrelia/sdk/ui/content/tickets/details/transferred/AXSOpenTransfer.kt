/*
 * Launches the transfer-details activity for an order and recipient email, and turns that
 * activity's boolean result extra into the contract's output.
 */
package com.belrelia.sdk.ui.content.tickets.details.transferred

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.belrelia.sdk.models.AXSOrder

class AXSOpenTransfer : ActivityResultContract<AXSOpenTransfer.Params, Boolean>() {

    data class Params(val order: AXSOrder, val recipientEmail: String)

    override fun createIntent(context: Context, input: Params): Intent {
        return AXSTransferDetailsActivity.getIntent(context, input.order, input.recipientEmail)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        // A result code other than RESULT_OK, a null intent or a missing extra all give false.
        val data = intent?.takeIf { resultCode == Activity.RESULT_OK }
        return data?.getBooleanExtra(AXSTransferDetailsActivity.KEY_RESULT_RECALLED, false) ?: false
    }
}
