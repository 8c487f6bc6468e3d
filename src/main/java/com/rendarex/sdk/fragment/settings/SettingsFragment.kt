/*
 * Builds a settings screen on the androidx preference library: it inflates preferences from XML
 * into a named shared-preferences file, keeps typed references to them, and then wires visibility,
 * click and change listeners from login state and remote-config flags. Work that needs the network
 * or device state goes to SettingsViewModel, which replies through the screenState LiveData;
 * handleScreenState turns each reply into a dialog, an intent or new notification switches. The
 * call order matters: injection, then inflation and initPreferences in onCreatePreferences, then
 * updatePreferences and observation in onViewCreated. Both logout and successful account deletion
 * call logOutFromFrontAndBackend and then finish the host activity.
 */
package com.rendarex.sdk.fragment.settings

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ProgressBar
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import com.rendarex.common.util.DialogUtil
import com.rendarex.common.util.PermissionUtils
import com.rendarex.common.util.setVisible
import com.rendarex.data.client.model.v2.response.Location
import com.rendarex.data.helper.Preferences
import com.rendarex.data.interactor.firebase.FirebaseManager
import com.rendarex.data.manager.logout.LogOutManager
import com.rendarex.data.model.consent.PushNotificationConsent
import com.rendarex.data.shared.RemoteConfig
import com.rendarex.sdk.R
import com.rendarex.sdk.activity.tickets.LinkedTicketsActivity
import com.rendarex.sdk.external.RendaRex
import com.rendarex.sdk.fragment.location.LocationDialog
import com.rendarex.sdk.fragment.page.WebPageFragment
import com.rendarex.sdk.fragment.settings.customPreferences.CustomPreference
import com.rendarex.sdk.fragment.settings.customPreferences.CustomPreferenceCategory
import com.rendarex.sdk.fragment.settings.customPreferences.CustomSwitchPreference
import com.rendarex.sdk.fragment.settings.customPreferences.UsernamePreference
import com.rendarex.sdk.util.IntentBuilder
import java.util.Locale
import javax.inject.Inject

/**
 * Acts as the UsernamePreference listener, so that preference can call resendEmail back on this
 * fragment.
 */
class SettingsFragment : PreferenceFragmentCompat(), UsernamePreference.UsernamePreferenceListener {

