/*
 * Shows a preview of a ticket transfer and lets the user confirm it, reusing the transfer-details
 * layout with the pending view and recall button hidden. Tapping confirm calls model.transfer(),
 * and the observed state switches between a progress indicator and the confirm button. When
 * loading ends, the state data goes to the base class's applyOperationState. The outcome overrides
 * each call super first, then add a dialog, a banner or navigation. The OTP path navigates to the
 * OTP screen and later calls transfer again with the returned cookie.
 */
package com.belrelia.sdk.ui.content.tickets.details.transferred.preview

import android.app.AlertDialog
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.belrelia.sdk.core.utils.SpannableBuilder
import com.belrelia.sdk.models.AXSOtpType
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.utils.ext.getQuantityString
import com.belrelia.sdk.ui.base.utils.ext.launchInBrowser
import com.belrelia.sdk.ui.base.utils.ext.makeGone
import com.belrelia.sdk.ui.base.utils.ext.makeInvisible
import com.belrelia.sdk.ui.base.utils.ext.makeVisible
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrInvisible
import com.belrelia.sdk.ui.base.utils.ext.setOnClickListenerWithHaptic
import com.belrelia.sdk.ui.base.utils.navController
import com.belrelia.sdk.ui.content.tickets.details.transferred.TransferDetailsFragment
import com.belrelia.sdk.ui.databinding.AxsTicketsTransferDetailsFragmentBinding
import com.belrelia.sdk.ui.template.AXSBanner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class PreviewTransferFragment : TransferDetailsFragment<PreviewTransferViewModel>() {

    override val isPendingTransfer: Boolean = false
    override val title: Int = R.string.axs_transfer_details_preview_title
    /**
     * The view model gets the order id, ticket ids and recipient from the navigation arguments,
     * read lazily through args when model is first accessed.
     */
    override val model: PreviewTransferViewModel by viewModel { parametersOf(args.orderId, args.ticketIds, args.recipient) }
    override val isTransferPreviewEnabled: Boolean get() = true

    private val args: PreviewTransferFragmentArgs by navArgs()
    /**
     * This view model is shared with the activity rather than this fragment, so a flag set here
     * can still be read by other screens after this one is popped.
     */
    private val resultModel: PreviewTransferResultViewModel by sharedViewModel()

    init {
        configureFragment {
            layout = R.layout.axs_tickets_transfer_details_fragment
            homeIcon = R.drawable.axs_ic_toolbar_back
            toolbarVisible = true
            botBarVisible = false
        }
    }

    override fun bind(view: View): AxsTicketsTransferDetailsFragmentBinding =
        AxsTicketsTransferDetailsFragmentBinding.bind(view)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.axsTransferDetailsConfirmBtn.setOnClickListenerWithHaptic { model.transfer() }
        binding.axsTransferDetailsPending.makeGone()
        // The recall button is made invisible rather than gone, unlike the pending view, so it
        // keeps its place in the button group.
        binding.axsTransferDetailsRecallBtn.makeInvisible()
        binding.axsTransferDetailsButtonsGroup.makeVisible()

        // While loading, the confirm button is hidden, so it cannot be tapped again to start a
        // second transfer.
        model.state.observe(viewLifecycleOwner) { state ->
            binding.axsTransferDetailsProgress.makeVisibleOrInvisible(state.isLoading)
            binding.axsTransferDetailsConfirmBtn.makeVisibleOrInvisible(!state.isLoading)
            if (!state.isLoading) applyOperationState(state.data)
        }
    }

    override fun goToOtp(type: AXSOtpType) {
        super.goToOtp(type)
        navController.navigate(PreviewTransferFragmentDirections.actionAxsPreviewTransferToOtp(type = type))
    }

    override fun retryOperationWithOtp(otpCookie: String?) {
        super.retryOperationWithOtp(otpCookie)
        // The cookie may be null; it is passed through to transfer unchanged.
        model.transfer(otpCookie)
    }

    override fun onOperationSucceeded() {
        super.onOperationSucceeded()
        // The ticket count is passed twice: once to choose the plural form and once to fill the
        // number in the format. For example, 3 tickets with an email address give the plural
        // message containing "3" and that address.
        AlertDialog.Builder(context)
            .setTitle(R.string.axs_transfer_details_transfer_success_title)
            .setCancelable(false)
            .setMessage(
                requireContext().getQuantityString(
                    R.plurals.axs_transfer_details_transfer_success_message_format,
                    model.tickets.size,
                    model.tickets.size,
                    model.recipient.email.orEmpty()
                )
            )
            .setNeutralButton(R.string.axs_app_ok) { _, _ ->
                resultModel.isTransferred.value = true
                // The result flag is set before the order history is force-reloaded and the screen
                // navigates back toward order details, so the shared model carries the outcome.
                appModel.reloadOrderHistory(force = true)
                navController.navigateUp(R.id.axs_order_details, true)
            }.show()
    }

    override fun onOperationFailed(error: String?) {
        super.onOperationFailed(error)
        AlertDialog.Builder(context)
            .setCancelable(false)
            .setMessage(R.string.axs_transfer_details_transfer_error)
            .setNeutralButton(R.string.axs_app_ok) { _, _ -> }
            .show()
    }

    override fun onOperationBlocked() {
        super.onOperationBlocked()
        // The banner pairs a regular-weight explanation with a bold action that opens
        // model.helpUrl in a browser. reset() clears any earlier banner content before the new
        // message is set.
        listOf(
            SpannableBuilder.SpanData(
                getString(R.string.axs_transfer_details_transfer_cloudflare_error_msg),
                R.font.axs_sdk_font_regular
            ),
            SpannableBuilder.SpanData(
                getString(R.string.axs_transfer_details_transfer_cloudflare_error_action),
                R.font.axs_sdk_font_bold, onClick = { context?.launchInBrowser(Uri.parse(model.helpUrl)) }
            )
        ).let { spans ->
            binding.axsTransferDetailsBanner.reset()
                .message(AXSBanner.Type.Warning, SpannableBuilder.buildSpannable(requireContext(), spans))
                .icon(R.drawable.axs_ic_close)
                .show()
        }
    }
}
