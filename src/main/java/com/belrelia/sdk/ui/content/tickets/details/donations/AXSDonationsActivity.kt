/*
 * Runs the donations navigation graph as an activity and returns the chosen charity to whoever
 * started it. getIntent passes the order's id as extras, and onCreate observes the shared view
 * model's donatedCharity, setting RESULT_OK and finishing once it emits.
 */
package com.belrelia.sdk.ui.content.tickets.details.donations

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.belrelia.sdk.models.AXSOrder
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.utils.observeLater
import com.belrelia.sdk.ui.integration.AXSIntegrationActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class AXSDonationsActivity : AXSIntegrationActivity(R.navigation.axs_donations) {
    /**
     * Resolved lazily through Koin on first access.
     */
    private val model: DonationsSharedViewModel by viewModel()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Return the donated charity (if any) to the caller and close the flow
        model.donatedCharity.observeLater(this) { charity ->
            val intent = Intent()
            // A null charity still yields RESULT_OK, only without the KEY_CHARITY extra, so
            // callers should read a missing extra as no donation.
            if (charity != null) {
                intent.putExtra(KEY_CHARITY, charity)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    companion object {
        const val KEY_CHARITY = "charity"
        /**
         * Only the order's uniqueOrderId travels, bundled through DonationsFragmentArgs rather
         * than the whole AXSOrder.
         */
        fun getIntent(
            context: Context,
            order: AXSOrder,
        ): Intent = Intent(context, AXSDonationsActivity::class.java)
            .putExtras(DonationsFragmentArgs(order.uniqueOrderId).toBundle())
    }
}
