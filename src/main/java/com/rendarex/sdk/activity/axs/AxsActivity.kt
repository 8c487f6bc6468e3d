package com.rendarex.sdk.activity.axs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.ui.content.tickets.AXSYourTicketsActivity
import com.rendarex.axs.manager.AxsManagerImpl
import com.rendarex.common.util.DialogUtil
import com.rendarex.common.util.RxBus
import com.rendarex.common.util.rxEvents.TriggerReviewFlow
import com.rendarex.data.manager.ticket.axs.AxsManagerInterface
import com.rendarex.sdk.activity.base.RequireLoginActivity
import com.rendarex.sdk.activity.login.LoginActivity
import com.rendarex.sdk.external.RendaRex
import javax.inject.Inject

class AxsActivity : RequireLoginActivity() {
    @Inject lateinit var axsManagerInterface: AxsManagerInterface

    private val loadingDialog by lazy { DialogUtil.createLoadingDialog(this) }

    companion object {
        fun newIntent(context: Context?): Intent {
            return Intent(context, AxsActivity::class.java)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //if returning from axs Login
        if (requestCode == AxsManagerImpl.AXS_ACTIVITY_LOGIN_CODE) {
            // After a successful AXS login, open the tickets screen, store the user's email and
            // post the access token. Any other result closes this screen.
            if (resultCode == Activity.RESULT_OK) {
                startActivity(Intent(this, AXSYourTicketsActivity::class.java))
                RxBus.publish(TriggerReviewFlow())
                preferences.setAxsUserEmail(AXSSDK.getUser().profile.userProfile?.email)
                axsManagerInterface.getTicketAuthAndPostAccessToken(this)
            } else {
                finish()
            }
        } else if (requestCode == AxsManagerImpl.AXS_ACTIVITY_TICKET_CODE) { //returning from Axs tickets page
            RxBus.publish(TriggerReviewFlow())
            finish()
        } else if (requestCode != LoginActivity.LOGIN_REQUEST_CODE) { //the login request code is ignored
            // Every request code not handled above, except the login one, ends this activity.
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inject before the login flow starts, because onUserLoggedIn uses axsManagerInterface.
        RendaRex.getComponent().inject(this)

        // The loading dialog stays up during the login flow and is dismissed only in onDestroy.
        loadingDialog.show()
        requireLoginFlow(savedInstanceState)
        preferences.setWasAxsOpened(true)

    }

    override fun onUserLoggedIn() {
        axsManagerInterface.attemptToShowAxs(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismiss the dialog so it does not outlive the activity, then release the manager's
        // disposables.
        loadingDialog.dismiss()
        axsManagerInterface.clearDisposable()
    }
}
