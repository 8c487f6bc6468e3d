/*
 * Hosts the main screen after login. onCreate injects dependencies, binds the presenter, reads
 * module flags and registers RxBus listeners, then picks the first screen through the login and
 * deep-link checks. requireLoginFlow, onUserLoggedIn and handleDeeplink form one path. It ends in
 * the login screen, in a fresh MainFragment placed in main_container, or in a redirect that
 * finishes this activity. Flags set during setup gate the later VenueNext and Aruba calls from
 * onDestroy and the public start methods. The reviewRequested flag links an RxBus event to the
 * next onResume.
 */
package com.alriza.core.activity.main

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import com.alriza.core.R
import com.alriza.core.activity.BaseApplication
import com.alriza.core.activity.event.EventActivity
import com.alriza.core.activity.main.fragment.MainFragment
import com.alriza.core.activity.main.tabBar.TabManager
import com.alriza.core.activity.main.utils.redirectToDeepLinkTarget
import com.alriza.core.databinding.ActivityMainBinding
import com.rendarex.common.dynamicModules.aruba.ArubaManager
import com.rendarex.common.dynamicModules.reviews.ReviewsManager
import com.rendarex.common.extensions.checkStringLengthAndGetChars
import com.rendarex.common.fragment.fulfilmentPointCategorySelector.FulfilmentPointCategorySelectorFragment
import com.rendarex.common.util.DialogUtil
import com.rendarex.common.util.RxBus
import com.rendarex.common.util.rxEvents.FfpCategorySelectorClicked
import com.rendarex.common.util.rxEvents.TriggerEventActivity
import com.rendarex.common.util.rxEvents.TriggerReviewFlow
import com.rendarex.data.dynamicModules.tmpresence.TMPresenceManager
import com.rendarex.data.dynamicModules.venuenext.VenueNextManager
import com.rendarex.data.manager.payment.defaultPayment.DefaultPaymentManager
import com.rendarex.data.util.model.FirebaseInfo
import com.rendarex.sdk.activity.base.RequireLoginActivity
import com.rendarex.sdk.activity.login.LoginActivity
import com.rendarex.sdk.fragment.shop.ShopAgeFragment
import com.rendarex.sdk.util.askForLogin
import javax.inject.Inject

/**
 * Implements MainView for the presenter's callbacks, and ShopAgeFragment.OnCancel so the shop age
 * selector's cancel reaches the current MainFragment.
 */
class MainActivity : RequireLoginActivity(), MainView, ShopAgeFragment.OnCancel {

    @Inject
    lateinit var presenter: MainPresenter

    @Inject
    lateinit var venueNextManager: VenueNextManager

    @Inject
    lateinit var reviewManager: ReviewsManager

    @Inject
    lateinit var arubaManager: ArubaManager

    @Inject
    lateinit var tmPresenceManager: TMPresenceManager

    @Inject
    lateinit var defaultPaymentManager: DefaultPaymentManager

    private lateinit var binding: ActivityMainBinding

    /**
     * Last MainFragment placed in main_container, kept to forward permission results and the shop
     * age cancel; null until openMainFragment first runs.
     */
    private var fragment: MainFragment? = null

    private var alertDialog: AlertDialog? = null

    /**
     * Read once in setUpVenueNext; gates every VenueNext call, including the cleanup in onDestroy.
     */
    private var venueNextModuleEnabled: Boolean = false

    var vgsModuleEnabled: Boolean = false

    private var arubaModuleEnabled: Boolean = false

    /**
     * Set by a TriggerReviewFlow event and consumed by the next requestReviewFlow, so the review
     * prompt waits until the activity resumes.
     */
    private var reviewRequested: Boolean = false

    companion object {
        private const val INTENT_ACTION = "android.intent.action.VIEW"
        private const val VN_WALLET = "wallet"

        /**
         * Runs once when the class loads, before any instance inflates layouts, letting AppCompat
         * load vector drawables through resources.
         */
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first, since presenter and the managers are lateinit and every
        // following step uses them.
        BaseApplication.get(this)
                .component.inject(this)

        // inflate the layout using view binding
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Module flags are set here before requireLoginFlow runs, and the presenter is bound
        // before the subscriptions are handed to it.
        setUpPresenter()
        setUpAruba()
        setUpVgs()
        setUpVenueNext()
        setAnalyticsIds(preferences.getUserId(), preferences.getDeviceId())
        subscribeToTriggerEventActivity()
        subscribeToTriggerReviewFlow()
        subscribeToFfpCategorySelectorClicks()
        requireLoginFlow(null)
        presenter.trackPushNotification(intent)
    }

