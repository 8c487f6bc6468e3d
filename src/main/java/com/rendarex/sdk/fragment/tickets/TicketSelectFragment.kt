/*
 * Shows the user's tickets in a two-tab pager (upcoming, then archive) and acts as the view that
 * TicketPresenter drives. onCreate injects the presenter. onViewCreated builds the toolbar,
 * loading dialog, tabs and pager adapter, binds the presenter and then asks it for tickets. The
 * results come back through setUpcomingTickets, setArchiveTickets or showEmptyViews into the
 * adapter. The selected tab index is tracked by a tab listener and saved in the instance state, so
 * the same tab is shown again after recreation. onDestroyView unbinds the presenter before the
 * binding is dropped, because every view callback dereferences binding.
 */
package com.rendarex.sdk.fragment.tickets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.tabs.TabLayout
import com.rendarex.common.fragment.CliveFragment
import com.rendarex.common.util.DialogUtil
import com.rendarex.sdk.R
import com.rendarex.sdk.adapter.TicketListAdapter
import com.rendarex.sdk.adapter.TicketSelectAdapter
import com.rendarex.sdk.databinding.FragmentTicketSelectBinding
import com.rendarex.sdk.external.RendaRex
import com.rendarex.sdk.util.DefaultOnTabSelectedListener
import javax.inject.Inject

class TicketSelectFragment : CliveFragment(), TicketPresenter.TicketView {

    @Inject
    internal lateinit var presenter: TicketPresenter

    private lateinit var progressDialog: AlertDialog
    private var _binding: FragmentTicketSelectBinding? = null
    /**
     * Non-null accessor valid only between onCreateView and onDestroyView; any use outside that
     * window throws NullPointerException.
     */
    private val binding
        get() = _binding!!
    /**
     * Stays null until onViewCreated; the setters below use safe calls, so results that arrive
     * earlier are ignored.
     */
    private var adapter: TicketSelectAdapter? = null
    /**
     * Index 0 is the upcoming tab, because it is added first; 1 is the archive tab.
     */
    private var selectedTabIndex = 0

    companion object {

        private const val KEY_SELECTED_TAB = "key_selected_tab"

        fun newInstance(): TicketSelectFragment {
            return TicketSelectFragment()
        }
    }

    private fun setupToolbar() {
        (activity as AppCompatActivity?)?.apply {
            setSupportActionBar(binding.ticketSelectToolbar)

            supportActionBar?.setDisplayShowHomeEnabled(true)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setTitle(getString(R.string.tickets))
        }
    }

    /**
     * The dialog is handed the same adapter instance the pager uses, so it can act on the pager's
     * lists; this is null if the view has not been created yet.
     */
    fun displayTicketRedeemDialog() {
        val ticketRedeemFragment = TicketRedeemFragment.newInstance()
        ticketRedeemFragment.show(childFragmentManager, null)
        ticketRedeemFragment.ticketSelectAdapter = adapter
    }

    override fun hideProgressDialog() {
        progressDialog.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RendaRex.getComponent().inject(this)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_tickets, menu)
        // Both items are shown or hidden by remote flags; the redeem item uses the same flag that
        // is passed to the adapter as its sharing option.
        menu.findItem(R.id.action_ticket_logout).isVisible = remoteConfig.showLogoutInMyTickets()
        menu.findItem(R.id.action_redeem_ticket).isVisible = remoteConfig.isTicketSharingEnabled()
        super.onCreateOptionsMenu(menu, menuInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentTicketSelectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the pager's adapter while the binding still exists, so the pager no longer
        // references the adapter after the view is gone.
        binding.ticketSelectPager.adapter = null
        presenter.unBindView()
        // progressDialog is lateinit and assigned in onViewCreated, so this assumes the view was
        // fully created; dismissing here keeps the dialog from outliving the view.
        progressDialog.dismiss()
        _binding = null
    }

    override fun onLogout() {
        activity?.finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_ticket_logout -> {
                presenter.logout()
                return true
            }
            R.id.action_redeem_ticket -> {
                displayTicketRedeemDialog()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_SELECTED_TAB, selectedTabIndex)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()

        progressDialog = DialogUtil.createLoadingDialog(context)

        context?.apply {
            with(binding) {
                val tabLayout = binding.tabLayout
                val viewPager = binding.ticketSelectPager
                // These two listeners link the tabs and pager both ways: tapping a tab moves the
                // pager, and swiping the pager selects the matching tab.
                tabLayout.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(viewPager))
                viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
                presenter.bindView(this@TicketSelectFragment)

                tabLayout.addTab(
                    tabLayout.newTab()
                        .setContentDescription(R.string.tickets_upcoming)
                        .setText(R.string.tickets_upcoming)
                )
                tabLayout.addTab(
                    tabLayout.newTab()
                        .setContentDescription(R.string.tickets_archive)
                        .setText(R.string.tickets_archive)
                )

                // The hosting activity must implement TicketListAdapter.TicketClickListener,
                // otherwise this cast throws ClassCastException.
                adapter = TicketSelectAdapter(
                    this@apply, activity as TicketListAdapter.TicketClickListener, this@TicketSelectFragment,
                    remoteConfig.isTicketSharingEnabled()
                )

                ticketSelectPager.adapter = adapter

                // On recreation the saved index replaces the default; getInt returns 0 if the key
                // is missing.
                if (savedInstanceState != null) {
                    selectedTabIndex = savedInstanceState.getInt(KEY_SELECTED_TAB)
                }

                // With the pager listener attached, this also moves the pager. For example, a
                // restored index of 1 selects the archive tab and shows page 1.
                tabLayout.selectTab(tabLayout.getTabAt(selectedTabIndex))

                // Keeps selectedTabIndex current for onSaveInstanceState whenever the user changes
                // tabs.
                binding.tabLayout.addOnTabSelectedListener(object : DefaultOnTabSelectedListener {
                    public override fun onTabSelected(tab: TabLayout.Tab) {
                        selectedTabIndex = tab.position
                    }
                })
            }
        }
        // Runs after bindView and after the adapter exists, so the presenter's answers reach a
        // ready pager.
        presenter.getTickets()
    }

    override fun setArchiveTickets(tickets: List<TicketGroup>) {
        // The pager is set visible on every result path, including the empty one.
        binding.ticketSelectPager.visibility = View.VISIBLE
        adapter?.setArchiveTickets(tickets)
    }

    override fun setUpcomingTickets(tickets: List<TicketGroup>) {
        binding.ticketSelectPager.visibility = View.VISIBLE
        adapter?.setUpcomingTickets(tickets)
    }

    /**
     * Both pages are given empty lists, so neither keeps stale tickets from an earlier result.
     */
    override fun showEmptyViews() {
        binding.ticketSelectPager.visibility = View.VISIBLE
        adapter?.setUpcomingTickets(emptyList())
        adapter?.setArchiveTickets(emptyList())
    }

    override fun showProgressDialog() {
        progressDialog.show()
    }
}
