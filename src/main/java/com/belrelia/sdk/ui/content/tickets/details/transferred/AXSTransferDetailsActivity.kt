/*
 * Hosts the review-transfer navigation graph for one order and reports back whether the transfer
 * was revoked. getIntent passes the order's unique id and the recipient email as the review
 * fragment's arguments. onCreate resets the result view model and observes its revoked flag. Each
 * delivered value is returned as an OK result, and then the activity finishes.
 */
package com.belrelia.sdk.ui.content.tickets.details.transferred

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.belrelia.sdk.models.AXSOrder
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.utils.observeLater
import com.belrelia.sdk.ui.content.tickets.details.transferred.review.ReviewTransferFragmentArgs
import com.belrelia.sdk.ui.content.tickets.details.transferred.review.ReviewTransferResultViewModel
import com.belrelia.sdk.ui.integration.AXSIntegrationActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class AXSTransferDetailsActivity : AXSIntegrationActivity(R.navigation.axs_order_detail_review_transfer) {

    companion object {
        /**
         * AXSOpenTransfer reads this key and treats its absence as false.
         */
        const val KEY_RESULT_RECALLED = "com.belrelia.sdk.tickets.transfer.recalled"

        fun getIntent(
            context: Context,
            order: AXSOrder,
            recipientEmail: String
        ): Intent {
            return Intent(context, AXSTransferDetailsActivity::class.java)
                .putExtras(
                    ReviewTransferFragmentArgs(
                        order.uniqueOrderId,
                        recipientEmail
                    ).toBundle()
                )
        }
    }

    private val model: ReviewTransferResultViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on every creation, including recreation from saved state, and it comes before
        // the observer is attached.
        model.clearState()
        model.isRevoked.observeLater(this) { wasRevoked ->
            setResult(Activity.RESULT_OK, Intent().putExtra(KEY_RESULT_RECALLED, wasRevoked))
            finish()
        }
    }
}
