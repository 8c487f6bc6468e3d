/*
 * Lists the linked accounts that hold a sales balance, one row per account with its name and its
 * balance in that account's region currency. Tapping a row opens that account's sales balance
 * screen. The rows come from the view model's balances. On every state the observer receives, the
 * fragment switches between the progress view, the error group with its reload button, and the
 * list, and rebuilds the list's rows.
 */
package com.belrelia.sdk.ui.content.account.bank.balances

import android.os.Bundle
import android.view.View
import com.belrelia.sdk.models.AXSFlashUser
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.template.BaseFragment
import com.belrelia.sdk.ui.base.utils.getNavController
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrGone
import com.belrelia.sdk.ui.databinding.AxsAccountBankSalesBalancesListFragmentBinding
import com.belrelia.sdk.ui.template.AXSListItem
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The linked accounts with a sales balance; choosing one opens its sales balance. */
class SalesBalancesListFragment : BaseFragment<AxsAccountBankSalesBalancesListFragmentBinding>() {

    private val model: SalesBalancesListViewModel by viewModel()

    init {
        configureFragment {
            layout = R.layout.axs_account_bank_sales_balances_list_fragment
            title = R.string.axs_sales_balance_title
            homeIcon = R.drawable.axs_ic_toolbar_back
            botBarVisible = false
        }
    }

    override fun bind(view: View) = AxsAccountBankSalesBalancesListFragmentBinding.bind(view)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back from an account's sales balance (a payout may have been made): read the balances again.
        if (model.balances.data != null) model.reload()
        // The reload button starts a fresh load, whose loading state brings the progress view back
        // through the observer below.
        binding.axsSalesBalancesListLoader.axsLoadableScreenReloadBtn.setOnClickListener { model.reload() }
        model.balances.observe(viewLifecycleOwner) { state ->
            binding.axsSalesBalancesListLoader.axsLoadableScreenProgress.makeVisibleOrGone(state.isLoading)
            // The error group shows only for a finished load with null data. An empty list counts
            // as loaded and shows the list with no rows.
            binding.axsSalesBalancesListLoader.axsLoadableScreenErrorGroup.makeVisibleOrGone(!state.isLoading && state.data == null)
            binding.axsSalesBalancesList.makeVisibleOrGone(!state.isLoading && state.data != null)
            // Clearing the rows first keeps repeated states from stacking duplicate rows.
            binding.axsSalesBalancesList.removeAllViews()
            state.data?.forEach { balance ->
                binding.axsSalesBalancesList.addView(AXSListItem(requireContext()).apply {
                    setPrimaryText(name(balance.user))
                    setSecondaryText(balance.user.region.getCurrencyFormat().format(balance.balance))
                    setOnClickListener {
                        // The tapped row's user becomes the sales balance screen's argument.
                        getNavController().navigate(SalesBalancesListFragmentDirections.actionAxsSalesBalancesListToSalesBalance(balance.user))
                    }
                })
            }
        }
    }

    /**
     * Picks a display name: the formatted first and last name when either is set, otherwise the
     * e-mail, otherwise the member ID as text. A missing name part becomes empty, and trim removes
     * the whitespace left around it.
     */
    private fun name(user: AXSFlashUser): String = when {
        user.firstName != null || user.lastName != null ->
            getString(R.string.axs_shared_account_username_format, user.firstName.orEmpty(), user.lastName.orEmpty()).trim()
        user.email != null -> user.email
        else -> user.memberId.toString()
    }
}
