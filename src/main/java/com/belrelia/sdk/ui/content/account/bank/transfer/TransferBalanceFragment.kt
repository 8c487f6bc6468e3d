/*
 * Collects an amount and a destination bank account for moving a balance, then passes both to a
 * review screen. The view model is built from the navigation arguments' user and balance and holds
 * the amount, the destination, the bank-account load result and the form's readiness. The fragment
 * binds the amount field both ways, switches between loader, error and content as the load state
 * changes, and fills the account spinner once data arrives. Next is enabled only while the form
 * reports ready, and the review screen's result is passed upward under this fragment's own keys.
 */
package com.belrelia.sdk.ui.content.account.bank.transfer

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import com.belrelia.sdk.models.AXSBankAccount
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.template.BaseFragment
import com.belrelia.sdk.ui.base.utils.getNavController
import com.belrelia.sdk.ui.base.utils.ext.bind
import com.belrelia.sdk.ui.base.utils.ext.hideKeyboard
import com.belrelia.sdk.ui.base.utils.ext.makeVisible
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrGone
import com.belrelia.sdk.ui.base.utils.widgets.CurrencyEditText
import com.belrelia.sdk.ui.content.account.bank.template.format
import com.belrelia.sdk.ui.databinding.AxsAccountBankTransferBalanceFragmentBinding
import com.belrelia.sdk.ui.databinding.AxsTemplateSpinnerListItemDropdownBinding
import com.belrelia.sdk.ui.databinding.AxsTemplateSpinnerListItemSelectedBinding
import com.belrelia.sdk.ui.utils.defaultSetup
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TransferBalanceFragment : BaseFragment<AxsAccountBankTransferBalanceFragmentBinding>() {

    private val args: TransferBalanceFragmentArgs by navArgs()

    /**
     * The factory reads args.user and args.balance, so the navigation arguments are resolved the
     * first time the model is touched.
     */
    private val model by viewModel<TransferBalanceViewModel> { parametersOf(args.user, args.balance) }

    init {
        configureFragment {
            layout = R.layout.axs_account_bank_transfer_balance_fragment
            title = R.string.axs_transfer_balance_title
            homeIcon = R.drawable.axs_ic_toolbar_back
            botBarVisible = false
        }
    }

    override fun bind(view: View): AxsAccountBankTransferBalanceFragmentBinding {
        return AxsAccountBankTransferBalanceFragmentBinding.bind(view)
    }

    /**
     * Fills the spinner with the loaded accounts; a dropdown row shows the checkmark only when the
     * model reports that account as the current destination.
     */
    private fun initBankAccounts(bankAccounts: List<AXSBankAccount>) {
        with(binding.axsTransferBalanceAccount) {
            defaultSetup(
                bankAccounts,
                R.layout.axs_account_bank_transfer_balance_no_selection_item,
                { view: AxsTemplateSpinnerListItemSelectedBinding, item: AXSBankAccount ->
                    view.axsListItemSelectedTitle.text = item.format(requireContext())
                },
                { view: AxsTemplateSpinnerListItemDropdownBinding, item: AXSBankAccount ->
                    view.axsListItemDropdownTitle.text = item.format(requireContext())
                    view.axsListItemDropdownTitle.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, if (model.isDestinationSelected(item)) R.drawable.axs_ic_checkmark else 0,
                        0
                    )
                }
            )
        }
        // Reselects the model's destination, so a choice made before a reload or rebind is shown
        // again; when the destination is null or not in the list, indexOf yields -1.
        binding.axsTransferBalanceAccount.setSelection(bankAccounts.indexOf(model.destination.value))
    }

    override fun navigateUp() {
        // Closes the soft keyboard opened by the amount field before leaving the screen.
        view?.hideKeyboard()
        super.navigateUp()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.axsTransferBalanceSalesBalance.editText?.setText(model.formattedBalance)
        (binding.axsTransferBalanceAmount.editText as? CurrencyEditText)?.apply {
            val format = model.currencyFormat
            // Model to text uses format.format, with a null result shown as an empty string; text
            // to model goes through format.parse.
            model.amount.bind(viewLifecycleOwner, binding.axsTransferBalanceAmount,
                { format.format(it) ?: "" },
                { format.parse(it) },
                { null })
            setFormat(format, model.currentRegion)
        }
        binding.axsTransferBalanceLoader.axsLoadableScreenReloadBtn.setOnClickListener {
            model.reload()
        }
        binding.axsTransferBalanceAccount.setOnSelectionChangedListener { item, _ ->
            binding.axsTransferBalanceAccountLabel.makeVisible()
            // The cast holds because initBankAccounts fills the spinner only with AXSBankAccount
            // items.
            model.destination.value = item as AXSBankAccount
        }
        // Uses !! on amount and destination, so it relies on both being set whenever the ready
        // state has enabled the button.
        binding.axsTransferBalanceNextBtn.setOnClickListener {
            getNavController().navigate(
                TransferBalanceFragmentDirections.actionAxsTransferBalanceToReviewTransferBalance(
                    model.user,
                    model.balance,
                    model.amount.value!!.toFloat(),
                    model.destination.value!!
                )
            )
        }
        model.inputForm.ready.observe(viewLifecycleOwner) {
            binding.axsTransferBalanceNextBtn.isEnabled = it
        }
        // While loading, only the progress view shows. A finished load with null data shows the
        // error group with its reload button. A finished load with data shows the content and
        // fills the spinner.
        model.bankAccounts.observe(viewLifecycleOwner) { result ->
            binding.axsTransferBalanceLoader.axsLoadableScreenProgress.makeVisibleOrGone(result.isLoading)
            binding.axsTransferBalanceLoader.axsLoadableScreenErrorGroup.makeVisibleOrGone(!result.isLoading && result.data == null)
            binding.axsTransferBalanceContent.makeVisibleOrGone(!result.isLoading && result.data != null)
            if (!result.isLoading && result.data != null) {
                initBankAccounts(result.data!!)
            }
        }
        // Forward the review screen's outcome to this screen's caller, then close
        setFragmentResultListener("com.belrelia.sdk.account.balance.transfer.review") { _, bundle ->
            val isTransferred = bundle.getBoolean("com.belrelia.sdk.account.balance.transfer.review.is_transferred")
            // Bundle.getBoolean gives false when the review key is missing, so a missing flag is
            // reported upward as not transferred.
            setFragmentResult(KEY_RESULT, bundleOf(KEY_IS_TRANSFERRED to isTransferred))
            navigateUp()
        }
    }

    companion object {
        /**
         * Callers must listen for this request key, not the review screen's key, to receive the
         * transfer outcome.
         */
        const val KEY_RESULT = "com.belrelia.sdk.account.balance.transfer"
        /**
         * Resolves to "com.belrelia.sdk.account.balance.transfer.is_transferred".
         */
        const val KEY_IS_TRANSFERRED = "$KEY_RESULT.is_transferred"
    }
}
