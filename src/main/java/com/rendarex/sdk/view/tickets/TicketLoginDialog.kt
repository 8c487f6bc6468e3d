/*
 * Shows progress while the presenter checks existing ticket links, then either moves to a tickets
 * screen or reveals an email and password form. The presenter is injected and bound in onCreate
 * and unbound in onDestroy. The view binding exists only between onCreateView and onDestroyView,
 * so it may be read only in that window. Each TicketView callback becomes a visibility change, a
 * navigation or an error dialog.
 */
package com.rendarex.sdk.view.tickets

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.rendarex.common.util.DialogUtil
import com.rendarex.data.helper.Preferences
import com.rendarex.sdk.R
import com.rendarex.sdk.activity.tickets.LinkedTicketsActivity
import com.rendarex.sdk.activity.tickets.TicketActivity
import com.rendarex.sdk.databinding.TicketDialogLayoutBinding
import com.rendarex.sdk.external.RendaRex
import javax.inject.Inject

/**
 * Build through newInstance, which keeps the login type in the arguments, so the system can
 * recreate the dialog, e.g. on rotation.
 */
internal class TicketLoginDialog :
    DialogFragment(),
    TicketView {

    /**
     * Read from the arguments on each access; without arguments set through newInstance,
     * requireArguments throws.
     */
    private val ticketLoginType get() = requireArguments().getSerializable(TICKET_LOGIN_TYPE) as TicketLoginType

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    private var _binding: TicketDialogLayoutBinding? = null

    companion object {
        private const val TICKET_LOGIN_TYPE: String = "ticket_login_type"

        fun newInstance(ticketLoginType: TicketLoginType): TicketLoginDialog {
            return TicketLoginDialog().apply {
                arguments = Bundle().apply { putSerializable(TICKET_LOGIN_TYPE, ticketLoginType) }
            }
        }
    }

    @Inject
    lateinit var preferences: Preferences

    @Inject
    lateinit var presenter: TicketLoginPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before bindView, because reading the lateinit presenter earlier
        // throws UninitializedPropertyAccessException.
        RendaRex.getComponent().inject(this)
        presenter.bindView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = TicketDialogLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.unBindView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The form stays hidden until the presenter decides; its hideProgress is what reveals it.
        showProgress()
        presenter.blueTicketFlow(ticketLoginType)
        setUpButtons()
    }

    private fun onSignIn() {
        presenter.submitLoginInfo(binding.ticketEmail.text.toString(), binding.ticketPassword.text.toString())
    }

    private fun setUpButtons() {
        // Cancel closes the dialog and also finishes its host activity.
        binding.cancelButton.setOnClickListener {
            dismiss()
            activity?.finish()
        }

        binding.signInButton.setOnClickListener { _ -> onSignIn() }
    }

    override fun showProgress() {
        binding.ticketProgress.visibility = View.VISIBLE
        binding.ticketLoginLinearLayout.visibility = View.GONE
    }

    override fun hideProgress() {
        binding.ticketProgress.visibility = View.GONE
        binding.ticketLoginLinearLayout.visibility = View.VISIBLE
    }

    override fun loginSuccessful() {
        // Success and notTicketsFound both open TicketActivity and close the dialog.
        startActivity(Intent(activity, TicketActivity::class.java))
        dismiss()
    }

    override fun openTickets() {
        // Unlike the other navigation callbacks, this leaves the dialog open.
        startActivity(Intent(context, LinkedTicketsActivity::class.java))
    }

    override fun notTicketsFound() {
        startActivity(Intent(activity, TicketActivity::class.java))
        dismiss()
    }

    override fun onError(error: String?) {
        showError(error)
    }

    private fun showError(error: String?) {
        // Pressing OK dismisses this dialog, while the host activity stays open.
        DialogUtil.showSimpleDialog(
            activity,
            getString(R.string.ticket_login_title),
            error,
            getString(R.string.ok)
        ) { _, _ -> dismiss() }
    }
}
