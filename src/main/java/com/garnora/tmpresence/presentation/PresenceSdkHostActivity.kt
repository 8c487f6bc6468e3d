/*
 * Hosts the presence SDK screen once a user is logged in. onCreate injects fields, sets the layout
 * and toolbar, and starts the base class login flow. onUserLoggedIn shows a loading dialog,
 * registers a receiver that turns SDK screen broadcasts into analytics calls, and configures the
 * SDK. The SDK answers through this activity as its config listener: success starts the SDK in the
 * presenceSDK container, and failure shows an error dialog whose close button finishes the host.
 * onDestroy dismisses the dialog, unregisters the receiver and removes the config listener.
 */
package com.garnora.tmpresence.presentation

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.rendarex.axs.R
import com.rendarex.common.util.DialogUtil
import com.rendarex.common.util.RxBus
import com.rendarex.common.util.rxEvents.TriggerReviewFlow
import com.rendarex.data.interactor.firebase.FirebaseManager
import com.rendarex.sdk.activity.base.RequireLoginActivity
import com.garnora.tmpresence.databinding.ActivityHostPresenceSdkBinding
import com.garnora.tmpresence.di.injector.GarnoraTMPresence
import com.dranotix.presencesdk.PresenceSDK
import com.dranotix.presencesdk.login.PresenceSdkConfigListener
import com.dranotix.presencesdk.login.PresenceSimpleLoginListener
import com.dranotix.presencesdk.login.TMLoginApi
import javax.inject.Inject

class PresenceSdkHostActivity : RequireLoginActivity(), PresenceSdkConfigListener {

    private lateinit var binding: ActivityHostPresenceSdkBinding

    @Inject
    lateinit var firebaseManager: FirebaseManager

    /**
     * Created on first use. onDestroy calls dismiss on it, so it is created there if it was never
     * shown before.
     */
    private val loadingDialog: AlertDialog by lazy {
        DialogUtil.createLoadingDialog(this)
    }

    /**
     * Passed to PresenceSDK.start. A successful login publishes TriggerReviewFlow on RxBus, the
     * same event that onUserLoggedIn publishes when the SDK already has a session.
     */
    private val presenceSimpleLoginListener: PresenceSimpleLoginListener =
        object: PresenceSimpleLoginListener() {
            override fun onLogoutSuccessful(backendName: TMLoginApi.BackendName) {
                super.onLogoutSuccessful(backendName)
                // Log out Successful.
            }

            override fun onLoginSuccessful(
                backendName: TMLoginApi.BackendName,
                accessToken: String
            ) {
                super.onLoginSuccessful(backendName, accessToken)
                // Login Successful.
                RxBus.publish(TriggerReviewFlow())
            }

            override fun onLoginCancelled(backendName: TMLoginApi.BackendName) {
                super.onLoginCancelled(backendName)
            }
        }

    /**
     * Set only after a successful registration. It lets trackTmPresenceEvents register the
     * receiver at most once and lets onDestroy unregister only what was registered.
     */
    private var receiverRegistered = false

