/*
 * Hosts the main screen's bottom tab bar, sends a deep link to a tab, and runs the permission
 * prompts, device location and PelveVik enabling through an injected presenter that it binds as
 * its view. onViewCreated fixes the setup order: bind views, inject, bind the presenter, read the
 * deep-link arguments, load the tabs (whose load callback applies the link), read the last known
 * location, then register the refresh receiver. The presenter calls back through the present*
 * methods to draw the tab bar, badges and dialogs. Choices in the permission dialogs return
 * through onSelect, and system permission results return through onRequestPermissionsResult.
 */
package com.alriza.core.activity.main.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.BuildCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alriza.core.R
import com.alriza.core.activity.BaseApplication
import com.alriza.core.activity.main.tabBar.TabManager
import com.alriza.core.databinding.FragmentMainBinding
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.snackbar.Snackbar
import com.rendarex.common.activity.CliveAppCompatActivity
import com.rendarex.common.fragment.CliveFragment
import com.rendarex.common.util.openVenueSelection
import com.rendarex.common.view.ActivityView
import com.rendarex.data.model.tabbar.BadgePosition
import com.rendarex.data.model.tabbar.Tab
import com.rendarex.data.model.tabbar.TabType
import com.rendarex.sdk.fragment.PermissionFragment
import com.rendarex.sdk.fragment.PermissionFragment.OnSelectOption
import com.rendarex.sdk.fragment.PermissionFragment.OnSelectOption.OptionType
import com.rendarex.sdk.fragment.PermissionFragment.Permissions
import com.rendarex.sdk.fragment.location.LocationDialog
import com.rendarex.sdk.fragment.shop.ShopAgeFragment
import com.rendarex.sdk.util.isPelveVikEnabled
import com.garnora.canvas.presentation.mainScreens.base.BaseScreenInterface
import javax.inject.Inject
import timber.log.Timber

/**
 * Serves as the presenter's view, the tab manager's delegate and the listener for the permission
 * dialogs it opens.
 */
class MainFragment : CliveFragment(), TabManager.TabManagerListener, MainFragmentView, OnSelectOption {

    /**
     * Assigned in checkAndSubscribeToLocationPermission during onViewCreated, and the location
     * branch of onRequestPermissionsResult reads it, so that result must arrive after view
     * creation.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Assigned in registerNotificationPermissionLauncher with an empty result callback.
     */
    private lateinit var requestLauncher: ActivityResultLauncher<String>
    /**
     * Created and registered in setUpReceiver and unregistered in onDestroyView, so the two calls
     * come in pairs over the view's lifetime.
     */
    private lateinit var receiver: BroadcastReceiver

    /**
     * Filled by injectDependencies, which onViewCreated runs before any presenter call.
     */
    @Inject
    lateinit var presenter: MainFragmentPresenter

    private var _binding: FragmentMainBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Read from the arguments in setupDeepLinkArguments and cleared by handleDeeplink once the
     * link is applied.
     */
    private var deepLinkAuthority: String? = null
    var deepLinkPath: String? = null

    /**
     * Built on first use from the activity's fragment manager and mainContainer, so the fragment
     * must be attached at that point.
     */
    private val tabManager: TabManager by lazy {
        TabManager(requireActivity().supportFragmentManager, R.id.mainContainer)
    }

    /**
     * One dialog instance is kept and reused each time the selector opens, and addLocation
     * forwards to it.
     */
    private val locationDialog: LocationDialog by lazy {
        LocationDialog.newInstance()
    }

    // ----------------------------------------------------------------------
    // public
    // ----------------------------------------------------------------------

    override fun tabManagerDidShowFragment(tab: Tab, fragment: Fragment) {
        // When the shop tab appears, the presenter decides whether to ask for presentShopAge.
        if (tab.type === TabType.SHOP) {
            presenter.shouldOpenShopAge()
        }
    }

    fun onCancelShopAgeSelector() {
        // Leaving the age selector switches away from the shop tab to the first tab in the bar.
        binding.tabBar.changeTab(binding.tabBar.getFirstTab().type)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in setUpReceiver.
        activity?.unregisterReceiver(receiver)
        presenter.unBindView()
        // Cleared last, so any binding access after this point throws.
        _binding = null
    }