    override fun isUsingDynamicTheme(): Boolean {
        return true
    }

    /**
     * Unbinding first makes presenter.isViewAttached false for any later check in
     * onActivityResultHandler.
     */
    override fun onDestroy() {
        presenter.unBindView()

        super.onDestroy()

        if (remoteConfig.useArubaProximity() && arubaModuleEnabled) {
            arubaManager.initializeAndCallAruba {
                arubaManager.arubaFeature?.stopMonitoring(it)
            }
        }

        // VenueNext is only torn down when setUpVenueNext initialized it.
        if (venueNextModuleEnabled) {
            venueNextManager.initializeAndCallVenueNext {
                venueNextManager.venueNextFeature?.onClearDisposables()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        presenter.onResume()

        // Runs on every resume but acts only when a review event arrived since the last request.
        requestReviewFlow()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Activity.getIntent keeps returning the launch intent unless replaced, so it is swapped
        // before the deep link is handled and the push notification tracked.
        this.intent = intent
        handleDeeplink()
        presenter.trackPushNotification(intent)
    }

    override fun onUserLoggedIn() {
        if (deepLink == null)
            openMainFragment()
        else
            handleDeeplink()
    }

    override fun openLoginActivity() {
        askForLogin()
    }

    /**
     * Login is forced for a logged-out user only when there is no deep link authority or the link
     * is the VenueNext wallet. Example: logged out, authority equal to app_url_venuenext and path
     * "wallet" opens login; logged out with any other authority goes on to onUserLoggedIn without
     * login.
     */
    override fun requireLoginFlow(savedInstanceState: Bundle?) {
        val PREFIX = getString(R.string.app_url_venuenext)
        val isVNWallet = deepLinkAuthority == PREFIX && deepLinkPath.equals(VN_WALLET)

        if (!preferences.isUserLoggedIn() && (deepLinkAuthority == null || isVNWallet)) {
            openLoginActivity()
        } else {
            onUserLoggedIn()
        }
    }

    /**
     * Links whose authority is the main host or a main tab stay here and reach MainFragment; any
     * other link is redirected and this activity finishes.
     */
    private fun handleDeeplink() {
        if (deepLink != null) {
            if (deepLinkAuthority == getString(R.string.app_url_host_main) ||
                    TabManager.isOneOfMainTabs(deepLinkAuthority)) {
                openMainFragment()
            } else {
                redirectToDeepLinkTarget()
                finish()
            }
        } else {
            openMainFragment()
        }
    }

    private fun onActivityResultHandler(requestCode: Int, resultCode: Int) {
        // When the login screen is cancelled, forced login is on and the user is
        // still logged out, login is asked for again. The attached-view check skips this once the
        // presenter has been unbound.
        if (requestCode == LoginActivity.LOGIN_REQUEST_CODE
                && resultCode == RESULT_CANCELED
                && remoteConfig.isForceLoginActivated()
                && !preferences.isUserLoggedIn()
                && presenter.isViewAttached()) {
            openLoginActivity()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        onActivityResultHandler(requestCode, resultCode)
    }

    /**
     * finishAffinity closes this activity and those below it in the task with the same affinity,
     * so back leaves the app instead of returning to earlier screens.
     */
    override fun onBackPressed() {
        finishAffinity()
    }

    /**
     * Every call builds a new fragment carrying the current deep link authority and path, and it
     * replaces whatever main_container holds.
     */
    private fun openMainFragment() {
        fragment = MainFragment.newInstance(deepLinkAuthority, deepLinkPath)
        fragment?.let {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.main_container, it)
                    .commit()
        }
    }

    /**
     * The listener given with the "no" label finishes the activity and the one with the "ok" label
     * opens updateUrl; either way the activity ends, since redirectToPlayStore also finishes.
     */
    override fun forceUpdate(updateUrl: String) {
        val dialogPositiveClickListener = DialogInterface.OnClickListener { _, _ -> finish() }
        val dialogNegativeClickListener = DialogInterface.OnClickListener { _, _ -> redirectToPlayStore(updateUrl) }

        alertDialog = DialogUtil.showSimpleDialog(this,
                resources.getString(R.string.force_update_title),
                resources.getString(R.string.force_update_message),
                resources.getString(R.string.force_update_no),
                dialogPositiveClickListener,
                resources.getString(R.string.force_update_ok),
                dialogNegativeClickListener,
                false)
    }

    private fun redirectToPlayStore(updateUrl: String) {
        val appPackageName = updateUrl
        startActivity(Intent(INTENT_ACTION, Uri.parse(appPackageName)))
        finish()
    }

    /**
     * The flag is cleared right after the call is made, so one TriggerReviewFlow event yields at
     * most one review request across several resumes.
     */
    private fun requestReviewFlow() {
        if (reviewRequested) {
            reviewManager.initializeAndCallReviews {
                reviewManager.reviewsFeature?.requestReview(this)
            }
            reviewRequested = false
        }
    }

    /**
     * Firebase caps user property values at 36 characters, matching the length passed for the
     * device id. An empty userId leaves the analytics user id unset.
     */
    private fun setAnalyticsIds(userId: String, deviceId: String) {
        firebaseAnalytics.setUserProperty(FirebaseInfo.FirebaseAnalyticsEvent.DEVICE_ID.type, deviceId.checkStringLengthAndGetChars(36, true))
        if (userId.isNotEmpty())
            firebaseAnalytics.setUserId(userId)
    }

    private fun setUpPresenter() {
        presenter.bindView(this)
    }

    private fun setUpVenueNext() {
        venueNextModuleEnabled = resources.getBoolean(R.bool.VenueNext)

        if (venueNextModuleEnabled) {
            venueNextManager.initializeAndCallVenueNext {
                venueNextManager.venueNextFeature?.initVenueNext(this)
            }
        }
    }

    private fun setUpVgs() {
        vgsModuleEnabled = resources.getBoolean(R.bool.VGS)
    }

    /**
     * Aruba calls here and elsewhere run only when both the remote config switch and
     * arubaModuleEnabled are true.
     */
    private fun setUpAruba() {
        arubaModuleEnabled = false

        if (remoteConfig.useArubaProximity() && arubaModuleEnabled) {
            arubaManager.initializeAndCallAruba {
                arubaManager.arubaFeature?.startMonitoring(it)
            }
        }
    }

    fun startArubaActivity() {
        if (remoteConfig.useArubaProximity() && arubaModuleEnabled) {
            arubaManager.initializeAndCallAruba {
                arubaManager.arubaFeature?.startArubaMapActivity(this)
            }
        }
    }

    /**
     * TM Presence has no enable flag here, so the launch is always requested.
     */
    fun startTmPresenceActivity() {
        tmPresenceManager.initializeAndCallTMPresence {
            tmPresenceManager.tmPresenceFeature?.launch(this)
        }
    }

    /**
     * The main container view goes to VenueNext along with the link; nothing happens when the
     * module is off.
     */
    fun startVenueNextActivity(uri: Uri) {
        if (venueNextModuleEnabled) {
            venueNextManager.initializeAndCallVenueNext {
                venueNextManager.venueNextFeature?.redirectToDeepLink(uri, findViewById(R.id.main_container), this)
            }
        }
    }

    /**
     * Each TriggerEventActivity on the bus starts EventActivity; the presenter holds the
     * subscription.
     */
    private fun subscribeToTriggerEventActivity() {
        presenter.addSubscription(
                RxBus
                        .listen(TriggerEventActivity::class.java)
                        .subscribe {
                            startActivity(Intent(this, EventActivity::class.java))
                        }
        )
    }

    private fun subscribeToTriggerReviewFlow() {
        presenter.addSubscription(
                RxBus.listen(TriggerReviewFlow::class.java)
                        .subscribe {
                            reviewRequested = true
                        }
        )
    }

    private fun subscribeToFfpCategorySelectorClicks() {
        presenter.addSubscription(
                RxBus.listen(FfpCategorySelectorClicked::class.java)
                        .subscribe {
                            // A new category selector dialog fragment is shown for each click
                            // event.
                            val fragment = FulfilmentPointCategorySelectorFragment.newInstance()
                            fragment.show(supportFragmentManager, fragment.tag)
                        }
        )
    }

    /**
     * Results also go to the held MainFragment, which may have asked for the permissions; before
     * any fragment is opened only the base class sees them.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        fragment?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }


    override fun onCancel() {
        (fragment as MainFragment).onCancelShopAgeSelector()
    }

    /**
     * A showing dialog is dismissed on pause so it does not outlive the window it is attached to;
     * a later forceUpdate call creates a fresh one.
     */
    override fun onPause() {
        super.onPause()
        alertDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }
}