    /**
     * Each of the two SDK actions maps to its own FirebaseManager call. A null intent or any other
     * action logs nothing.
     */
    private val receiver = object : BroadcastReceiver(){
        override fun onReceive(context: Context?, intent: Intent?) {
            if ("com.dranotix.presencesdk.eventanalytic.action.MYTICKETSCREENSHOWED" == intent?.action) {
                // Track Launch
                firebaseManager.logTMPresenceTicketLaunch()
            }

            if("com.dranotix.presencesdk.eventanalytic.action.MYTICKETBARCODESCREENSHOWED" == intent?.action){
                // Track barcode action
                firebaseManager.logTMPresenceBarcodeLaunch()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the receiver can fire, because the receiver uses the injected
        // firebaseManager.
        GarnoraTMPresence.component.inject(this)
        binding = ActivityHostPresenceSdkBinding.inflate(layoutInflater)
        setContentView(binding.root)
        requireLoginFlow(savedInstanceState)
        setUpToolbar()
    }

    override fun onUserLoggedIn() {
        loadingDialog.show()
        // Track TMPresence Events
        trackTmPresenceEvents()

        // An existing SDK session publishes the review trigger here, since no login callback is
        // involved in that case.
        if(PresenceSDK.getPresenceSDK(applicationContext).isLoggedIn){
            RxBus.publish(TriggerReviewFlow())
        }
        configurePresenceSDK()
    }

    private fun configurePresenceSDK() {
        // Registered before setConfig, so the success or failure callback has a listener to reach.
        PresenceSDK.getPresenceSDK(applicationContext).registerConfigListener(this)
        // One flag sets the two modern-account arguments of setConfig and also the value passed to
        // setModernAccounts.
        val modernAccount = resources.getBoolean(R.bool.TicketmasterPresence_ModernAccount)

        val sdkEnvironment: PresenceSDK.SDKEnvironment
        // Only the exact string "staging" selects Preprod. A value such as "Staging" or "prod"
        // selects Production.
        if (STAGING_SDK_ENVIRONMENT == resources.getString(R.string.TicketmasterPresence_SDKEnvironment)) {
            sdkEnvironment = PresenceSDK.SDKEnvironment.Preprod
        } else {
            sdkEnvironment = PresenceSDK.SDKEnvironment.Production
        }

        // The same host environment goes to both setEnvironment and setConfig.
        val hostEnvironment = PresenceSDK.HostEnvironment.UK

        PresenceSDK.getPresenceSDK(applicationContext)
            .setEnvironment(sdkEnvironment, hostEnvironment)

        PresenceSDK.getPresenceSDK(applicationContext).setConfig(
            resources.getString(R.string.TicketmasterPresence_ConsumerKey_Android),
            resources.getString(R.string.AppDisplayName),
            true,
            modernAccount, modernAccount,
            hostEnvironment
        )

        PresenceSDK.getPresenceSDK(applicationContext).setModernAccounts(modernAccount)

    }

    /**
     * The listener is removed first, so no further configuration answer reaches this activity. The
     * SDK then starts inside the presenceSDK container.
     */
    override fun onPresenceSdkConfigSuccessful() {
        loadingDialog?.hide()
        PresenceSDK.getPresenceSDK(applicationContext).unregisterConfigListener(this)
        PresenceSDK.getPresenceSDK(applicationContext).start(
            this, com.garnora.tmpresence.R.id.presenceSDK, presenceSimpleLoginListener)
    }

    /**
     * The failure is shown in an error dialog, and closing it closes this host, which has nothing else to show.
     */
    override fun onPresenceSdkConfigFailed(errorMessage: String?) {
        loadingDialog.hide()
        PresenceSDK.getPresenceSDK(applicationContext).unregisterConfigListener(this)
        DialogUtil.showSimpleDialog(this, "", errorMessage, getString(R.string.close)) { _, _ -> finish() }
    }

    private fun setUpToolbar() {
        setSupportActionBar(findViewById<Toolbar>(com.garnora.tmpresence.R.id.tm_host_toolbar))
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
    }

    // TicketMaster Presence events track
    private fun trackTmPresenceEvents() {
        // Repeat calls return here, which stops the same receiver from being registered twice.
        if (receiverRegistered) return
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.dranotix.presencesdk.eventanalytic.action.MYTICKETSCREENSHOWED")
        intentFilter.addAction("com.dranotix.presencesdk.eventanalytic.action.MYTICKETBARCODESCREENSHOWED")
        // The SDK sends these broadcasts from this app, so the receiver need not be exported.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(receiver, intentFilter)
        }
        receiverRegistered = true
    }

    /**
     * The check runs after the default back handling. An empty fragment list means nothing is left
     * to show, so the dialog is hidden and the host finishes.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if(supportFragmentManager.fragments.isEmpty()){
                loadingDialog.hide()
                finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the lazily created dialog so it is not left showing on a destroyed activity.
        loadingDialog.dismiss()
        // unregisterReceiver throws for a receiver that was never registered, hence the flag
        // check.
        if (receiverRegistered) unregisterReceiver(receiver)
        // A configuration answer arriving after this must not reach a destroyed activity.
        PresenceSDK.getPresenceSDK(applicationContext).unregisterConfigListener(this)
    }

    companion object {
        /**
         * Compared with the TicketmasterPresence_SDKEnvironment string resource to choose the
         * Preprod environment.
         */
        const val STAGING_SDK_ENVIRONMENT = "staging"
    }
}
