/*
 * Shows the registration step after a social or SSO login and collects the user's marketing push
 * consent through a switch. newInstance stores a login type. For SSO with marketing disabled in
 * remote config, the push section is hidden and the copy swapped. Like the post-login screen, it
 * binds the login presenter and may start an email verification check. Consent reaches either the
 * presenter or, for the email button, the host's OnRegisterSocialListener directly. Analytics
 * events are logged on entry and on success. autoContinue is empty, so the screen only advances
 * through its buttons.
 */
package com.rendarex.sdk.fragment.login

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.rendarex.common.fragment.CliveFragment
import com.rendarex.data.util.model.FirebaseInfo
import com.rendarex.sdk.R
import com.rendarex.sdk.databinding.FragmentRegisterSocialBinding
import com.rendarex.sdk.external.RendaRex
import com.rendarex.sdk.fragment.login.base.BaseLoginPresenter
import com.rendarex.sdk.fragment.login.base.BaseLoginView

import javax.inject.Inject

class RegisterSocialFragment : CliveFragment(), BaseLoginView {

    companion object {
        fun newInstance(loginType: String): RegisterSocialFragment {
            return RegisterSocialFragment().apply {
                // Keeping the type in arguments lets it survive fragment recreation, unlike a
                // plain field.
                arguments = Bundle().apply { putString(LOGIN_TYPE, loginType) }
            }
        }

        const val LOGIN_TYPE = "login_type"
        const val LOGIN_SSO = "login_sso"
        const val LOGIN_SOCIAL = "login_social"
    }

    interface OnRegisterSocialListener {
        /**
         * marketingConsent comes from the push switch; every call in this fragment passes false
         * for analysisConsent.
         */
        fun onContinue(marketingConsent: Boolean, analysisConsent: Boolean)
    }

    @Inject
    lateinit var presenter: BaseLoginPresenter
    private lateinit var listener: OnRegisterSocialListener

    private var _binding: FragmentRegisterSocialBinding? = null
    private val binding get() = _binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            listener = context as OnRegisterSocialListener
        } catch (castException: ClassCastException) {
            /** The activity does not implement the listener. */
            throw ClassCastException(context.toString() + " must implement OnRegisterSocialListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RendaRex.getComponent().inject(this)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        _binding = FragmentRegisterSocialBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        presenter.unBindView()
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firebaseAnalytics.logEvent(FirebaseInfo.FirebaseAnalyticsFrag.SOCIAL_LOGIN.type, null)
        setupToolbar()
        // A missing key defaults to LOGIN_SOCIAL, and null arguments give a null string whose
        // equals returns false, so only an explicit "login_sso" takes this branch.
        if((arguments?.getString(LOGIN_TYPE, LOGIN_SOCIAL)).equals(LOGIN_SSO)
            && !remoteConfig.isShowMarketingEnabled()
        ) {
            binding.pushNotificationsLayout.visibility = View.GONE
            binding.loginContent.text = getString(R.string.login_sso_copy)
        }

        presenter.bindView(this)
        if (remoteConfig.isEmailVerificationEnabled() &&
            preferences.getUserProfile()?.email != null) {
            // The profile is read again; the !! depends on this second read still being non-null.
            presenter.checkEmailVerifiedAndPost(preferences.getUserProfile()?.email!!)
        } else {
            hideProgress()
        }
        // The switch starts from the stored consent, so a previously given consent shows as
        // already on.
        binding.pushSwitch.isChecked = preferences.getMarketingConsent()
        binding.openEmailButton.setOnClickListener {
            // ACTION_MAIN with CATEGORY_APP_EMAIL opens an email app's main screen rather than
            // composing a message.
            val intent = Intent(Intent.ACTION_MAIN)
            intent.addCategory(Intent.CATEGORY_APP_EMAIL)
            try {
                startActivity(intent)
            } catch (notFound: ActivityNotFoundException) {
                // No email app is installed; continue without opening one.
            }

            // The switch state is read at tap time, after the email app launch attempt, and
            // analysis consent is fixed at false.
            listener.onContinue(binding.pushSwitch.isChecked, false)
        }

        binding.registerContinueButton.setOnClickListener {
            continueRegistration()
        }
        binding.pushDescription.text = String.format(getString(R.string.push_notification_permission), getString(R.string.venue_owner))
        logAnalytics()
    }

    override fun presentOpenEmail(emailAddress: String?) {
        binding.apply {
            emailSignInInfo.text = String.format(getString(R.string.we_sent_mail), emailAddress)
            emailSignInInfo.visibility = View.VISIBLE
            openEmailButton.visibility = View.VISIBLE
        }
    }

    /**
     * Intentionally empty: if the presenter asks to auto-continue, this screen stays until a
     * button is tapped.
     */
    override fun autoContinue() {
    }

    override fun hideProgress() {
        binding.registerSocialProgress.visibility = View.GONE
    }

    private fun continueRegistration() {
        val sendMarketingNotifications = binding.pushSwitch.isChecked
        // The permission event is logged only when the user leaves the switch on.
        if (sendMarketingNotifications) {
            firebaseAnalytics.logEvent(FirebaseInfo.FirebaseAnalyticsEvent.LOGIN_PERMISSION_ENABLED.type, null)
        }
        // The listener is handed to the presenter together with the marketing flag and a false
        // analysis flag.
        presenter.registerDeviceAndExecute(listener, sendMarketingNotifications, false)
    }

    private fun logAnalytics() {
        val bundle = Bundle().apply {
            // The user and device ids from preferences are attached as event parameters.
            putString(FirebaseInfo.FirebaseAnalyticsEvent.USER_ID.type, preferences.getUserId())
            putString(FirebaseInfo.FirebaseAnalyticsEvent.DEVICE_ID.type, preferences.getDeviceId())
        }
        firebaseAnalytics?.logEvent(FirebaseInfo.FirebaseAnalyticsEvent.LOGIN_SUCCESS.type, bundle)
    }

    private fun setupToolbar() {
        // The nullable cast tolerates a detached fragment but throws if the activity is not an
        // AppCompatActivity.
        val parentActivity = activity as AppCompatActivity?
        parentActivity?.setSupportActionBar(binding.toolbarRegisterSocial)
        // Up navigation is hidden, so the toolbar offers no back arrow on this step.
        parentActivity?.supportActionBar?.setDisplayHomeAsUpEnabled(false)
        parentActivity?.supportActionBar?.setDisplayShowTitleEnabled(true)
    }
}
