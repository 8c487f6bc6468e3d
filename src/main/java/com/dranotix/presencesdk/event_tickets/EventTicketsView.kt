/*
 * Shows the tickets of one event, taken from the "selected_event" parcelable extra, and keeps that
 * view current as tickets change. onCreate builds a TicketsContainerViewModel from session tokens
 * and config, swaps in a loading fragment, asks the model to fetch and observes its LiveData. Each
 * result replaces the content frame with either an error fragment that can retry or a pager
 * fragment whose ticket lists are written to files first. Every ticket action callback shows the
 * loader and fetches again. Local failure broadcasts and login events are handled between onStart
 * and onStop; the package-install receiver lives from onCreate to onDestroy.
 */
package com.dranotix.presencesdk.event_tickets

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dranotix.presencesdk.PresenceSDK
import com.dranotix.presencesdk.R
import com.dranotix.presencesdk.SDKState
import com.dranotix.presencesdk.base.TmxBaseActivity
import com.dranotix.presencesdk.common.TmxNotificationInfoView
import com.dranotix.presencesdk.customui.ErrorBannerHelper
import com.dranotix.presencesdk.customui.TmxSnackbar
import com.dranotix.presencesdk.datastore.TmxListDataStorage
import com.dranotix.presencesdk.entrance.VerificationCodeActivity
import com.dranotix.presencesdk.entry.PresenceEntry
import com.dranotix.presencesdk.eventanalytic.TmxProxyAnalyticsApi
import com.dranotix.presencesdk.eventlist.TmxEventListModel
import com.dranotix.presencesdk.login.ConfigManager
import com.dranotix.presencesdk.login.PresenceLoginListener
import com.dranotix.presencesdk.login.PresenceSimpleLoginListener
import com.dranotix.presencesdk.login.TMLoginApi
import com.dranotix.presencesdk.login.TmxLoginNotifier
import com.dranotix.presencesdk.login.TmxSessionExpiredAlert
import com.dranotix.presencesdk.login.TokenManager
import com.dranotix.presencesdk.login.UserInfoManager
import com.dranotix.presencesdk.network.retrofit.SessionInterceptor
import com.dranotix.presencesdk.util.GameDayHelper
import com.dranotix.presencesdk.util.PresenceSdkFileUtils
import java.util.Date
import kotlinx.coroutines.runBlocking

/**
 * An activity is responsible of displaying your tickets for certain event allowing to show barcodes, transferrable
 * tickets management etc. and general tickets actions.
 */
