/*
 * Shows an entry screen whose branded sign-in button opens SportsXRLoginActivity. onCreateView
 * inflates the layout, and onViewCreated then makes the host card visible, brands the button and
 * wires its click.
 */
package com.dranotix.presencesdk.login

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment

import com.dranotix.presencesdk.R
import com.dranotix.presencesdk.util.CommonUtils

/**
 * SportsXR Login entry point
 *
 */
class SportsXRLoginFragment : Fragment() {

    companion object {
        /**
         * The fragment takes no arguments, so the factory just constructs one.
         */
        fun newInstance(): SportsXRLoginFragment = SportsXRLoginFragment()
    }

    private fun goToSportsXRLoginScreen() {
        // requireContext throws when the fragment is detached. It is reached only from a click on
        // the fragment's own view.
        val intent = Intent(requireContext(), SportsXRLoginActivity::class.java)
        startActivity(intent)
    }

    private fun setViews(view: View) {
        val cvHost = view.findViewById<CardView>(R.id.presence_sdk_cv_host)
        val btnSignIn = view.findViewById<Button>(R.id.presence_sdk_btn_host_sign_in)
        // The host card is made visible here whatever visibility the layout gives it.
        cvHost.visibility = View.VISIBLE
        CommonUtils.changeButtonsToBranding(activity, btnSignIn)
        btnSignIn.setOnClickListener {
            goToSportsXRLoginScreen()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? =
            inflater.inflate(R.layout.presence_sdk_fragment_entry_point_modern_accounts, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setViews(view)
    }
}