    @SuppressLint("MissingPermission")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Each request code has its own branch, and an unknown code is ignored.
        when (requestCode) {
            456 -> {
                // getOrNull(0) treats an empty result array, as from a cancelled request, as not
                // granted.
                if (grantResults.getOrNull(0) == PERMISSION_GRANTED) {
                    presenter.registerForPushNotifications()
                }
                // Set whether or not the user granted it, so every later onResume calls
                // updateHardwareConsents.
                preferences.setWereDevicePermissionsRequested(true)
            }

            // One location result drives both the device location and PelveVik;
            // PelveVik also needs Bluetooth cleared by isBluetoothPermNotRequired.
            10 -> {
                if (remoteConfig.isLocationSelectionEnabled()) {
                    if (grantResults.getOrNull(0) == PERMISSION_GRANTED) {
                        // The last known location may be null when the device has none cached, and
                        // then no location is set.
                        fusedLocationClient.lastLocation
                            .addOnSuccessListener(requireActivity()) { location: Location? ->
                                if (location != null) {
                                    // A device fix is sent with LOCATION_ID and EMPTY as its id
                                    // and name, and only the coordinates come from the device.
                                    presenter.setLocation(
                                        com.rendarex.data.client.model.v2.response.Location(
                                            LOCATION_ID,
                                            EMPTY,
                                            location.latitude,
                                            location.longitude
                                        )
                                    )
                                }
                            }
                    }
                }

                if (remoteConfig.isPelveVikEnabled()) {
                    // A grant alone is not enough: on Android S with PelveVik_IPS on, the stored
                    // Bluetooth permission must also be allowed.
                    if (grantResults.getOrNull(0) == PERMISSION_GRANTED && isBluetoothPermNotRequired()) {
                        if (resources.isPelveVikEnabled) {
                            presenter.enablePelveVik(requireActivity().application)
                        }
                    }
                }
            }

            1994 -> {
                if (remoteConfig.isPelveVikEnabled()) {
                    if (grantResults.getOrNull(0) == PERMISSION_GRANTED) {
                        // In this branch PelveVik also needs the location permission already
                        // recorded as accepted in preferences.
                        if (resources.isPelveVikEnabled && preferences.isLocationPermissionAccepted()) {
                            presenter.enablePelveVik(requireActivity().application)
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so PelveVik is enabled again once the permissions have been
        // granted in settings.
        setPushPermissionAndPelveVik()
        // Consents are refreshed only after the device permission request has run at least once.
        if (preferences.getWereDevicePermissionsRequested()) {
            presenter.updateHardwareConsents()
        }
        presenter.fetchTickets()
        presenter.onResume()
    }

    override fun onSelect(type: OptionType?, permission: Permissions?) {
        // A null permission or a null option type does nothing. Push ignores which option was
        // picked, while Bluetooth and location pass whether it was ENABLE.
        when (permission) {
            Permissions.PUSH -> {
                type?.let { presenter.updateUserPushPermission() }
            }
            Permissions.BLUETOOTH -> {
                type?.let { presenter.updateUserBluetoothPermission(isPermissionAccepted(it)) }
            }
            Permissions.LOCATION -> {
                type?.let { presenter.updateUserLocationPermission(isPermissionAccepted(type)) }
            }
            else -> {}
        }
    }

    override fun onTabClickedAgain(fragment: Fragment) {
        // Only screens that implement BaseScreenInterface react to a second tap, and any other
        // screen logs an error.
        if (fragment is BaseScreenInterface) {
            fragment.onTabClickedAgain()
        } else {
            Timber.e("bottomBarItemSelected: Content Fragment should implement the BaseScreenInterface interface.")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBinding(view)
        // Must precede preparePresenter, because the presenter is injected here.
        injectDependencies()
        preparePresenter()
        // Must precede getTabsAndProceedWithDeeplink, which checks deepLinkAuthority.
        setupDeepLinkArguments()
        getTabsAndProceedWithDeeplink()
        // Also assigns fusedLocationClient, which the permission result handler needs.
        checkAndSubscribeToLocationPermission()
        setUpReceiver()
        registerNotificationPermissionLauncher()
    }

    override fun presentBluetoothPermission() {
        val content = getString(R.string.permissions_bluetooth_always)

        val permissionFragment = PermissionFragment.newInstance(
            getString(R.string.bluetooth_permission_title),
            content,
            getString(R.string.bluetooth_permission_button),
            R.drawable.ic_permission_bluetooth,
            Permissions.BLUETOOTH
        )

        // The user's choice comes back through onSelect with Permissions.BLUETOOTH.
        permissionFragment.attachListener(this)
        permissionFragment.show(requireActivity().supportFragmentManager, permissionFragment.tag)
    }

    override fun presentEventBadge(
        count: Int, showBadgeText: Boolean, showBadge: Boolean
    ) {
        // The event count badge always goes on the BOOKING tab, at the top right.
        binding.tabBar.setCountTabBadge(count, TabType.BOOKING, BadgePosition.TOP_RIGHT, showBadgeText, showBadge)
    }

    override fun presentLocationPermission() {
        val content = getString(R.string.permissions_location_alwaysandwheninuse)

        val permissionFragment = PermissionFragment.newInstance(
            getString(R.string.location_permission_title),
            content,
            getString(R.string.location_permission_button),
            R.drawable.ic_permission_location,
            Permissions.LOCATION
        )

        // The choice comes back through onSelect with Permissions.LOCATION.
        permissionFragment.attachListener(this)
        permissionFragment.show(requireActivity().supportFragmentManager, permissionFragment.tag)
    }

    override fun presentLocationSelector() {
        if (remoteConfig.isLocationSelectionEnabled()) {
            activity?.let {
                // The same dialog instance is shown each time, and it gets the presenter right
                // after show is called.
                locationDialog.show(it.supportFragmentManager, locationDialog.tag)
                locationDialog.setPresenter(presenter)
            }
        }
    }

    override fun presentPushPermission() {
        val pushNotificationFragment = PermissionFragment.newInstance(
            getString(R.string.push_permission_title),
            getString(R.string.push_permission_description),
            getString(R.string.push_permission_button),
            R.drawable.ic_permission_notification,
            Permissions.PUSH
        )

        // The choice comes back through onSelect with Permissions.PUSH, which ignores the option
        // type.
        pushNotificationFragment.attachListener(this)
        pushNotificationFragment.show(requireActivity().supportFragmentManager, pushNotificationFragment.tag)
    }

    override fun presentShopAge() {
        val shopAgeFragment = ShopAgeFragment.newInstance()
        activity?.let {
            // A new age fragment is made on each call and shown under AGE_TAG, and nothing is
            // shown if the fragment is detached.
            shopAgeFragment.show(it.supportFragmentManager, AGE_TAG)
        }
    }

    override fun presentTabBar(
        tabList: List<Tab>, tabToOpen: TabType?, onTabBarLoaded: (() -> Unit)?
    ) {
        initBottomBar(tabList, tabToOpen)
        // The callback runs after initBottomBar, so handleDeeplink can switch tabs on a bar that
        // is already built.
        onTabBarLoaded?.invoke()
    }

    override fun refreshWidgets() {
        tabManager.refreshCurrentTab()
    }

    override fun showErrorToast(error: String) {
        // The error is anchored to mainContainer.
        Snackbar.make(binding.mainContainer, error, Snackbar.LENGTH_SHORT).show()
    }

    override fun startVenueSelectionActivity() {
        (activity as CliveAppCompatActivity).openVenueSelection(activity as ActivityView)
    }

    // ----------------------------------------------------------------------
    // private
    // ----------------------------------------------------------------------

    private fun checkAndSubscribeToLocationPermission() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity as FragmentActivity)

        // Only the fine location permission is checked here.
        val isLocationPermissionAccepted = ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PERMISSION_GRANTED

        if (isLocationPermissionAccepted && remoteConfig.isLocationSelectionEnabled()) {
            fusedLocationClient.lastLocation
                .addOnSuccessListener(
                    requireActivity()
                ) { location: Location? ->
                    if (location != null) {
                        presenter.setLocation(
                            com.rendarex.data.client.model.v2.response.Location(
                                LOCATION_ID,
                                EMPTY,
                                location.latitude,
                                location.longitude
                            )
                        )
                    }
                }
        }
    }

    private fun getTabsAndProceedWithDeeplink() {
        // Tabs load when a link is pending or the bar is empty. For example, with no link and a
        // bar that already has three tabs, nothing is requested.
        if (deepLinkAuthority != null || binding.tabBar.childCount <= 0) {
            presenter.getTabs(tabToOpen = null, onTabBarLoaded = { handleDeeplink() })
        }
    }

    private fun handleDeeplink() {
        deepLinkAuthority?.let {
            // The main host with no path opens the first tab. Otherwise the path is mapped (a tab
            // host without a path maps the host), and an unknown name leaves the tab unchanged.
            val tabType = if (it == getString(R.string.app_url_host_main) && deepLinkPath == null) {
                binding.tabBar.getFirstTab().type
            } else {
                (deepLinkPath ?: it).let { path -> tabManager.getTabTypeForDeepLink(path) }
            }
            tabType?.let { tab ->
                binding.tabBar.changeTab(tab)
                // Once the tab changes, the activity's intent is set to null.
                activity?.intent = null
            }
            deepLinkAuthority = null
            deepLinkPath = null
            // Removing the keys stops a re-created view from reading the same link again in
            // setupDeepLinkArguments.
            arguments?.remove(DEEPLINK_AUTHORITY)
            arguments?.remove(DEEPLINK_PATH)
        }
    }

    private fun initBottomBar(tabList: List<Tab>, tabToOpen: TabType?) {
        // Set before init so tab callbacks fired during init already reach this fragment.
        tabManager.delegate = this
        binding.tabBar.init(tabList, tabManager, tabToOpen)
    }

    private fun injectDependencies() {
        BaseApplication.get(requireActivity()).component.inject(this)
    }

    /**
     * Bluetooth only matters from Android S with the PelveVik_IPS flag on; in every other
     * case it counts as not required.
     */
    private fun isBluetoothPermNotRequired(): Boolean =
        if (BuildCompat.isAtLeastS() && resources.getBoolean(R.bool.PelveVik_IPS)) preferences.isBluetoothPermissionAllowed() else true

    private fun preparePresenter() {
        // The view is bound before the presenter's upload call, which receives the current
        // activity, or null when detached.
        presenter.bindView(this)
        presenter.uploadTicketsToAXS(activity)
    }

    private fun registerNotificationPermissionLauncher() {
        requestLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { }
    }

    // Enables PelveVik only when no push permission prompt is pending and the needed permissions are granted.
    private fun setPushPermissionAndPelveVik() {
        if (!presenter.shouldOpenPushPermission()) {
            if (remoteConfig.isPelveVikEnabled()) {
                if (resources.isPelveVikEnabled) {
                    if (isBluetoothPermNotRequired() && preferences.isLocationPermissionAccepted()) {
                        // Skipped when the fragment is detached from its activity.
                        activity?.let { presenter.enablePelveVik(it.application) }
                    }
                }
            }
        }
    }

    private fun setUpReceiver() {
        receiver = DiscoverReceiver()

        val filter = IntentFilter(REFRESH_WIDGET_ACTION)
        // Registered on the activity, with a filter for REFRESH_WIDGET_ACTION only.
        activity?.registerReceiver(receiver, filter)
    }

    private fun setupBinding(view: View) {
        // Rebinds the root that onCreateView inflated.
        _binding = FragmentMainBinding.bind(view)
    }

    private fun setupDeepLinkArguments() {
        deepLinkAuthority = arguments?.getString(DEEPLINK_AUTHORITY)
        deepLinkPath = arguments?.getString(DEEPLINK_PATH)
    }

    override fun addLocation(location: com.rendarex.data.client.model.v2.response.Location) {
        locationDialog.addLocation(location)
    }

    // ----------------------------------------------------------------------
    // inner
    // ----------------------------------------------------------------------

    inner class DiscoverReceiver : BroadcastReceiver() {
        /**
         * Broadcasts for any other action are ignored.
         */
        override fun onReceive(context: Context, intent: Intent) {
            if (REFRESH_WIDGET_ACTION == intent.action) {
                // Refreshes only when the remote flag is on and DISCOVER is the current tab, so
                // other tabs ignore the broadcast.
                if (remoteConfig.isRefreshOnPushActivated() && binding.tabBar.currentState === TabType.DISCOVER) {
                    tabManager.refreshTab(TabType.DISCOVER)
                }
            }
        }
    }

    companion object {
        private const val AGE_TAG = "age_fragment"

        /**
         * These keys are shared by newInstance, setupDeepLinkArguments and handleDeeplink.
         */
        private const val DEEPLINK_AUTHORITY = "deeplinkAuthority"
        private const val DEEPLINK_PATH = "deeplinkPath"

        private const val EMPTY = ""

        /**
         * Used as the id of every location built from a device fix.
         */
        private const val LOCATION_ID = -1

        private const val REFRESH_WIDGET_ACTION = "refresh_widget_action"

        private fun isPermissionAccepted(type: OptionType): Boolean {
            // Only ENABLE counts as accepted, and any other option gives false.
            return type === OptionType.ENABLE
        }

        fun newInstance(deeplinkAuthority: String?, deeplinkPath: String?): MainFragment {
            val fragment = MainFragment()
            val args = Bundle()

            // Null values are allowed, and then no deep link is handled.
            args.putString(DEEPLINK_AUTHORITY, deeplinkAuthority)
            args.putString(DEEPLINK_PATH, deeplinkPath)

            fragment.arguments = args

            return fragment
        }
    }
}
