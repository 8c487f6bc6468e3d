/*
 * Shows the accounts linked for tickets, and lets the user add an email address and remove
 * accounts. In onViewCreated the fragment builds the list adapter, binds itself to
 * LinkedTicketsPresenter and asks for the accounts, which arrive one at a time through
 * addTicketAccount. Deletes go from the adapter to onItemDelete, then to the presenter, and come
 * back as onItemDeleted or unlockDelete. Adding an email goes from TicketEmailAddDialog to
 * addEmailClicked and then to the presenter, which calls showEmailDialog. Every view access goes
 * through binding, which is valid only between onCreateView and onDestroyView.
 */
package com.rendarex.sdk.fragment.tickets

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.snackbar.Snackbar
import com.rendarex.common.fragment.CliveFragment
import com.rendarex.common.helper.WebLinkHelper
import com.rendarex.common.util.DialogUtil
import com.rendarex.common.util.setVisible
import com.rendarex.data.client.model.v2.response.TicketAuth
import com.rendarex.sdk.R
import com.rendarex.sdk.adapter.LinkedTicketsAdapter
import com.rendarex.sdk.databinding.FragmentLinkedTicketsBinding
import com.rendarex.sdk.external.RendaRex
import com.rendarex.sdk.view.dialog.TicketEmailAddDialog

import javax.inject.Inject

internal class LinkedTicketsFragment : CliveFragment(), LinkedTicketsView, TicketEmailAddDialog.AddEmailListener,
        LinkedTicketsAdapter.OnItemDeleteListener {

    /**
     * Holds the binding only while the view exists; binding throws if it is read before
     * onCreateView or after onDestroyView.
     */
    private var _binding: FragmentLinkedTicketsBinding? = null
    private val binding: FragmentLinkedTicketsBinding
        get() = _binding!!

    /**
     * Created in onViewCreated, so callbacks that arrive before that point would throw.
     */
    private lateinit var adapter: LinkedTicketsAdapter

    @Inject lateinit var presenter: LinkedTicketsPresenter
    @Inject lateinit var webLinkHelper: WebLinkHelper

    /**
     * Called once for each account the presenter emits, so the title becomes visible when the
     * first account arrives.
     */
    override fun addTicketAccount(ticketAuth: TicketAuth) {
        binding.verifiedAccountsTitle.visibility = View.VISIBLE
        adapter.addItem(ticketAuth)
    }

    override fun addEmailClicked(emailAddress: String) {
        presenter.postNewEmailAddress(emailAddress)
    }

    override fun hideProgress() {
        binding.linkedTicketsProgress.visibility = View.GONE
    }

    /**
     * A null message shows nothing.
     */
    override fun logErrorMessage(message: String?) {
        message?.let {
            Snackbar.make(binding.parentLayout, it, Snackbar.LENGTH_SHORT).show()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        RendaRex.getComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentLinkedTicketsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The presenter is unbound before the binding is cleared, so the view leaves the presenter
        // while its views still exist.
        presenter.unBindView()
        super.onDestroyView()
        _binding = null
    }

    override fun onError() {
        // On a load failure, the title text is replaced by the error text.
        binding.verifiedAccountsTitle.setText(getString(R.string.error_occurred))
        binding.verifiedAccountsTitle.visibility = View.VISIBLE
    }

    override fun onItemDelete(position: Int, ticketAuth: TicketAuth, newSize: Int) {
        // When the account has no id, no delete request is sent.
        ticketAuth.id?.toInt()?.let {
            presenter.deleteTicketAccount(position, it, newSize)
        }
    }

    override fun onItemDeleted(position: Int, newSize: Int) {
        // newSize is the list size after the removal. Deleting the only row gives 0, which hides
        // the title.
        if (newSize == 0) {
            binding.verifiedAccountsTitle.visibility = View.GONE
        }

        // The row is removed first and deletes are unlocked afterwards, so the next delete sees
        // positions that are already updated.
        adapter.deleteItem(position)

        adapter.unlockDelete()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        RendaRex.getComponent().inject(this)

        setupToolbar()

        adapter = LinkedTicketsAdapter()
        adapter.apply {
            setOnDeleteListener(this@LinkedTicketsFragment)
        }

        // Binding comes before getTicketAuths so the results have a view to reach.
        presenter.bindView(this)
        presenter.getTicketAuths()

        binding.linkAccountsHelp.setOnClickListener {
            presenter.requestAboutWebPage()
        }

        // Both the add button's visibility and its click handler depend on the same remote config
        // flag.
        binding.linkAccountsAdd.setVisible(remoteConfig.isLinkedTicketAccounts())

        if (remoteConfig.isLinkedTicketAccounts()) {
            binding.linkAccountsAdd.setOnClickListener {
                val dialog = TicketEmailAddDialog.newInstance()
                // Without a host activity, the dialog is not shown.
                activity?.supportFragmentManager?.let {
                    dialog.show(it, dialog.tag)
                    dialog.setAddEmailListener(this)
                }
            }
        }

        val manager = LinearLayoutManager(context)
        binding.ticketIntegrationList.layoutManager = manager

        binding.ticketIntegrationList.adapter = adapter
    }

    override fun openAboutWebPage(url: String) {
        context?.let {
            webLinkHelper.openWebLink(url, it)
        }
    }

    override fun showEmailDialog(emailAddress: String) {

        // Opens the device's email app through the app-email category, not a compose screen.
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_APP_EMAIL)

        activity?.let {
            DialogUtil.showEmailDialog(it,
                    getString(R.string.check_email),
                    String.format(getString(R.string.we_sent_mail), emailAddress),
                    getString(R.string.skip), { dialog, _ ->
                dialog.dismiss()
            },
                    getString(R.string.open_email), { dialog, _ ->
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // No mail app on the device; the dialog is simply closed.
                }
                dialog.dismiss()
            })
        }
    }

    /**
     * A null message falls back to the generic linked-tickets error text.
     */
    override fun showErrorDialog(message: String?) {
        DialogUtil.showSimpleDialog(context,
                getString(R.string.error_occurred),
                message ?: getString(R.string.linked_tickets_error),
                getString(R.string.close))
    }

    override fun showProgress() {
        binding.linkedTicketsProgress.visibility = View.VISIBLE
    }

    override fun unlockDelete() {
        adapter.unlockDelete()
    }

    private fun setupToolbar() {
        // The cast accepts null but throws if the host is some other kind of activity, so the host
        // must be an AppCompatActivity.
        val activity: AppCompatActivity? = activity as AppCompatActivity?
        activity?.setSupportActionBar(binding.toolbarLinkedTickets)
        activity?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        activity?.supportActionBar?.setDisplayShowTitleEnabled(true)
        activity?.supportActionBar?.setTitle(R.string.linked_tickets_title)
    }

    companion object {

        fun newInstance(): LinkedTicketsFragment {
            return LinkedTicketsFragment()
        }
    }
}
