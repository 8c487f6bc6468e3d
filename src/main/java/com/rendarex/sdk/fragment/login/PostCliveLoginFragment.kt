/*
 * Shows a post-login screen that binds itself to an injected login presenter once its view exists.
 * If email verification is enabled and the stored profile has an email, it asks the presenter to
 * check that email; otherwise it just hides the progress layout. The presenter answers through
 * presentOpenEmail, hideProgress or autoContinue. The host activity, which must implement
 * OnContinuePostLoginListener, receives the signal to move on. The binding exists only between
 * onCreateView and onDestroyView, so these callbacks rely on the view being alive.
 */
package com.rendarex.sdk.fragment.login

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.rendarex.common.fragment.CliveFragment
import com.rendarex.sdk.R
import com.rendarex.sdk.databinding.FragmentPostCliveLoginBinding
import com.rendarex.sdk.external.RendaRex
import com.rendarex.sdk.fragment.login.base.BaseLoginPresenter
import com.rendarex.sdk.fragment.login.base.BaseLoginView
import com.rendarex.sdk.util.setupToolbar

import javax.inject.Inject

class PostCliveLoginFragment : CliveFragment(), BaseLoginView {

    companion object {
        fun newInstance(): PostCliveLoginFragment {
            return PostCliveLoginFragment()
        }
    }

    /**
     * Implemented by the host activity; each continue path in this fragment ends in a call to
     * onContinuePostLogin.
     */
    interface OnContinuePostLoginListener {
        fun onContinuePostLogin()
    }

    @Inject
    lateinit var presenter: BaseLoginPresenter

    private lateinit var listener: OnContinuePostLoginListener

    private var _binding: FragmentPostCliveLoginBinding? = null
    /**
     * Throws if read while _binding is null, that is, before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // Fails at attach time rather than later on a button tap if the host activity lacks
            // the listener.
            listener = context as OnContinuePostLoginListener
        } catch (castException: ClassCastException) {
            /** The activity does not implement the listener. */
            throw ClassCastException(context.toString() + " must implement OnContinuePostLoginListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before onViewCreated, which uses presenter.
        RendaRex.getComponent().inject(this)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        _binding = FragmentPostCliveLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The presenter is unbound while the binding still exists; after _binding is cleared, any
        // use of binding throws.
        presenter.unBindView()
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.toolbarPostLogin)
        presenter.bindView(this)
        if (remoteConfig.isEmailVerificationEnabled() &&
            preferences.getUserProfile()?.email != null) {
            // The profile is read a second time here, and the !! relies on that read still
            // returning the email checked above.
            presenter.checkEmailVerifiedAndPost(preferences.getUserProfile()?.email!!)
        } else {
            hideProgress()
        }

        binding.openEmailButton.setOnClickListener {
            openDefaultEmailApp()
            // The activity continues whether or not an email app was found and opened.
            listener.onContinuePostLogin()
        }

        binding.registerContinueButton.setOnClickListener {
            presenter.registerDeviceAndExecute(listener)
        }
    }

    override fun presentOpenEmail(emailAddress: String?) {
        binding.apply {
            emailSignInInfo.text = String.format(getString(R.string.we_sent_mail), emailAddress)
            loginProgressLayout.visibility = View.GONE
            emailSignInInfo.visibility = View.VISIBLE
            postLoginButtonLayout.visibility = View.VISIBLE
        }
    }

    override fun hideProgress() {
        binding.loginProgressLayout.visibility = View.GONE
    }

    override fun autoContinue() {
        listener.onContinuePostLogin()
    }

    private fun openDefaultEmailApp() {
        // The mailto intent only discovers which apps handle email; the first match's own launch
        // intent is what gets started.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mailto:"))
        val packageManager = activity?.packageManager
        val resInfo = packageManager?.queryIntentActivities(intent, 0)

        if (resInfo?.isNotEmpty() == true) {
            val emailIntent = packageManager!!.getLaunchIntentForPackage(resInfo[0].activityInfo.packageName)
            val chooser = Intent.createChooser(emailIntent, "")
            // An empty list adds no extra entries to the chooser beyond the email app's launch
            // intent.
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, ArrayList<Parcelable>())
            startActivity(chooser)
        }
    }
}
