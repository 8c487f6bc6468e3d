/*
 * Shows a review screen for a bank balance transfer and runs the transfer when the user confirms
 * it. The view model is built from the navigation arguments and supplies the formatted amount,
 * remaining balance and destination account. Pressing the button calls transfer(), and the
 * observed state toggles the button, progress and error views. Once loading ends, the state goes
 * to the base class's applyOperationState, and the failure, success and OTP hooks below react to
 * it. On success the screen publishes a fragment result and pops back; after an OTP step, the
 * transfer is retried with the OTP cookie.
 */
package com.belrelia.sdk.ui.content.account.bank.transfer.review

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.belrelia.sdk.models.AXSOtpType
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.utils.getNavController
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrGone
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrInvisible
import com.belrelia.sdk.ui.content.account.bank.template.format
import com.belrelia.sdk.ui.content.auth.base.otp.OtpProtectedActionBaseFragment
import com.belrelia.sdk.ui.content.auth.base.otp.OtpProtectedActionBaseViewModel
import com.belrelia.sdk.ui.databinding.AxsAccountBankReviewTransferBalanceFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ReviewTransferBalanceFragment :
    OtpProtectedActionBaseFragment<
        AxsAccountBankReviewTransferBalanceFragmentBinding,
        ReviewTransferBalanceViewModel>()
{

    companion object {
        /**
         * Result API relative constants
         * @property KEY_RESULT The key of the fragment result. Listen for it with [setFragmentResultListener].
         * @property KEY_IS_TRANSFERRED The result entry set to true once the transfer has been made.
         */
        const val KEY_RESULT = "com.belrelia.sdk.account.balance.transfer.review"
        /**
         * Derived from KEY_RESULT, so the entry is read as KEY_RESULT followed by
         * ".is_transferred" from the bundle delivered under KEY_RESULT.
         */
        const val KEY_IS_TRANSFERRED = "$KEY_RESULT.is_transferred"
    }

    private val args by navArgs<ReviewTransferBalanceFragmentArgs>()

    override val model by viewModel<ReviewTransferBalanceViewModel> {
        // parametersOf passes these four values by position, so their order must match what the
        // view model definition expects.
        parametersOf(args.user, args.balance, args.amount, args.account)
    }

    override fun bind(view: View) = AxsAccountBankReviewTransferBalanceFragmentBinding.bind(view)

    init {
        configureFragment {
            layout = R.layout.axs_account_bank_review_transfer_balance_fragment
            title = R.string.axs_review_transfer_balance_title
            homeIcon = R.drawable.axs_ic_toolbar_back
            botBarVisible = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bind template
        binding.axsReviewTransferBalanceAmount.setSecondaryText(model.formattedAmount)
        binding.axsReviewTransferBalanceRemainingBalance.setSecondaryText(model.formattedRemainingBalance)
        binding.axsReviewTransferBalanceDestination.setSecondaryText(model.account.format(requireContext()))

        // The first attempt sends no OTP cookie; retryOperationWithOtp repeats the call with one.
        binding.axsReviewTransferBalanceTransferBtn.setOnClickListener {
            model.transfer()
        }
        model.state.observe(viewLifecycleOwner) { state ->
            binding.axsReviewTransferBalanceTransferBtn.makeVisibleOrInvisible(!state.isLoading)
            binding.axsReviewTransferBalanceProgress.makeVisibleOrInvisible(state.isLoading)
            binding.axsReviewTransferBalanceError.makeVisibleOrGone(
                !state.isLoading
                        && state.data is OtpProtectedActionBaseViewModel.State.OperationFailed
            )
            // The state is handed on only when loading has finished, so nothing is dispatched
            // while a request is in flight.
            if (!state.isLoading) {
                applyOperationState(state.data)
            }
        }
    }

    override fun goToOtp(type: AXSOtpType) {
        super.goToOtp(type)
        getNavController().navigate(
            ReviewTransferBalanceFragmentDirections
                .actionAxsReviewTransferBalanceToOtp(type = type))
    }

    override fun onOperationFailed(error: String?) {
        super.onOperationFailed(error)
        // A null error message falls back to the generic retry text.
        binding.axsReviewTransferBalanceError.text = error
            ?: getString(R.string.axs_app_unknown_error_action_retry)
    }

    override fun onOperationSucceeded() {
        super.onOperationSucceeded()

        // The result is set before navigateUp so that a listener on the previous screen receives
        // it.
        setFragmentResult(
            KEY_RESULT,
            bundleOf(KEY_IS_TRANSFERRED to true))
        getNavController().navigateUp()
    }

    /* OTP */
    override fun retryOperationWithOtp(otpCookie: String?) {
        super.retryOperationWithOtp(otpCookie)
        // The same transfer as the button click, now carrying the cookie from the OTP step.
        model.transfer(otpCookie)
    }
}
