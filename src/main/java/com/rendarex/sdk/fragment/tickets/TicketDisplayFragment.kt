/*
 * Shows a ticket's passes in a swipeable pager, raises screen brightness to full while visible,
 * and lets the user share the selected ticket. onViewCreated injects dependencies, binds the
 * presenter and asks it for tickets by the id and date in the arguments. The presenter answers
 * through the TicketDisplayView callbacks: setTickets, progress, error, share dialog and share
 * link. Page changes are debounced before onPageChanged picks the current ticket, which the menu,
 * confirmation dialog and share dialog all read.
 */
package com.rendarex.sdk.fragment.tickets

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.rendarex.common.fragment.CliveFragment
import com.rendarex.common.util.DialogUtil
import com.rendarex.data.api.type.TicketStatus
import com.rendarex.data.client.model.v2.body.TicketPassItem
import com.rendarex.data.client.model.v2.response.Ticket
import com.rendarex.data.interactor.firebase.FirebaseManager
import com.rendarex.sdk.R
import com.rendarex.sdk.adapter.TicketDisplayAdapter
import com.rendarex.sdk.databinding.FragmentTicketDisplayBinding
import com.rendarex.sdk.external.RendaRex
import com.rendarex.sdk.helper.ViewPagerSelectedObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class TicketDisplayFragment : CliveFragment(), TicketDisplayPresenter.TicketDisplayView {
    private var _binding: FragmentTicketDisplayBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!

    @Inject
    internal lateinit var presenter: TicketDisplayPresenter

    @Inject
    lateinit var firebaseManager: FirebaseManager

    private lateinit var adapter: TicketDisplayAdapter
    /**
     * Brightness saved by setBrightnessToMax so resetBrightness can put it back when the view is
     * destroyed.
     */
    private var defaultBrightness = 0f
    /**
     * Taken from arguments; stays empty if ARG_ID is absent.
     */
    private var id: String = ""
    var ticketShareFragment: TicketShareFragment? = null
    /**
     * Null until the first debounced page event; passed to TicketShareFragment as the page to
     * return to.
     */
    private var currentItemPosition: Int? = null
    private val disposable = CompositeDisposable()
    private lateinit var progressDialog: AlertDialog
    /**
     * Set only when a selected page's item carries a ticket; code that reads it directly assumes
     * onPageChanged has already run.
     */
    private lateinit var ticket: Ticket

    private fun observeViewPager(viewPagerSelectedObserver: ViewPagerSelectedObserver<ViewPager>) {
        // Only the last position after one quiet second is delivered, e.g. swiping 0→1→2 within a
        // second yields a single onPageChanged(2). Delivery is on the main thread because the
        // handler touches the options menu; errors are only logged.
        disposable.add(viewPagerSelectedObserver.pageSelectedSubject
                .subscribeOn(Schedulers.io())
                .debounce(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onPageChanged, Timber::e))
    }

    private fun onPageChanged(position: Int) {
        currentItemPosition = position
        // A page whose item has no ticket keeps the previously selected ticket.
        adapter.getItem(position)?.ticket?.let { ticket = it }
        // The isInitialized check avoids reading the lateinit before any page supplied a ticket;
        // the menu is enabled only for shareable tickets.
        setHasOptionsMenu(::ticket.isInitialized && ticket.canShare)
    }

    private fun resetBrightness() {
        activity?.window?.apply {
            attributes = attributes.apply {
                screenBrightness = defaultBrightness
            }
        }
    }

    private fun setBrightnessToMax() {
        val layoutParams = activity?.window?.attributes
        // The current value is stored before being overwritten; the !! throws if the fragment has
        // no activity.
        defaultBrightness = layoutParams!!.screenBrightness
        layoutParams.screenBrightness = 1f
        activity?.window?.attributes = layoutParams
    }

    private fun setupToolbar() {
        (activity as AppCompatActivity?).apply {
            this?.setSupportActionBar(binding.ticketDisplayToolbar)
            this?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            this?.supportActionBar?.setHomeButtonEnabled(true)
            this?.supportActionBar?.title = getString(R.string.tickets_title)
        }
    }

    override fun displayTicketShareDialog(ticketCode: String) {
        activity?.apply {
            // Built from the selected ticket and page position; the adapter is handed over after
            // the dialog is shown.
            ticketShareFragment = TicketShareFragment
                    .newInstance(ticket.id, ticketCode, ticket.title, ticket.sessionDate, currentItemPosition)
                    .apply {
                        show(supportFragmentManager, null)
                        ticketDisplayAdapter = adapter
                    }
        }
    }

    private fun showConfirmationDialog(ticket: Ticket) {
        // An already shared ticket gets reshare wording on the title, body and confirm button.
        val isSharedTicket = ticket.status == TicketStatus.SHARED
        DialogUtil.showSimpleDialog(context,
                getString(if (isSharedTicket) R.string.ticket_sharing_code_reshare_title else R.string.share_ticket_title),
                getString(if (isSharedTicket) R.string.ticket_sharing_code_reshare_text else R.string.share_ticket_body),
                getString(R.string.cancel),
                { dialog, _ ->
                    ticket.title?.let {
                        firebaseManager.logTicketShareCancel(ticket.id, it)
                    }
                    dialog.dismiss()
                },
                getString(if (isSharedTicket) R.string.continue_button_title else R.string.share_code),
                { _, _ ->
                    ticket.title?.let {
                        firebaseManager.logTicketShareGenerateCode(ticket.id, it)
                    }
                    // Analytics are logged only when the ticket has a title, but the share request
                    // goes out either way.
                    presenter.postTicketShare(ticket.id)
                },
                false)
    }

    override fun displayError(message: String?) {
        // Any open share dialog is closed before the error is shown.
        ticketShareFragment?.dismiss()
        DialogUtil.showSimpleDialog(activity, "", message, activity?.getString(R.string.close))
    }

    override fun hideProgressDialog() {
        progressDialog.dismiss()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_share, menu)
        val item = menu.findItem(R.id.action_share)
        // Reads ticket without a check, relying on the menu being enabled only after onPageChanged
        // set it; the remote config flag must also allow sharing.
        item.isVisible = ticket.canShare && remoteConfig.isTicketSharingEnabled()
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTicketDisplayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Presenter and dialog are released while the binding still exists; the binding is nulled
        // last.
        presenter.unBindView()
        progressDialog.dismiss()
        resetBrightness()
        super.onDestroyView()
        // clear() stops the pager subscription while leaving the container usable.
        disposable.clear()
        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_share -> {
                ticket.title?.let {
                    firebaseManager.logTicketShare(ticket.id, it)
                }
                showConfirmationDialog(ticket)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds the menu so share visibility reflects the current ticket and remote config.
        activity?.invalidateOptionsMenu()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        RendaRex.getComponent()
                .inject(this)
        // Pager events are observed from the start, so even the first selection goes through the
        // one-second debounce.
        observeViewPager(ViewPagerSelectedObserver(binding.ticketDisplayPager))
        id = arguments?.getString(ARG_ID) ?: id
        progressDialog = DialogUtil.createLoadingDialog(context)
        adapter = TicketDisplayAdapter(this, id, remoteConfig.isTicketSharingEnabled())
        binding.ticketDisplayPager.adapter = adapter
        // Presenter binding and the ticket request happen only while a context is available; a
        // missing id falls back to EMPTY_TITLE.
        context?.let {
            presenter.bindView(this)
            presenter.getTickets(false, arguments?.getString(ARG_ID) ?: EMPTY_TITLE,
                    arguments?.getString(ARG_DATE))
        }
        setupToolbar()
        setBrightnessToMax()
    }

    /**
     * Jumps without animation; a null position is ignored.
     */
    fun setLastSelectedPage(adapterPosition: Int?) {
        adapterPosition?.let {
            binding.ticketDisplayPager.setCurrentItem(it, false)
        }
    }

    override fun setTickets(ticketList: List<TicketPassItem>, walletPass: String?) {
        // A mutable copy is handed to the adapter, so the presenter's list is not passed on
        // directly.
        adapter.setTicketList(ticketList.toMutableList(), walletPass)
    }

    override fun shareTicket(shareLink: String?) {
        // A null link does nothing.
        shareLink ?: return
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.type = TEXT_PLAIN
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_ticket_subject))
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareLink)
        // The chooser has no title.
        startActivity(Intent.createChooser(sendIntent, null))
    }

    override fun showProgressDialog() {
        progressDialog.show()
    }

    companion object {
        private const val ARG_ID = "id"
        private const val ARG_DATE = "date"
        private const val TEXT_PLAIN = "text/plain"
        private const val EMPTY_TITLE = ""

        /**
         * Id and date are stored in the arguments, which onViewCreated reads back when loading
         * tickets.
         */
        fun newInstance(id: String, date: String?): TicketDisplayFragment {
            val bundle = Bundle().apply {
                putString(ARG_ID, id)
                putString(ARG_DATE, date)
            }
            return TicketDisplayFragment().apply {
                arguments = bundle
            }
        }
    }
}
