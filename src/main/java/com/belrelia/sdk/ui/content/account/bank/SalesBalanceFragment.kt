/*
 * Shows one linked account's sales balance. The view model, built from the flashUser argument,
 * loads the balance and bank accounts. The observers switch between progress, error and content,
 * and rebuild the bank account rows on every update. Taps add an account, delete one after a
 * confirmation dialog, or start a payout, which a 1099 form alert may come before. Results from
 * the add and transfer screens trigger a reload.
 */
package com.belrelia.sdk.ui.content.account.bank

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.template.BaseFragment
import com.belrelia.sdk.ui.base.utils.getNavController
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrGone
import com.belrelia.sdk.ui.content.account.Account
import com.belrelia.sdk.ui.content.account.bank.add.AddBankAccountFragment
import com.belrelia.sdk.ui.content.account.bank.template.format
import com.belrelia.sdk.ui.content.account.bank.transfer.TransferBalanceFragment
import com.belrelia.sdk.ui.content.other.WebPageFragmentArgs
import com.belrelia.sdk.ui.databinding.AxsAccountBankAccountItemBinding
import com.belrelia.sdk.ui.databinding.AxsAccountBankSalesBalanceFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * A linked account's sales balance (opened from My Account): its bank accounts, which can be
 * added or removed, and the payout of the balance to one of them.
 */
class SalesBalanceFragment : BaseFragment<AxsAccountBankSalesBalanceFragmentBinding>() {

    /**
     * navArgs reads the fragment's arguments lazily, on first access.
     */
    private val args: SalesBalanceFragmentArgs by navArgs()

    /**
     * The flashUser argument reaches the view model through Koin parameters, so args is first read
     * when model is first used.
     */
    private val model: SalesBalanceViewModel by viewModel { parametersOf(args.flashUser) }

    init {
        configureFragment {
            layout = R.layout.axs_account_bank_sales_balance_fragment
            title = R.string.axs_sales_balance_title
            homeIcon = R.drawable.axs_ic_toolbar_back
            botBarVisible = false
        }
    }

    override fun bind(view: View) = AxsAccountBankSalesBalanceFragmentBinding.bind(view)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the loader's error group shows this button, and it starts the whole load again.
        binding.axsSalesBalanceLoader.axsLoadableScreenReloadBtn.setOnClickListener { model.reload() }
        binding.axsSalesBalanceAddAccountBtn.setOnClickListener {
            getNavController().navigate(SalesBalanceFragmentDirections.actionAxsSalesBalanceToAddBankAccount(model.flashUser))
        }
        binding.axsSalesBalanceTransferBtn.setOnClickListener {
            // The tap does nothing until the balance has loaded.
            val balance = model.data.data?.balance ?: return@setOnClickListener
            // When this returns true an alert was shown and the payout navigation is skipped; from
            // the alert, the lambda can open the given URL in the web page fragment.
            val asked = model.showForm1099AlertIfRequired(requireContext()) { url ->
                getNavController().navigate(R.id.axs_account_web_page_fragment, WebPageFragmentArgs(url).toBundle())
            }
            if (!asked) {
                getNavController().navigate(
                    SalesBalanceFragmentDirections.actionAxsSalesBalanceToTransferBalance(model.flashUser, balance)
                )
            }
        }
        // The three states exclude each other: while loading only the progress shows; a finished
        // load without data shows the error group; a finished load with data shows the content.
        model.data.observe(viewLifecycleOwner) { state ->
            binding.axsSalesBalanceLoader.axsLoadableScreenProgress.makeVisibleOrGone(state.isLoading)
            binding.axsSalesBalanceLoader.axsLoadableScreenErrorGroup.makeVisibleOrGone(!state.isLoading && state.data == null)
            binding.axsSalesBalanceContent.makeVisibleOrGone(!state.isLoading && state.data != null)
            val data = state.data ?: return@observe
            // formattedBalance and canTransfer are read from the model on each update, not from
            // state.
            binding.axsSalesBalanceValue.setSecondaryText(model.formattedBalance)
            binding.axsSalesBalanceTransferBtn.isEnabled = model.canTransfer()
            // The rows are cleared first so each update rebuilds the list without duplicates.
            binding.axsSalesBalanceAccounts.removeAllViews()
            data.bankAccounts.forEach { account ->
                val row = AxsAccountBankAccountItemBinding.inflate(LayoutInflater.from(requireContext()), binding.axsSalesBalanceAccounts, true)
                row.axsBankAccountItemTitle.text = account.format(requireContext())
                row.axsBankAccountItemDeleteBtn.setOnClickListener {
                    // The account is deleted only from the positive button, and the null negative
                    // handler just closes the dialog.
                    AlertDialog.Builder(requireContext(), R.style.Axs_Theme_Light_AlertDialog)
                        .setMessage(R.string.axs_sales_balance_delete_confirm)
                        .setPositiveButton(R.string.axs_sales_balance_delete_bank_account) { _, _ -> model.deleteBankAccount(account) }
                        .setNegativeButton(R.string.axs_sales_balance_delete_cancel, null)
                        .show()
                }
            }
        }
        model.deletion.observe(viewLifecycleOwner) { state ->
            val error = (state.data as? Account.SimpleResponse.Error)?.takeIf { !state.isLoading }
            binding.axsSalesBalanceError.makeVisibleOrGone(error != null)
            // A generic retry message is shown when the server gave no reason.
            binding.axsSalesBalanceError.text = error?.message ?: getString(R.string.axs_app_unknown_error_action_retry)
        }
        // A bank account added or a payout made changes what this screen shows.
        setFragmentResultListener(AddBankAccountFragment.KEY_RESULT) { _, bundle ->
            if (bundle.getBoolean(AddBankAccountFragment.KEY_IS_ADDED)) model.reload()
        }
        // Only a true flag reloads, and a result bundle without the key reads as false.
        setFragmentResultListener(TransferBalanceFragment.KEY_RESULT) { _, bundle ->
            if (bundle.getBoolean(TransferBalanceFragment.KEY_IS_TRANSFERRED)) model.reload()
        }
    }
}