class EventTicketsView : TmxBaseActivity(), TmxTicketsPagerView.RequestTickets,
        TmxSingleTicketView.AndroidPayCallback, EventTicketsInterface {

    /**
     * REQUEST_VIEW_BARCODES is matched in onActivityResult. isTicketsShown sits in the companion,
     * so it is shared by every instance of this activity.
     */
    companion object {
        const val REQUEST_VIEW_BARCODES: Int = 2001
        /**
         * Set true in onResume and false in onPause.
         */
        var isTicketsShown = false
    }

    private lateinit var sharedPreferences: SharedPreferences
    /**
     * eventTicket and saveToPayUrl hold the last save-to-phone request so gPayReceiver can repeat
     * it once a package install is seen.
     */
    private var eventTicket: TmxEventTicketsResponseBody.EventTicket? = null
    private var saveToPayUrl: String? = null
    private lateinit var addToPhoneBanner: AddToPhoneBanner
    /**
     * Null until displayErrorBanner first runs; displayAddToPhoneBanner checks it before showing
     * its own banner.
     */
    private var errorBanner: TmxSnackbar? = null
    private lateinit var viewModel: TicketsContainerViewModel

    /**
     * Stays null until loadTicketDetails has built a pager.
     */
    private var tmxTicketsPagerView: TmxTicketsPagerView? = null

    private val failureDialogReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            showFailureAlertDialog(intent)
        }
    }

    private val gPayReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // Broadcasts with no action or no data URI are ignored.
            intent?.takeIf {
                it.action != null && it.data != null
            }?.run {
                if (action == Intent.ACTION_PACKAGE_ADDED) {
                    // Only the install of the single package named here repeats the last
                    // saveToAndroidPay call, using the stored ticket and URL.
                    if (data == Uri.parse("package:com.google.android.apps.nbu.paisa.user")) {
                        saveToAndroidPay(eventTicket, saveToPayUrl)
                    }
                }
            }
        }
    }

    override fun calcSoftKeyboardSize(): Int {
        val r = Rect()
        val activityRoot = window.decorView
        activityRoot.getWindowVisibleDisplayFrame(r)
        // Height of the window area still visible.
        val heightDiff = r.bottom - r.top
        val coordinator = findViewById<CoordinatorLayout>(R.id.presence_sdk_cl_activity_tickets_root)
        val contentHeight = coordinator.height
        var statusId = resources.getIdentifier("status_bar_height", "dimen", "android")
        var statusHeight = 0
        if (statusId > 0) {
            statusHeight = resources.getDimensionPixelSize(statusId)
        }
        // Content height minus visible height minus status bar height. Example: a 1800 px
        // coordinator, a 1000 px visible frame and a 60 px status bar give 1800 - 1000 - 60 = 740
        // px. With no status_bar_height resource, statusHeight stays 0.
        return contentHeight - heightDiff - statusHeight
    }

    override fun getToolbar(): Toolbar {
        return findViewById(R.id.presence_sdk_tb_event_tickets)
    }

    /**
     * Flag meaning whether AddToPhone banner is currently displayed
     */
    override fun isAddToPhoneBannerDisplayed(): Boolean = addToPhoneBanner.isDisplayed

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The extra "ticket_infos" is the pager index to show, 0 when absent. It is applied only
        // on RESULT_OK and while the pager fragment is still added.
        if (requestCode == REQUEST_VIEW_BARCODES) {
            if (resultCode == Activity.RESULT_OK && tmxTicketsPagerView?.isAdded == true) {
                tmxTicketsPagerView?.navigateTo(data?.getIntExtra("ticket_infos", 0) ?: 0)
            }
        }
    }

    /**
     * This and the other ticket action callbacks refresh the same way: show the loader, then fetch
     * the whole list again.
     */
    override fun onCancelPostingStarted(mPostingId: String?) {
        showLoadingView()
        fetchTickets()
    }

    override fun onCancelTransferStarted(transferId: String?) {
        showLoadingView()
        fetchTickets()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The layout is set before super.onCreate, so any view lookup made during the base class's
        // onCreate finds this layout's views.
        setContentView(R.layout.presence_sdk_activity_event_tickets)
        super.onCreate(savedInstanceState)
        intent.extras?.let { extra ->
            val eventInfo = extra.getParcelable<TmxEventListModel.EventInfo>("selected_event")

            // When there are no extras or no event, nothing below runs: viewModel,
            // addToPhoneBanner and sharedPreferences stay uninitialized and no receiver is
            // registered.
            if (eventInfo != null) {
                viewModel = ViewModelProvider(this, getViewModelFactory(eventInfo)).get(TicketsContainerViewModel::class.java)
                addToPhoneBanner = AddToPhoneBanner(findViewById(R.id.presence_sdk_cl_activity_tickets_root))
                showLoadingView()
                // fetchTickets needs viewModel, so it must come after the provider call. The
                // fetched result is only acted on once observeTickets has attached its observer.
                fetchTickets()
                observeTickets()
                initSharedPreferences()
                registerGpayReceiver()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This guard matches the case where onCreate found no event: gPayReceiver was then never
        // registered, and viewModel cannot be touched.
        if (!::viewModel.isInitialized) return
        unregisterReceiver(gPayReceiver)
        // runBlocking keeps onDestroy from returning until the view model has deleted its
        // temporary files.
        runBlocking {
            viewModel.deleteTempFiles()
        }
    }

    override fun onInitiatePostingStarted(resaleTickets: List<TmxEventTicketsResponseBody.EventTicket>?, payoutPrice: String?) {
        showLoadingView()
        fetchTickets()
    }

    override fun onInitiateTransferStarted(transferTickets: List<TmxEventTicketsResponseBody.EventTicket>?) {
        showLoadingView()
        fetchTickets()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        isTicketsShown = false
    }

    override fun onResume() {
        super.onResume()
        isTicketsShown = true

        // Reaching the tickets screen marks a foreground game-day flow as dismissed.
        if (GameDayHelper.isGameDayFlowInForeground()) {
            GameDayHelper.gameDayFlowIsDismissed()
        }
    }

    /**
     * Display a Google Pay banner
     */
    fun displayAddToPhoneBanner(bannerText: String, ticketInfos: List<TmxEventTicketsResponseBody.EventTicket>?) {
        // An error banner on screen takes priority, so this banner is skipped.
        if (errorBanner?.isShown == true) {
            return
        }

        // Only the first ticket's delivery is checked. A null or empty list gives false.
        val isDeliveryExists = ticketInfos?.takeIf {
            it.isNotEmpty()
        }?.first()?.run {
            this.delivery != null
        } ?: false

        // 0 is the default and means the banner has never been shown.
        val lastTimeDisplayed = sharedPreferences.getLong("addToPhoneBannerDisplayedDate", 0)
        val today = Date().time
        // we display the banner every 24 hours
        val isTimeToDisplay = (lastTimeDisplayed == 0L) || (today > lastTimeDisplayed + 86400000L)

        // The timestamp is saved before the banner is displayed. Example: shown at time T in ms,
        // it appears again only after T + 86,400,000.
        if (isDeliveryExists && isTimeToDisplay) {
            val editor = sharedPreferences.edit()
            editor.putLong("addToPhoneBannerDisplayedDate", today)
            editor.apply()
            addToPhoneBanner.display(bannerText, true)
        }
    }

    override fun onSaveToPhoneTapped(eventTicket: TmxEventTicketsResponseBody.EventTicket?, url: String?) {
        // The ticket and URL are kept so gPayReceiver can retry after an install.
        this.eventTicket = eventTicket
        saveToPayUrl = url
        saveToAndroidPay(eventTicket, url)
    }

    override fun onStart() {
        super.onStart()

        // Failure dialogs and relogin events are handled only while the activity is started;
        // onStop removes both registrations.
        registerFailureDialogReceiver()
        TmxLoginNotifier.getInstance().registerLoginListener(reloginListener)
    }

    override fun onStop() {
        super.onStop()
        unregisterFailureDialogReceiver()
        TmxLoginNotifier.getInstance().unregisterLoginListener(reloginListener)
    }

    override fun onTicketsChanged(curPostion: Int, hasLoaded: Boolean) {
        showLoadingView()
        fetchTickets()
    }

    private fun displayErrorBanner(errorType: ErrorBannerHelper.ErrorType, lastUpdatedLong: Long, repeated: Boolean,
                                   callback: TmxSnackbar.TmxSnackbarCallback) {
        // At most one banner is visible at a time: the previous error banner and the add-to-phone
        // banner are dismissed first.
        errorBanner?.dismiss()
        addToPhoneBanner.dismiss()
        val typedValue = TypedValue()
        // the banner is placed below the action bar
        val actionBarHeight = if (theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            TypedValue.complexToDimensionPixelSize(typedValue.data, resources.displayMetrics)
        } else {
            // Used when the theme has no actionBarSize attribute. The value is passed on as it
            // stands, with no unit conversion.
            48
        }
        errorBanner = ErrorBannerHelper.makeErrorBanner(findViewById<CoordinatorLayout>(R.id.presence_sdk_cl_activity_tickets_root),
                errorType, lastUpdatedLong, repeated, callback, actionBarHeight)
        errorBanner?.show(findViewById<CoordinatorLayout>(R.id.presence_sdk_cl_activity_tickets_root))
    }

    private fun fetchTickets() {
        // The event is read again from the intent on each call. A missing event makes the fetch a
        // no-op.
        intent.extras?.getParcelable<TmxEventListModel.EventInfo>("selected_event")?.let { eventInfo ->
            val configManager = ConfigManager.getInstance(this)
            // UK and MX configurations always force mUseTmtt on. Otherwise the parceled value is
            // left as it is.
            if (configManager.isUk || configManager.isMx) {
                eventInfo.mUseTmtt = true
            }
            viewModel.fetchTickets(eventInfo, PresenceEntry.shared.isNfcSupported(this))
        }
    }

    private fun getSessionData(): SessionInterceptor.Data {
        val tokenManager = TokenManager.getInstance(this)
        val userInfoManager = UserInfoManager.getInstance(this)
        val hostToken: String = tokenManager.getAccessToken(TMLoginApi.BackendName.HOST)
        val archticsToken: String = tokenManager.getAccessToken(TMLoginApi.BackendName.ARCHTICS)
        val memberId: String = userInfoManager.memberId
        // A backend with no stored member info gives an empty email instead of null.
        val hostEmail = userInfoManager.getMemberInfoFromStorage(TMLoginApi.BackendName.HOST)?.email ?: ""
        val archticsEmail = userInfoManager.getMemberInfoFromStorage(TMLoginApi.BackendName.ARCHTICS)?.email ?: ""

        return SessionInterceptor.Data(hostToken, archticsToken, memberId, hostEmail, archticsEmail)
    }

    /**
     * Each call builds a new view model with its fetcher and deleter before ViewModelProvider is
     * asked for one.
     */
    private fun getViewModelFactory(eventInfo: TmxEventListModel.EventInfo): TicketsContainerViewModel.Factory {
        val sessionData = getSessionData()
        val config = ConfigManager.getInstance(this)
        val getDateTime = TmxFakeTicketHelper(this, eventInfo).prepareEventDateTimeDescription()
        // Despite its name, gson holds the Retrofit instance built for this session and is passed
        // to the fetcher factory.
        val gson = config.getConfigurationWrapper().getRetrofit(this, sessionData)
        // The deleter works on list storage of EventTicket objects; onDestroy uses it through
        // deleteTempFiles.
        val ticketDeleter = TicketsTempFileDeleter(TmxListDataStorage(this, TmxEventTicketsResponseBody.EventTicket::class.java))
        val ticketFetcherFactory = TicketsFetcher.Factory(config)
        return TicketsContainerViewModel.Factory(TicketsContainerViewModel(ticketFetcherFactory.create(eventInfo, gson, this, getDateTime), ticketDeleter))
    }

    private fun hideErrorBanner() {
        errorBanner?.dismiss()
    }

    private fun initSharedPreferences() {
        sharedPreferences = getSharedPreferences("EventTicketsView", Context.MODE_PRIVATE)
    }

    fun loadError() {
        val errorBundle = Bundle().apply {
            putString("error_type_key", "tickets_list_error")
            putSerializable("notification_info_state_key", TmxNotificationInfoView.NotificationInfoState.GENERIC_ERROR)
        }
        // Retry follows the same path as the first load: loader first, then a new fetch.
        TmxNotificationInfoView.newInstance(errorBundle).apply {
            setRetryCallback(object : TmxNotificationInfoView.RetryCallback {
                override fun onRetry(state: TmxNotificationInfoView.NotificationInfoState) {
                    showLoadingView()
                    fetchTickets()
                }
            })
        }.also {
            // commitAllowingStateLoss lets the swap happen even after the activity state has been
            // saved, for example when a result arrives in the background.
            supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.presence_sdk_fl_ticket_content, it, "ErrorView")
                    .commitAllowingStateLoss()
        }
    }

    fun loadTicketDetails(eventInfo: TmxEventListModel.EventInfo?,
                          ticketInfoList: List<TmxEventTicketsResponseBody.EventTicket>?,
                          resealableTickets: List<TmxEventTicketsResponseBody.EventTicket>?,
                          transferrableTickets: List<TmxEventTicketsResponseBody.EventTicket>?,
                          ticketToSelect: TmxEventTicketsResponseBody.EventTicket?) {
        Bundle().apply {
            // putParcelable returns Unit, which is never null, so this block always runs, even
            // when eventInfo is null.
            putParcelable("selected_event", eventInfo)?.also {
                // the ticket lists are stored in files; the bundle only carries the file names
                putString("event_tickets", "presence_sdk_tickets_for_barcode_view.ser")
                putString("resellable_tickets", "presence_sdk_tickets_store_for_resell_flow.ser")
                putString("transferrable_tickets", "presence_sdk_tickets_store_for_send_flow.ser")

                // Each list is written under the same name placed in the bundle above, so the
                // pager can read the files back by those names.
                PresenceSdkFileUtils.storeTicketList(applicationContext, ticketInfoList, "presence_sdk_tickets_for_barcode_view.ser")
                PresenceSdkFileUtils.storeTicketList(applicationContext, resealableTickets, "presence_sdk_tickets_store_for_resell_flow.ser")
                PresenceSdkFileUtils.storeTicketList(applicationContext, transferrableTickets, "presence_sdk_tickets_store_for_send_flow.ser")
            }

            // pass the requested action type on to TmxTicketsPagerView
            val actionType: String = intent.getStringExtra("JUMPTOEVENT_action_type")
                    ?: PresenceSDK.ActionType.view.name
            putString("JUMPTOEVENT_action_type", actionType)

            if (ticketToSelect != null) {
                putSerializable("ticket_to_select", ticketToSelect)
            }

            intent?.let {
                it.extras?.also { extras ->
                    val eventInfo = extras.getParcelable<TmxEventListModel.EventInfo>("selected_event")
                    // These flags come from the event in this activity's intent, not from the
                    // eventInfo parameter.
                    eventInfo?.also { eventInfo ->
                        putBoolean("is_series_child", eventInfo.isSeriesChild)
                        putBoolean("transfer_enabled", eventInfo.canBeTransfered)
                        putBoolean("resale_enabled", eventInfo.canBeSold)
                    }
                }
            }
        }.also {
            // The pager reference is kept so onActivityResult can navigate it later.
            tmxTicketsPagerView = TmxTicketsPagerView.newInstance(it)
            tmxTicketsPagerView?.also {
                supportFragmentManager
                        .beginTransaction()
                        .replace(R.id.presence_sdk_fl_ticket_content, it, "TicketView")
                        .commitAllowingStateLoss()
            }
        }
    }

    private fun observeTickets() {
        // The observer is tied to this activity's lifecycle. The first callback of wrap handles
        // the error side and shows the error fragment.
        viewModel.tickets.observe(this, Observer { either ->
            either.wrap({
                loadError()
            }, { response ->
                loadTicketDetails(response.eventInfo, response.ticketInfoList,
                        response.resealableTickets, response.transferableTickets, response.ticketToSelect)

                // Runs after the pager is in place; its own checks decide whether the banner
                // actually appears.
                displayAddToPhoneBanner(getString(R.string.presence_sdk_save_to_phone_banner_message), response.ticketInfoList)
                // Tells the event list, through a local broadcast, that this event's data changed.
                updateTicketCountOnEventList(response.eventInfo)
            })
        })
    }

    private fun registerFailureDialogReceiver() {
        val intentFilter = IntentFilter()
        // Other SDK screens reach this dialog through a LocalBroadcastManager broadcast with this
        // action.
        intentFilter.addAction("TmxEventTicketsView.failureDialogBroadcast")
        LocalBroadcastManager.getInstance(applicationContext)
                .registerReceiver(failureDialogReceiver, intentFilter)
    }

    private fun registerGpayReceiver() {
        val intentFilter = IntentFilter()
        with(intentFilter) {
            addAction(Intent.ACTION_PACKAGE_ADDED)
            // Package-added broadcasts carry a package: data URI, so the filter needs this scheme
            // to match them.
            addDataScheme("package")
            registerReceiver(gPayReceiver, this)
        }
    }

    private fun saveToAndroidPay(eventTicket: TmxEventTicketsResponseBody.EventTicket?, url: String?) {
        // Without a URL nothing happens, and no analytics are sent.
        if (url == null) {
            return
        }
        // The wallet event is tracked only when the ticket has an event id.
        eventTicket?.mEventId?.also {
            TmxProxyAnalyticsApi.getInstance(this).trackWallet(it)
        }

        // The URL is opened by whatever app handles ACTION_VIEW for it.
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
        }
        startActivity(intent)
    }

    // show common failure alert dialog
    private fun showFailureAlertDialog(intent: Intent) {
        // Both extras hold enum names. When one is missing, HOST and SDKState.Unknown are used.
        // valueOf throws for a name that is not in the enum.
        val isHostSessionExpired = intent.getStringExtra("FailureDialogParamBACKEND")
        val sdkState = intent.getStringExtra("FailureDialogParamSTATE")
        TmxSessionExpiredAlert.showFailureAlertDialog(this,
                TMLoginApi.BackendName.valueOf(isHostSessionExpired
                        ?: TMLoginApi.BackendName.HOST.name),
                SDKState.valueOf(sdkState ?: SDKState.Unknown.name))
    }

    private fun showLoadingView() {
        // A new loading fragment replaces whatever is in the content frame, whether pager or error
        // view.
        val loadingView = TmxTicketsLoadingView.newInstance()
        loadingView.also {
            supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.presence_sdk_fl_ticket_content, it, "LoadingView")
                    .commitAllowingStateLoss()
        }
    }

    private fun showVerificationCodeActivity() {
        val intent = Intent(this, VerificationCodeActivity::class.java).apply {
            putExtra("is_posting_flow", false)
        }
        startActivity(intent)
    }

    private fun unregisterFailureDialogReceiver() {
        LocalBroadcastManager.getInstance(applicationContext)
                .unregisterReceiver(failureDialogReceiver)
    }

    /**
     * A null event sends nothing.
     */
    internal fun updateTicketCountOnEventList(eventInfo: TmxEventListModel.EventInfo?) {
        if (eventInfo == null) {
            return
        }

        val intent = Intent()
        // The broadcast carries the updated event under "selected_event".
        intent.action = "com.dranotix.presencesdk.eventupdate"
        intent.putExtra("selected_event", eventInfo)

        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    /**
     * Just a listener for PresenceSDK login process.
     * Handles 2 cases when some sdk activity must be closed: When sdk login activity cancelled
     * and when user tries change account without logout the preview one.
     */
    private var reloginListener: PresenceLoginListener = object : PresenceSimpleLoginListener() {
        // The activity closes only during a relogin, that is when a previous backend is recorded;
        // an ordinary cancelled login leaves it open.
        override fun onLoginCancelled(backendName: TMLoginApi.BackendName) {
            val api = TMLoginApi.getInstance(this@EventTicketsView)
            val reloginPreviousBackend = api.mReloginPreviousBackend
            reloginPreviousBackend?.let {
                finish()
            }
        }

        override fun onLoginSuccessful(backendName: TMLoginApi.BackendName, accessToken: String) {
            val api = TMLoginApi.getInstance(this@EventTicketsView)
            val reloginPreviousBackend = api.mReloginPreviousBackend
            reloginPreviousBackend?.let {
                val prevUserInfo = UserInfoManager.getInstance(this@EventTicketsView)
                        .getMemberInfoFromStorage(it)
                val prevEmail = prevUserInfo?.email
                // The activity also closes when the stored email for the previous backend is
                // missing or differs from mReloginPreviousUser, meaning the account changed.
                if (prevEmail == null || prevEmail != api.mReloginPreviousUser) {
                    finish()
                }
            }
        }

        // Member updates need no action here.
        override fun onMemberUpdated(backendName: TMLoginApi.BackendName, member: UserInfoManager.MemberInfo?) {

        }
    }
}
