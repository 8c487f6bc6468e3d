/*
 * Hosts the your-tickets navigation graph: onCreate reads an override flag from the launch intent,
 * reloads order history, then watches the shared tickets model's signed-out state. Once signed
 * out, it returns RESULT_OK carrying the flag, finishes, and opens the account screen unless the
 * flag is set.
 */
package com.belrelia.sdk.ui.content.tickets

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.data.models.AppViewModel
import com.belrelia.sdk.ui.content.account.AXSMyAccountActivity
import com.belrelia.sdk.ui.integration.AXSIntegrationActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class AXSYourTicketsActivity : AXSIntegrationActivity(R.navigation.axs_your_tickets) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra reads as false, so by default the account screen opens after sign-out.
        overrideSignOutNavigation = intent.getBooleanExtra(
            ARG_OVERRIDE_SIGNOUT_NAVIGATION,
            false
        )

        model.reloadOrderHistory(true)

        sharedModel.signedOut.observe(this) { isSignedOut ->
            if (isSignedOut) {
                // The result echoes the flag; for example, true tells the caller it must route the
                // user itself.
                setResult(
                    Activity.RESULT_OK, Intent().putExtra(
                        RES_SIGNED_OUT,
                        overrideSignOutNavigation
                    )
                )
                finish()
                if (!overrideSignOutNavigation) {
                    startActivity(Intent(this, AXSMyAccountActivity::class.java))
                }
            }
        }
    }

    /**
     * Koin resolves both models lazily, on first use inside onCreate.
     */
    private val model: AppViewModel by viewModel()
    private val sharedModel: TicketsSharedViewModel by viewModel()

    /**
     * Kept in a field because the observer reads it each time the signed-out state changes.
     */
    private var overrideSignOutNavigation = false

    companion object {

        //returned when the user is signed out
        const val RES_SIGNED_OUT = "com.belrelia.sdk.tickets.signed_out"

        //when set, the screen does not open the account screen after sign-out
        private const val ARG_OVERRIDE_SIGNOUT_NAVIGATION =
            "com.belrelia.sdk.tickets.override_signout_navigation"

        fun getIntent(context: Context, overrideSignoutNavigation: Boolean = false) =
            Intent(context, AXSYourTicketsActivity::class.java).putExtra(
                ARG_OVERRIDE_SIGNOUT_NAVIGATION,
                overrideSignoutNavigation
            )
    }

}