    /**
     * All injected fields are set by the inject call in onCreatePreferences, and reading any of
     * them earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var preferences: Preferences

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var logOutManager: LogOutManager

    @Inject
    lateinit var firebaseManager: FirebaseManager

    /**
     * The viewModels delegate reads this factory on first access to settingsViewModel, so the view
     * model must not be touched before injection.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * These references are filled by initPreferences and stay null when the XML has no matching
     * key, which is why every use goes through a safe call.
     */
    private var accountCategory: CustomPreferenceCategory? = null
    private var pushNotificationTitleAndSubtitle: CustomPreferenceCategory? = null
    private var notificationCategory: PreferenceCategory? = null
    private var userPreference: UsernamePreference? = null
    private var ticketLinkingPreference: CustomPreference? = null
    private var logoutPref: CustomPreference? = null
    private var locationPref: CustomPreference? = null
    private var emailPref: CustomSwitchPreference? = null
    private var devicePref: CustomPreference? = null
    private var tandcPref: CustomPreference? = null
    private var privacyPref: CustomPreference? = null
    private var notificationPref: CustomSwitchPreference? = null
    private var contactSupport: CustomPreference? = null
    private var removeAccount: CustomPreference? = null
    /**
     * Holds the most recently shown location dialog so that LocationFetched states can be passed
     * on to it.
     */
    private var locationDialog: LocationDialog? = null
    /**
     * Looked up in the activity's layout, not the fragment's, so it is null if the host activity
     * has no such view.
     */
    private var progressBar: ProgressBar? = null
    private val settingsViewModel: SettingsViewModel by viewModels { viewModelFactory }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Must come first, because the next line already reads the injected preferences.
        RendaRex.getComponent().inject(this)
        // The file name has to be set before inflation, otherwise the inflated preferences would
        // read and write the default shared-preferences file.
        preferenceManager.sharedPreferencesName = preferences.preferencesName
        setPreferencesFromResource(R.xml.settings, rootKey)
        // The references are cached here, before onViewCreated calls updatePreferences, which
        // depends on them.
        initPreferences()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        logOutManager.clearDisposables()
    }

    override fun onResume() {
        super.onResume()
        // Runs on each return to the screen, including after the user leaves for the app's system
        // settings page, so consents that depend on device state are refreshed.
        updateHardwareConsents(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updatePreferences()
        // Observation starts after the listeners are wired, so states that arrive can use the
        // configured preferences.
        listenToViewModel()
    }

    /**
     * The email is lowercased with the default locale before it is sent; nothing happens when
     * there is no stored profile or it has no email.
     */
    override fun resendEmail() {
        preferences.getUserProfile()?.email?.lowercase(Locale.getDefault())
            ?.let { email -> settingsViewModel.postVerificationEmail(email) }
    }

    /**
     * Each step reads injected services and cached references; hiding is done either by removing
     * preferences from their parent or by setting isVisible to false.
     */
    private fun updatePreferences() {
        updateUserPreference()
        updateLikingTicketAccount()
        updateLogoutPref()
        updateLocationPref()
        updateEmailPref()
        updateDevicePref()
        getTandCWebPage()
        getPrivacyPolicyWebPage()
        getDevicePushPermission()
        updateEmailMarketingPref()
        setContactSupportListener()
        setRemoveAccountListener()
        setLoadingView()
    }

    private fun updateHardwareConsents(context: Context) {
        settingsViewModel.updateHardwareConsents(context)
    }

    private fun handleScreenState(screenState: SettingsViewModel.SettingsScreenState) {
        // The when is exhaustive over the screen states, and each state leads to exactly one UI
        // action.
        when (screenState) {
            is SettingsViewModel.SettingsScreenState.PushNotificationSwitches ->
                presentPushNotificationSwitches(screenState.pushNotificationConsents)
            is SettingsViewModel.SettingsScreenState.LocationFetched ->
                addLocation(screenState.location)
            is SettingsViewModel.SettingsScreenState.EmailDialog ->
                presentEmailDialog(screenState.emailAddress)
            // Object states are matched by equality, so they need no is check.
            SettingsViewModel.SettingsScreenState.ShowResendButton ->
                showResendButton()
            SettingsViewModel.SettingsScreenState.ContactSupport -> createContactSupportIntent()
            is SettingsViewModel.SettingsScreenState.TandCIntent ->
                startActivity(createDeepLinkIntent(screenState.url, getString(R.string.pref_title_tandc)))
            is SettingsViewModel.SettingsScreenState.PrivacyPolicyIntent ->
                startActivity(createDeepLinkIntent(screenState.url, getString(R.string.pref_title_privacy)))
            is SettingsViewModel.SettingsScreenState.AccountDelete -> handleDeleteAccountState(
                screenState.errorMessage
            )
        }
    }

    private fun presentPushNotificationSwitches(items: List<PushNotificationConsent>) {
        // An empty list leaves the push-notification header hidden and adds no switches.
        if (items.isNotEmpty()) {
            pushNotificationTitleAndSubtitle?.isVisible = true
            notificationCategory?.apply {
                // Turning off the category turns off the switches inside it, so they show the
                // stored consent but cannot be toggled while system notifications are off for the
                // app.
                isEnabled = areNotificationsEnabled(requireContext())
            }
            items.forEach { addNotificationSwitch(it) }
        }
    }

    /**
     * Nothing happens unless both the category and the preference are found; the unchecked cast
     * throws ClassCastException if the category key points to another preference type.
     */
    private fun hidePreference(preferenceName: String, preferenceCategory: String) {
        val category: CustomPreferenceCategory? =
            findPreference<Preference>(preferenceCategory) as CustomPreferenceCategory?
        val preference = findPreference<Preference>(preferenceName)
        if (preference != null && category != null) {
            category.removePreference(preference)
        }
    }

    private fun hideCategory(categoryName: String) {
        // The safe cast means that a missing category, or one that is not a
        // CustomPreferenceCategory, is silently left in place.
        val category = findPreference<Preference>(categoryName) as? CustomPreferenceCategory
        if (category != null) {
            preferenceScreen.removePreference(category)
        }
    }

    private fun updateLikingTicketAccount() {
        // Ticket linking is reachable only when email verification is enabled remotely; otherwise
        // the row is hidden.
        if (remoteConfig.isEmailVerificationEnabled()) {
            this.ticketLinkingPreference?.setOnPreferenceClickListener {
                startActivity(Intent(activity, LinkedTicketsActivity::class.java))
                true
            }
        } else {
            ticketLinkingPreference?.isVisible = false
        }
    }

    private fun updateDevicePref() {
        devicePref?.let {
            it.setOnPreferenceClickListener {
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                // This builds a URI such as package:<this app's package>, which opens this app's
                // details page in system settings.
                intent.data = Uri.fromParts(SETTINGS_SCHEME, activity?.packageName, null)
                startActivity(intent)
                true
            }
        }
    }

    private fun updateLocationPref() {
        context?.let {
            val permissionForLocation = PermissionUtils.hasPermissionForLocation(it)
            // The location row shows only when selection is enabled and location permission is
            // missing; for example, a granted permission removes the whole location category.
            if (remoteConfig.isLocationSelectionEnabled() && !permissionForLocation) {
                locationPref?.let { locationPref ->
                    locationPref.setOnPreferenceClickListener {
                        // The dialog is shown before loading starts, so each LocationFetched state
                        // finds a locationDialog to add to.
                        presentLocationSelector()
                        settingsViewModel.loadLocations()
                        true
                    }
                }
            } else {
                hideCategory(getString(R.string.pref_key_category_location))
            }
        }
    }

    private fun updateLogoutPref() {
        // For a logged-out user nothing is changed, and the account category keeps its visibility
        // from the XML.
        if (preferences.isUserLoggedIn()) {
            accountCategory?.isVisible = true
            logoutPref?.apply {
                isLogout = true
                setOnPreferenceClickListener {
                    showLogoutConfirmation()
                    true
                }
            }
        }
    }

    private fun updateEmailPref() {
        emailPref?.setOnPreferenceChangeListener { _, newValue ->
            settingsViewModel.updateMarketing(preferences.getUserIdV3(), newValue as Boolean)
            firebaseManager.logEmailMarketing(newValue)
            true
        }
    }

    private fun getDevicePushPermission() {
        settingsViewModel.getDevicePushPermission()
    }

    private fun setLoadingView() {
        progressBar = activity?.findViewById(R.id.settings_progress_bar)
    }

    private fun setContactSupportListener() {
        contactSupport?.setOnPreferenceClickListener {
            settingsViewModel.contactSupport()
            true
        }
    }

    private fun setRemoveAccountListener() {
        val removeAccountNegativeListener = DialogInterface.OnClickListener { dialog, _ ->
            dialog.dismiss()
        }
        // Confirming shows the progress bar and starts deletion; the result comes back as an
        // AccountDelete state, which hides the bar again.
        val listener = DialogInterface.OnClickListener { dialog, _ ->
            progressBar?.setVisible(true)
            settingsViewModel.deleteAccount()
            dialog.dismiss()
        }

        if (preferences.isUserLoggedIn()) {
            removeAccount?.apply {
                isVisible = true
                setOnPreferenceClickListener {
                    DialogUtil.showSimpleDialog(
                        activity, null,
                        getString(R.string.account_deletion_text),
                        getString(R.string.cancel),
                        removeAccountNegativeListener,
                        getString(R.string.confirm),
                        listener, false
                    )
                    true
                }
            }
        }
    }

    private fun getTandCWebPage() {
        // Setting the preference's intent makes a tap launch the web page directly, with no click
        // listener; the TandCIntent state builds the same kind of intent from a URL that the view
        // model supplies.
        tandcPref?.intent = createDeepLinkIntent(remoteConfig.getTermsUrl(), getString(R.string.pref_title_tandc))
    }

    private fun getPrivacyPolicyWebPage() {
        privacyPref?.intent = createDeepLinkIntent(remoteConfig.getPrivacyUrl(), getString(R.string.pref_title_privacy))
    }

    private fun updateEmailMarketingPref() {
        if (remoteConfig.isShowMarketingEnabled() && preferences.isUserLoggedIn()) {
            // The switch is set from the stored marketing consent; when marketing is off remotely
            // or the user is logged out, the row is removed from the permissions category.
            emailPref?.isChecked = preferences.getMarketingConsent()
        } else {
            hidePreference(
                getString(R.string.pref_key_email_marketing),
                getString(R.string.pref_key_category_permissions)
            )
        }
    }

    private fun updateUserPreference() {
        if (preferences.isUserLoggedIn()) {
            userPreference?.setListener(this)
            userPreference?.let {
                it.isVisible = true
                it.userProfile = preferences.getUserProfile()
            }
            // The view model's email check can reply with EmailDialog or ShowResendButton.
            if (remoteConfig.isEmailVerificationEnabled()) {
                settingsViewModel.checkHasValidEmail()
            }
        }
    }


    /**
     * The generic type of each findPreference call is taken from the field it is assigned to, so a
     * key whose XML preference has a different type throws ClassCastException here.
     */
    private fun initPreferences() {
        accountCategory = findPreference(getString(R.string.pref_key_category_account))
        pushNotificationTitleAndSubtitle = findPreference(getString(R.string.pref_key_push_notifications_title_and_subtitle))
        notificationCategory = findPreference(getString(R.string.pref_key_category_notifications))
        userPreference = findPreference(getString(R.string.pref_key_name))
        ticketLinkingPreference = findPreference(getString(R.string.pref_key_ticket_linking))
        logoutPref = findPreference(getString(R.string.pref_key_logout))
        locationPref = findPreference(getString(R.string.pref_key_location_change))
        emailPref = findPreference(getString(R.string.pref_key_email_marketing))
        devicePref = findPreference(getString(R.string.pref_key_device_settings))
        tandcPref = findPreference(getString(R.string.pref_key_tandc))
        privacyPref = findPreference(getString(R.string.pref_key_privacy))
        notificationPref = findPreference(getString(R.string.pref_key_general_notifications))
        removeAccount = findPreference(getString(R.string.pref_key_account_deletion))
        contactSupport = findPreference(getString(R.string.pref_key_contact))
    }

    private fun presentLocationSelector() {
        // A new dialog is created on each tap, and it gets the view model as presenter right after
        // it is shown.
        locationDialog = LocationDialog.newInstance()
        locationDialog?.let {
            activity?.let { context -> it.show(context.supportFragmentManager, it.tag) }
        }
        locationDialog?.setPresenter(settingsViewModel)
    }

    private fun addLocation(location: Location) {
        locationDialog?.addLocation(location)
    }

    private fun presentEmailDialog(emailToVerify: String) {
        // ACTION_MAIN with CATEGORY_APP_EMAIL opens the mail app's main screen and does not
        // compose a message.
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_EMAIL)
        val negativeListener = DialogInterface.OnClickListener { di, _ -> di.dismiss() }
        val positiveListener = DialogInterface.OnClickListener { dialog, _ ->
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // No mail app on the device; the dialog is simply closed.
            }
            dialog.dismiss()
        }

        activity?.apply {
            DialogUtil.showEmailDialog(
                this,
                getString(R.string.check_email),
                String.format(getString(R.string.we_sent_mail), emailToVerify),
                getString(R.string.skip),
                negativeListener,
                getString(R.string.open_email),
                positiveListener
            )
        }
        // The resend button is hidden once the verification dialog is up; a later ShowResendButton
        // state brings it back.
        userPreference?.toggleResendButton(false)
    }

    private fun showResendButton() {
        userPreference?.toggleResendButton(true)
    }

    private fun createContactSupportIntent() {
        // The message/rfc822 type narrows the chooser to email apps, and the support address is
        // passed as the single recipient.
        val emailIntent = Intent(Intent.ACTION_SEND)
            .setType(INTENT_EMAIL_TYPE)
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.support_email)))
        startActivity(Intent.createChooser(emailIntent, null))
    }

    private fun handleDeleteAccountState(errorMessage: String?) {
        progressBar?.setVisible(false)
        // A null errorMessage gives a null errorDialog, which is taken to mean the deletion
        // succeeded.
        val errorDialog = errorMessage?.let {
            DialogUtil.showSimpleDialog(
                context,
                null,
                errorMessage,
                getString(R.string.cancel)
            )
        }
        // No error shown means the account is gone: log out and close the screen
        if (errorDialog == null) {
            logOutManager.logOutFromFrontAndBackend {
                activity?.finish()
            }
        }
    }

    private fun showLogoutConfirmation() {
        // Only the positive button has an action: it logs out on the client and the backend and
        // then closes the host activity.
        DialogUtil.showSimpleDialog(
            activity, null, getString(R.string.logout_dialog_message),
            getString(R.string.cancel), getString(R.string.logout),
            DialogInterface.OnClickListener { _, _ ->
                logOutManager.logOutFromFrontAndBackend {
                    activity?.finish()
                }
            })
    }

    private fun addNotificationSwitch(pushNotificationConsent: PushNotificationConsent) {
        // The switches are built in code, one for each consent; toggling one sends the consent id
        // and new state to the view model and logs the opt-in or opt-out.
        CustomSwitchPreference(context).apply {
            title = pushNotificationConsent.name
            isChecked = pushNotificationConsent.status
            notificationCategory?.addPreference(this)
            setOnPreferenceChangeListener { _, newValue ->
                settingsViewModel.updatePreference(pushNotificationConsent.id, newValue as Boolean)
                firebaseManager.logPushNotificationOptInOut(pushNotificationConsent.id, newValue)
                true
            }
        }
    }

    private fun createDeepLinkIntent(url: String?, title: String): Intent {
        // The URL is passed on even when it is null, and JavaScript is always turned on for these
        // pages.
        val intent = IntentBuilder(activity, WebPageFragment::class.java)
            .putExtra("param_url", url)
            .putExtra("param_javascript", true)
            .setTitle(title)
            .create()
        return intent
    }

    private fun listenToViewModel() {
        // Tying the observer to viewLifecycleOwner drops it when the view is destroyed and
        // attaches a fresh one when the view is created again.
        settingsViewModel.screenState.observe(viewLifecycleOwner) { handleScreenState(it) }
    }

    private fun areNotificationsEnabled(context: Context): Boolean {
        // Reflects the system-level notification toggle for this app, not any single consent.
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    companion object {
        /**
         * This MIME type is what limits the contact-support chooser to email clients.
         */
        private const val INTENT_EMAIL_TYPE = "message/rfc822"
        /**
         * The scheme for the package: URI that opens the app's details page in system settings.
         */
        private const val SETTINGS_SCHEME = "package"
    }
}
