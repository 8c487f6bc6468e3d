/*
 * A fragment that runs one form in two modes, email login and registration, and passes the entered
 * values to LoginCliveViewModel. onViewCreated sets up the listeners, starts observing the view
 * model, and enters login mode. Each click on cliveLoginButton reads the screenState field to pick
 * validateForm plus login or register. The view model answers through its screenState LiveData,
 * and handleScreenState turns each LoginCliveState into the loading dialog, a snackbar, analytics
 * events or the host callback. dobCal is written by onDateSet and read by validateForm, and the
 * host must implement OnFragmentLoginCLiveInteractionListener before the fragment attaches.
 */
package com.rendarex.sdk.fragment.loginClive

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.autofill.AutofillManager
import android.view.inputmethod.EditorInfo
import android.widget.DatePicker
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.android.material.snackbar.Snackbar
import com.rendarex.common.activity.CliveAppCompatActivity
import com.rendarex.common.util.DialogUtil
import com.rendarex.common.util.KeyboardUtil
import com.rendarex.common.util.setVisible
import com.rendarex.data.api.UrlFactory
import com.rendarex.data.util.DateUtil
import com.rendarex.data.util.model.FirebaseInfo.FirebaseAnalyticsEvent
import com.rendarex.data.util.model.FirebaseInfo.FirebaseAnalyticsFrag
import com.rendarex.data.util.model.FirebaseInfo.FirebaseAnalyticsFrag.LS_EMAIL_LOGIN_ACTION
import com.rendarex.data.util.model.FirebaseInfo.FirebaseAnalyticsFrag.LS_REGISTER_ACTION
import com.rendarex.sdk.R
import com.rendarex.sdk.databinding.FragmentLoginCliveBinding
import com.rendarex.sdk.external.RendaRex
import com.rendarex.sdk.fragment.page.WebPageFragment
import com.rendarex.sdk.fragment.termsCondition.TermsAndPrivacyFragment
import com.rendarex.sdk.view.DatePickerFragment
import com.rendarex.sdk.view.tooltip.TooltipView
import com.garnora.type.WebPageType
import timber.log.Timber
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Implements DatePickerFragment.OnDateSet so that the date picker opened from the date-of-birth
 * field can report the chosen date back here.
 */
class LoginCLiveFragment : TermsAndPrivacyFragment(), DatePickerFragment.OnDateSet {
    /**
     * Non-null only between onCreateView and onDestroyView. Outside that window, reading binding
     * makes checkNotNull throw IllegalStateException.
     */
    private var _binding: FragmentLoginCliveBinding? = null
    private val binding
        get() = checkNotNull(_binding)

    /**
     * Created lazily from the injected viewModelFactory. Its first read is in listenToViewModel,
     * which runs after the injection in onCreate.
     */
    private val loginCliveViewModel by viewModels<LoginCliveViewModel> {
        viewModelFactory
    }

    /**
     * Tells the submit button whether to log in or register. switchView writes it, and it stays
     * null until onViewCreated sets it, so a click before then does nothing.
     */
    private var screenState: ScreenState? = null
    private var fragmentLoginListener: OnFragmentLoginCLiveInteractionListener? = null
    /**
     * True means the next tap on the show-password button reveals the text, and false means the
     * next tap masks it again.
     */
    private var isPasswordHidden = true
    /**
     * Stays null until the user picks a date in onDateSet. While it is null, validateForm only
     * checks that the date field is not empty.
     */
    private var dobCal: Calendar? = null

