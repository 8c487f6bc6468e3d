/*
 * Shows an empty state for upcoming tickets, with one of five layouts chosen by a mode that the
 * view model derives from the shared order-history loading flag, the history itself and
 * connectivity. onCreate computes the mode and configures layout, toolbar and window flags from
 * it. bind() then captures a mode-specific setup lambda, with the matching generated binding, in
 * initializeMode, and onViewCreated runs it. The FS and MobileId modes also show the user's name,
 * photo and barcodes, and every mode watches the shared order-history task to navigate to the
 * upcoming-events destination.
 */
package com.belrelia.sdk.ui.content.tickets.upcoming.empty

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.belrelia.sdk.broadcast.InAppBroadcast
import com.belrelia.sdk.core.utils.secondsAgo
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.data.models.AppViewModel
import com.belrelia.sdk.ui.base.template.BaseFragment
import com.belrelia.sdk.ui.base.utils.navController
import com.belrelia.sdk.ui.base.utils.observeWith
import com.belrelia.sdk.ui.base.utils.ext.hasInternetConnection
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrGone
import com.belrelia.sdk.ui.base.utils.ext.setHtmlText
import com.belrelia.sdk.ui.base.utils.widgets.RecyclerViewPagerIndicator
import com.belrelia.sdk.ui.content.tickets.details.Details
import com.belrelia.sdk.ui.databinding.AxsTicketsNoUpcomingEventFsNoEventsFragmentBinding
import com.belrelia.sdk.ui.databinding.AxsTicketsNoUpcomingEventFsNoInternetFragmentBinding
import com.belrelia.sdk.ui.databinding.AxsTicketsNoUpcomingEventNoEventsFragmentBinding
import com.belrelia.sdk.ui.template.AXSBanner
import com.belrelia.sdk.ui.template.AXSFlashUserInfo
import com.belrelia.sdk.ui.template.mobileid.AXSMobileIdView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class NoUpcomingEventsFragment : BaseFragment<ViewBinding>() {

    // Set in bind() according to the current mode, run in onViewCreated()
    private lateinit var initializeMode : () -> Unit

    /**
     * Scoped to this fragment, while appModel is the Koin view model shared with the host
     * activity, so order-history state is the same one other screens observe.
     */
    private val model: NoUpcomingEventsViewModel by viewModel()
    private val appModel: AppViewModel by sharedViewModel()

    /**
     * MobileId and FSNoInternet share one layout and are told apart later only by the noInternet
     * flag passed to initModeMobileId.
     */
    private fun configureFragment(mode: NoUpcomingEventsViewModel.Mode) = this.configureFragment {
        layout = 
            when (mode) {
                NoUpcomingEventsViewModel.Mode.NoEvents        -> R.layout.axs_tickets_no_upcoming_event_no_events_fragment
                NoUpcomingEventsViewModel.Mode.NoInternet      -> R.layout.axs_tickets_no_upcoming_event_no_internet_fragment
                NoUpcomingEventsViewModel.Mode.MobileId,
                NoUpcomingEventsViewModel.Mode.FSNoInternet    -> R.layout.axs_tickets_no_upcoming_event_fs_no_internet_fragment
                NoUpcomingEventsViewModel.Mode.FSNoEvents      -> R.layout.axs_tickets_no_upcoming_event_fs_no_events_fragment
            }
        
        // The toolbar is visible only in the two plain modes; the three FS-layout modes draw their
        // own home button in setupFSContent instead.
        toolbarVisible = mode == NoUpcomingEventsViewModel.Mode.NoInternet || mode == NoUpcomingEventsViewModel.Mode.NoEvents
        homeIcon = R.drawable.axs_ic_toolbar_close
        botBarVisible = false
        // Translucency follows hasFSAccount rather than the mode, so it can differ from
        // toolbarVisible and secure, which are both derived from the mode.
        translucentToolbar = model.hasFSAccount
        translucentStatusBar = model.hasFSAccount
        // True for exactly the three modes whose layouts show user info and barcodes.
        secure = mode == NoUpcomingEventsViewModel.Mode.FSNoInternet || mode == NoUpcomingEventsViewModel.Mode.FSNoEvents || mode == NoUpcomingEventsViewModel.Mode.MobileId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The mode must be computed here, before configureFragment and bind read model.mode;
        // otherwise both would act on whatever mode the view model already held.
        model.updateMode(appModel.isOrderHistoryLoading, appModel.orderHistory, requireContext().hasInternetConnection)
        configureFragment(model.mode)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Depends on bind() having assigned the lateinit lambda first; reading it unassigned
        // throws UninitializedPropertyAccessException.
        initializeMode()
        setupReloadOnHistoryUpdate()
    }

    private fun initModeFSNoEvents(binding: AxsTicketsNoUpcomingEventFsNoEventsFragmentBinding) {
        setupFSContent(binding.axsNoUpcomingEventsFsNoEventsUserInfo, binding.axsNoUpcomingEventsFsNoEventsHome)
        setupSeeAll(binding.axsNoUpcomingEventsFsNoEventsSeeAllBtn)
        setupLastUpdatedLastUpdated(binding.axsNoUpcomingEventsFsNoEventsLastUpdated)
    }

    private fun initModeNoEvents(binding: AxsTicketsNoUpcomingEventNoEventsFragmentBinding) {
        setupSeeAll(binding.axsNoUpcomingEventsSeeAllBtn)
        setupLastUpdatedLastUpdated(binding.axsNoUpcomingEventsLastUpdated)
    }

    private fun initModeMobileId(binding: AxsTicketsNoUpcomingEventFsNoInternetFragmentBinding, noInternet: Boolean) {
        // In FSNoInternet the no-connection label is shown, and in MobileId it is gone, while the
        // rest of the layout is wired identically.
        binding.axsNoUpcomingEventsFsNoInternetLabel.makeVisibleOrGone(noInternet)
        setupFSContent(binding.axsNoUpcomingEventsFsNoInternetUserInfo, binding.axsNoUpcomingEventsFsNoInternetHome)
        setupFSBarcodeContent(
                mobileId = binding.axsNoUpcomingEventsFsNoInternetBarcodes,
                indicator = binding.axsNoUpcomingEventsFsNoInternetPagerIndicator,
                banner = binding.axsNoUpcomingEventsFsNoInternetBanner
        )
    }

    /**
     * The NoInternet layout has no views that need listeners or observers.
     */
    private fun initModeNoInternet() { }

    private fun setupSeeAll(seeAll: View) = seeAll.setOnClickListener { InAppBroadcast.SeeAllOffers.send(requireContext()) }

    /**
     * The callback navigates to the upcoming-events destination; when it fires is decided by
     * observeWith from the two loading predicates given here.
     */
    private fun setupReloadOnHistoryUpdate() =
        appModel.orderHistoryTask.observeWith(viewLifecycleOwner,
            checkPredicate = { it.isLoading },
            updatePredicate = { !it.isLoading },
        ) { navController.navigate(NoUpcomingEventsFragmentDirections.actionAxsNoUpcomingEventToUpcomingEvent()) }

    private fun setupLastUpdatedLastUpdated(lastUpdated: TextView) =
        appModel.orderHistoryTask.observe(viewLifecycleOwner) { state ->
            val updateError = state.data?.updated?.secondsAgo
            lastUpdated.setHtmlText(
                    if (state.isLoading) {
                        this.getString(R.string.axs_shared_order_history_state_refreshing)
                    } else {
                        Details.lastUpdateDescription(updateError, context)
                    }
            )
        }

    private fun setupFSBarcodeContent(mobileId: AXSMobileIdView, indicator: RecyclerViewPagerIndicator, banner: AXSBanner) {
        mobileId.init(this)
            .setOnRefreshListener { onRefresh ->
                indicator.makeVisibleOrGone(onRefresh.itemsCount > 1)
                indicator.flush(true)
            }
            .setOnReloadListener { isOk ->
                if (!isOk) {
                    banner.reset()
                            .icon(R.drawable.axs_ic_close)
                            .message(AXSBanner.Type.Warning, R.string.axs_ticket_detail_mobile_id_refresh_error).show()
                } else {
                    banner.hide()
                }
            }
            .onNavigateToWebPage { url -> navController.navigate(NoUpcomingEventsFragmentDirections.actionAxsNoUpcomingEventToWebPage(url)) }
            .show()
        // Bound after show(); each indicator dot is activated only while its page is selected.
        indicator.bind(mobileId.barcodesViewPager, R.layout.axs_indicator_light) { view, _, selected -> view.isActivated = selected }
    }

    private fun setupFSContent(info: AXSFlashUserInfo, home: View) {
        // orEmpty turns a missing profile or missing names into empty strings, so the format
        // always receives two non-null arguments.
        val fullname = getString(R.string.axs_shared_account_username_format, model.userProfile?.firstName.orEmpty(), model.userProfile?.lastName.orEmpty())

        home.setOnClickListener { navigateUp() }
        // Tapping the info widget opens a dialog explaining the mobile ID, with a single OK button
        // that only dismisses it.
        info.init(requireContext().getString(R.string.axs_mobile_id_caption), fullname, model.userImage) {
            AlertDialog.Builder(context)
                .setTitle(R.string.axs_mobile_id_about_title)
                .setMessage(R.string.axs_mobile_id_about_content)
                .setPositiveButton(R.string.axs_mobile_id_about_btn_ok) { dialog, _ -> dialog.dismiss() }
                .show()
        }
    }


    /**
     * Returns null and defers view binding to the lambda, which binds the same view to the
     * generated class matching the mode's layout; a mismatch between this when and
     * configureFragment's layout choice would bind the wrong class.
     */
    override fun bind(view: View): ViewBinding? {
        initializeMode = when (model.mode) {
            NoUpcomingEventsViewModel.Mode.NoInternet      -> { { initModeNoInternet() } }
            NoUpcomingEventsViewModel.Mode.NoEvents        -> { { initModeNoEvents(AxsTicketsNoUpcomingEventNoEventsFragmentBinding.bind(view)) } }
            NoUpcomingEventsViewModel.Mode.FSNoInternet    -> { { initModeMobileId(AxsTicketsNoUpcomingEventFsNoInternetFragmentBinding.bind(view), true) } }
            NoUpcomingEventsViewModel.Mode.MobileId        -> { { initModeMobileId(AxsTicketsNoUpcomingEventFsNoInternetFragmentBinding.bind(view), false) } }
            NoUpcomingEventsViewModel.Mode.FSNoEvents      -> { { initModeFSNoEvents(AxsTicketsNoUpcomingEventFsNoEventsFragmentBinding.bind(view)) } }
        }
        return null
    }
}