    /**
     * Built on first use. Because onDestroy calls dismiss, it is created even if it was never
     * shown.
     */
    private val dialog: AlertDialog by lazy {
        DialogUtil.createLoadingDialog(
            activity,
            getString(R.string.loading), getString(R.string.please_wait),
            false, null
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the listener makes attach fail at once with a message
        // naming the context, instead of failing later when login succeeds.
        fragmentLoginListener = try {
            context as OnFragmentLoginCLiveInteractionListener
        } catch (e: ClassCastException) {
            Timber.e(e)
            throw ClassCastException("$context must implement OnFragmentLoginCLiveInteractionListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to finish here, before onViewCreated reads the view model, because the
        // factory used by viewModels comes from it.
        RendaRex.getComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLoginCliveBinding.inflate(inflater, container, false)

        onCreateView(binding.termsConditionsLink, binding.root)

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        // Dismissed here rather than hidden, so the dialog window does not outlive the fragment.
        dialog.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        (activity as AppCompatActivity).setSupportActionBar(null)
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so that onLoginSuccess skips the host callback once the fragment is detached.
        fragmentLoginListener = null
    }

    /**
     * setAutofillHints and AutofillManager need API 26, which is why the whole view setup carries
     * this annotation.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged on every view creation. The same event is also logged after each login that
        // passes validation.
        firebaseAnalytics.logEvent(FirebaseAnalyticsFrag.LS_EMAIL_LOGIN_ACTION.type, null)

        // Observes with viewLifecycleOwner, so state updates stop when the view is destroyed and
        // resume with the next view.
        listenToViewModel()

        screenState = ScreenState.LOGIN

        (activity as CliveAppCompatActivity).setSupportActionBar(binding.toolbar)

        setupTooltips()

        onSubmitAction()

        setupDOB()

        with(binding) {
            emailEditText.setAutofillHints(View.AUTOFILL_HINT_EMAIL_ADDRESS)
            passwordEditText.setAutofillHints(View.AUTOFILL_HINT_PASSWORD)
            registerFirstName.setAutofillHints(View.AUTOFILL_HINT_NAME)
            phoneEditText.setAutofillHints(View.AUTOFILL_HINT_PHONE)

            termsConditionsLink.text = getTermsAndPoliciesText(true)

            // The login button is only enabled while the terms switch is on
            tandcSwitch.setOnCheckedChangeListener { _, isActivated -> cliveLoginButton.isEnabled = isActivated }

            // Sets up the initial login layout and installs the password Done-key handler that
            // only login mode uses.
            switchView(ScreenState.LOGIN)

            cliveSignUpButton.setOnClickListener {
                val autofillManager: AutofillManager? =
                    ContextCompat.getSystemService(requireContext(), AutofillManager::class.java)
                // Committing the autofill session lets the system treat what was typed so far as
                // finished before the form changes into registration mode.
                autofillManager?.commit()
                switchView(ScreenState.REGISTER)
            }

            cliveShowPasswordButton.setOnClickListener {
                // HideReturnsTransformationMethod shows the characters in plain text, and
                // PasswordTransformationMethod masks them again.
                passwordEditText.transformationMethod =
                    if (isPasswordHidden) {
                        isPasswordHidden = false

                        HideReturnsTransformationMethod.getInstance()
                    } else {
                        isPasswordHidden = true

                        PasswordTransformationMethod.getInstance()
                    }
            }

            cliveForgotPasswordButton.setOnClickListener {
                val url = UrlFactory(activity).callForgotPasswordURL()
                // Replaces the activity container with the forgot-password web page and adds it to
                // the back stack, so Back returns to this form.
                activity?.supportFragmentManager?.beginTransaction()
                    ?.replace(R.id.container, WebPageFragment.newInstance(
                        null, true, url = url, showToolbar = true), "")
                    ?.addToBackStack(null)?.commit()
            }

            cliveAlreadyAccountButton.setOnClickListener {
                switchView(ScreenState.LOGIN)
            }
            pushDescription.text =
                String.format(getString(R.string.push_notification_permission), getString(R.string.venue_owner))
        }
    }

    private fun switchView(
            screenStateView: ScreenState
    ) {
        // Skips the update when the fragment is not attached to its activity.
        if (!isAdded) {
            return
        }

        when (screenStateView) {
            ScreenState.REGISTER -> {
                binding.cliveLoginButton.setText(R.string.register)
                binding.cliveSignUpButton.visibility = View.GONE
                binding.passwordButtons.visibility = View.GONE
                binding.registerFirstName.visibility = View.VISIBLE
                binding.registerLastName.visibility = View.VISIBLE

                binding.cliveAlreadyAccountButton.visibility = View.VISIBLE

                // The phone tooltip is shown only when both remote flags are on, so it never
                // appears without the phone field.
                binding.phoneNumberTooltip.setVisible(
                        remoteConfig.isPhoneNumberToolTip() && remoteConfig.isLoginClivePhone())
                binding.phoneEditText.setVisible(remoteConfig.isLoginClivePhone())
                binding.dobEditText.setVisible(remoteConfig.isLoginCliveDob())
                binding.radioGroupGender.setVisible(remoteConfig.isLoginCliveGender())

                // When terms are required, registration starts with the switch off and the button
                // disabled. The switch listener re-enables the button once the switch is turned
                // on.
                if (remoteConfig.isLoginCliveTAndC()) {
                    binding.tandcSwitch.isChecked = false
                    binding.cliveLoginButton.isEnabled = false
                    binding.tandcLayout.visibility = View.VISIBLE
                }

                binding.pushLayout.setVisible(remoteConfig.isShowMarketingEnabled())

                // In registration the keyboard action moves focus to the next field rather than
                // submitting.
                binding.passwordEditText.imeOptions = EditorInfo.IME_ACTION_NEXT

                screenState = ScreenState.REGISTER
            }
            ScreenState.LOGIN -> {
                // Re-enabled here because registration mode may have disabled it while waiting for
                // the terms switch.
                binding.cliveLoginButton.isEnabled = true
                binding.cliveLoginButton.setText(R.string.login)
                binding.cliveSignUpButton.visibility = View.VISIBLE
                binding.passwordButtons.visibility = View.VISIBLE

                binding.phoneEditText.visibility = View.GONE
                binding.dobEditText.visibility = View.GONE
                binding.radioGroupGender.visibility = View.GONE

                binding.registerFirstName.visibility = View.GONE
                binding.registerLastName.visibility = View.GONE

                binding.phoneNumberTooltip.setVisible(false)
                binding.cliveAlreadyAccountButton.visibility = View.GONE

                binding.tandcLayout.visibility = View.GONE
                binding.pushLayout.visibility = View.GONE

                binding.passwordEditText.imeOptions = EditorInfo.IME_ACTION_DONE
                with(binding.passwordEditText) {
                    // Reinstalled on each switch to login mode, replacing the earlier listener.
                    // Only IME_ACTION_DONE submits, by clicking the login button, and it returns
                    // true to consume the event. Any other action returns false and falls through
                    // to default handling.
                    setOnEditorActionListener { _, actionCode, _ ->
                        Timber.d(actionCode.toString())
                        actionCode == EditorInfo.IME_ACTION_DONE && run {
                            binding.cliveLoginButton.callOnClick()
                            true
                        }
                    }
                }

                screenState = ScreenState.LOGIN
            }
        }
    }

    private fun onSubmitAction() {
        with(binding) {
            cliveLoginButton.setOnClickListener {
                if (screenState == ScreenState.LOGIN) {
                    // Passing false skips the gender check, and hidden registration fields are
                    // skipped because their visibility is GONE in this mode.
                    if (validateForm(false)) {
                        context?.let { KeyboardUtil.close(it, view) }

                        // authenticate the user
                        loginCliveViewModel.login(
                            emailEditText.text.toString(),
                            passwordEditText.text.toString(),
                            false,
                            pushSwitch.isChecked
                        )

                        // Logged only after the form passes validation, unlike the register event
                        // below, which is logged before validation.
                        firebaseAnalytics.logEvent(LS_EMAIL_LOGIN_ACTION.type, null)
                    }
                } else if (screenState == ScreenState.REGISTER) {
                    firebaseAnalytics.logEvent(LS_REGISTER_ACTION.type, null)

                    if (validateForm(true)) {
                        // The not-say button, or no button selected, both map to OTHER.
                        val gender = when (binding.radioGroupGender.checkedRadioButtonId) {
                            R.id.radioFemale -> FEMALE
                            R.id.radioMale -> MALE
                            else -> OTHER
                        }

                        context?.let { KeyboardUtil.close(it, view) }

                        loginCliveViewModel.register(
                            emailEditText.text.toString(),
                            passwordEditText.text.toString(),
                            registerFirstName.text.toString(),
                            registerLastName.text.toString(),
                            gender,
                            dobToString(dobEditText.text.toString()),
                            phoneEditText.text.toString(),
                            pushSwitch.isChecked,
                            false
                        )
                    }
                }
            }
        }
    }

    /**
     * Uses Android's built-in email pattern, and the whole string must match.
     */
    private fun isEmailValid(email: CharSequence): Boolean =
        Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /**
     * Checks fields in a fixed order and stops at the first failure, marking only that field. For
     * example, in login mode a valid email with the five-character password "12345" fails the
     * length check here and returns false.
     */
    private fun validateForm(
        isRegistration: Boolean
    ): Boolean {
        with(binding) {
            if (!isEmailValid(emailEditText.text.toString())) {
                emailEditText.error = resources.getString(R.string.invalid_email)
                return false
            }

            if (passwordEditText.visibility == View.VISIBLE) {
                // A null text makes the let return null, so the comparison with true is false and
                // the check passes. An empty text has length 0 and fails.
                if (passwordEditText.text?.let { it.length < 6 } == true) {
                    passwordEditText.error = resources.getString(R.string.invalid_password)
                    return false
                }
            }

            if (registerFirstName.visibility == View.VISIBLE) {
                // Only an empty field fails, so a name made of spaces passes.
                if (registerFirstName.text?.length == 0) {
                    registerFirstName.error = resources.getString(R.string.select_first_name)
                    return false
                }
            }
            if (registerLastName.visibility == View.VISIBLE) {
                if (registerLastName.text?.length == 0) {
                    registerLastName.error = resources.getString(R.string.select_last_name)
                    return false
                }
            }

            if (remoteConfig.isLoginCliveDob() && dobEditText.visibility == View.VISIBLE) {
                val today = Calendar.getInstance()
                if (dobEditText.text?.length == 0) {
                    dobEditText.error = resources.getString(R.string.select_date_of_birth)
                    return false
                }

                // dobCal keeps the clock time from when it was picked, so both checks compare
                // exact instants rather than calendar days.
                if (dobCal != null && (dobCal!!.after(today) || dobCal == today)) {
                    dobEditText.error = resources.getString(R.string.invalid_dob)
                    return false
                }
            }

            // Login stops here, so the gender check below applies to registration only.
            if (!isRegistration) {
                return true
            }

            val selectedId = radioGroupGender.checkedRadioButtonId
            if (remoteConfig.isLoginCliveGender()) {
                // With gender required, one of the three known buttons must be checked; otherwise
                // a toast is shown.
                if (selectedId != R.id.radioFemale && selectedId != R.id.radioMale && selectedId != R.id.radioNotSay) {
                    Toast.makeText(activity, R.string.select_gender, Toast.LENGTH_SHORT)
                            .show()
                    return false
                }
            }
        }

        return true
    }

    private fun setupDOB() {
        with(binding.dobEditText) {
            // A null key listener blocks typing, so the text can only come from the picker, which
            // opens when the field is clicked.
            keyListener = null
            setOnClickListener {
                val dialogFragment = DatePickerFragment()
                dialogFragment.show(childFragmentManager, "datePicker")
                dialogFragment.setListener(this@LoginCLiveFragment)
            }
        }
    }

    override fun onDateSet(fragment: DatePickerFragment) {
        val picker: DatePicker = fragment.datePicker
        // Starts from the current instant and replaces only year, month and day. DatePicker and
        // Calendar both count months from zero, so picker.month copies over directly; for example,
        // index 2 is March in both.
        dobCal = Calendar.getInstance()
        dobCal?.set(Calendar.YEAR, picker.year)
        dobCal?.set(Calendar.MONTH, picker.month)
        dobCal?.set(Calendar.DAY_OF_MONTH, picker.dayOfMonth)

        context?.let {
            // dobToString later parses this text with DateUtil.getOutputDayFormat, so that pattern
            // and this formatter must agree for the date to reach register.
            binding.dobEditText.setText(
                DateUtil.calendarToSimpleString(
                    dobCal as Calendar,
                    it
                )
            )
        }
    }

    private fun listenToViewModel() {
        loginCliveViewModel.screenState.observe(viewLifecycleOwner) { screenState ->
            handleScreenState(screenState)
        }
    }

    private fun handleScreenState(screenState: LoginCliveViewModel.LoginCliveState) {
        when (screenState) {
            is LoginCliveViewModel.LoginCliveState.ErrorScreen ->
                showMessage(screenState.message)
            // Loading shows the dialog. The error, login-success and register-success branches
            // each hide it again.
            LoginCliveViewModel.LoginCliveState.LoadingScreen -> showProgress()
            LoginCliveViewModel.LoginCliveState.LoginSuccessScreen ->
                onLoginSuccess()
            is LoginCliveViewModel.LoginCliveState.RegisterSuccessScreen -> registerSuccess(
                screenState.marketingConsent
            )
        }
    }

    private fun showProgress() {
        if (isAdded) {
            dialog.show()
        }
    }

    private fun hideProgress() {
        if (isAdded) {
            // Hidden rather than dismissed, so the same lazily built dialog can be shown again on
            // the next request.
            dialog.hide()
        }
    }

    private fun showMessage(message: String) {
        hideProgress()
        if (isAdded) {
            binding.root?.let { Snackbar.make(it, message, Snackbar.LENGTH_LONG).show() }
        }
    }

    private fun onLoginSuccess() {
        // Analytics are logged even after detach. Hiding the dialog and notifying the host happen
        // only while the listener is set.
        loginSuccessAnalytics()

        fragmentLoginListener?.run {
            hideProgress()

            onCLiveLogin()
        }
    }

    private fun registerSuccess(marketingConsent: Boolean) {
        // A successful registration only hides the dialog and may log consent. It neither changes
        // the form mode nor notifies the host.
        hideProgress()
        if (marketingConsent) {
            firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.LOGIN_PERMISSION_ENABLED.type, null)
        }
    }

    private fun loginSuccessAnalytics() {
        val bundle = Bundle()
        // Attaches the user and device identifiers from preferences to the login-success event.
        bundle.putString(FirebaseAnalyticsEvent.USER_ID.type, preferences.getUserId())
        bundle.putString(FirebaseAnalyticsEvent.DEVICE_ID.type, preferences.getDeviceId())
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.LOGIN_SUCCESS.type, bundle)
    }

    private fun setupTooltips() {
        with(binding) {
            emailTooltip.setup(
                R.drawable.ic_other_tooltipemail,
                R.string.login_email_tooltip_body,
                shouldShowInfoIcon = true,
                webPageType = WebPageType.info
            )
            // The email tooltip follows remote config here, while the phone tooltip's visibility
            // is set in switchView per mode.
            emailTooltip.setVisible(remoteConfig.isEmailToolTipEnabled())

            phoneNumberTooltip.setup(
                R.drawable.ic_other_tooltipphonenumber,
                R.string.login_phone_tooltip_body
            )
        }
    }

    /**
     * Turns the displayed date text into the year-month-day form yyyy-MM-dd. Both formats use
     * Locale.ENGLISH, so parsing does not depend on the device language. A ParseException is
     * logged and leads to a null result.
     */
    private fun dobToString(date: String): String? {
        if (remoteConfig.isLoginCliveDob() && date.isNotEmpty()) {
            context?.let {
                val dobFormat =
                    SimpleDateFormat(DateUtil.getOutputDayFormat(it), Locale.ENGLISH)
                try {
                    val desiredFormat =
                        SimpleDateFormat(
                            "yyyy-MM-dd",
                            Locale.ENGLISH
                        )
                    val parsedDate = dobFormat.parse(date)
                    val parsedDateString = desiredFormat.format(parsedDate)
                    Timber.d(parsedDateString)

                    return parsedDateString
                } catch (ex: ParseException) {
                    Timber.e(ex)
                }
            }
        }
        return null
    }

    /**
     * The two layouts switchView can show, also stored in screenState to route submit clicks.
     */
    enum class ScreenState {
        LOGIN, REGISTER
    }

    companion object {
        fun newInstance(): LoginCLiveFragment = LoginCLiveFragment()

        /**
         * Gender values passed to register, chosen from the checked radio button.
         */
        private const val FEMALE = "FEMALE"
        private const val MALE = "MALE"
        private const val OTHER = "OTHER"
    }
}
