/*
 * Shows the details of a ticket transfer that was already sent and lets the user recall it while
 * it is still pending. Tapping recall logs an analytics event, asks for confirmation, and only
 * then calls the model's recall. The model's loader stream drives the progress and button
 * visibility and, once it carries a result, hands it to handleOperationResult. On success, that
 * method sets a flag in an activity-scoped result model, forces an order-history reload and leaves
 * the screen.
 */
package com.belrelia.sdk.ui.content.tickets.details.transferred.review

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.belrelia.sdk.analytics.AnalyticsProvider
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrGone
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrInvisible
import com.belrelia.sdk.ui.base.utils.navController
import com.belrelia.sdk.ui.content.tickets.details.transferred.TransferDetailsFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class ReviewTransferFragment :
    TransferDetailsFragment<ReviewTransferViewModel>() {

    /**
     * The order id and recipient email come from the navigation arguments, which are read lazily
     * when the model is first created.
     */
    override val model: ReviewTransferViewModel by viewModel { parametersOf(args.orderId, args.recipientEmail) }

    private val analyticsProvider: AnalyticsProvider by inject()

    /**
     * Scoped to the activity, so isRevoked outlives this fragment and other screens in the same
     * activity can read it.
     */
    private val resultModel: ReviewTransferResultViewModel by sharedViewModel(owner = { ViewModelOwner.from(requireActivity(), requireActivity()) })

    private val args: ReviewTransferFragmentArgs by navArgs()

    override val title: Int
        get() = R.string.axs_transfer_details_title

    override val isTransferPreviewEnabled: Boolean = false

    /**
     * Read from the model on every access, so it reflects the current state after a recall.
     */
    override val isPendingTransfer: Boolean
        get() = model.pending

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.axsTransferDetailsRecallBtn.setOnClickListener {
            analyticsProvider.trackEventWithValue("yourTicketsRecallTransfer", mapOf(
                "eventName" to model.order.event.title,
                "veritixEventId" to veritixEventId,
                "portalEventId" to model.order.event.id
            ))

            AlertDialog.Builder(context)
                .setTitle(getString(R.string.axs_transfer_details_alert_recall_title))
                .setMessage(getString(R.string.axs_transfer_details_alert_recall_message, model.recipient.email))
                .setCancelable(false)
                .setPositiveButton(resources.getString(R.string.axs_transfer_details_alert_recall_ok_btn)) { _: DialogInterface, _: Int -> model.recall() }
                .setNegativeButton(getString(R.string.axs_transfer_details_alert_recall_cancel_btn)) { _, _ -> }
                .show()
        }
        // Only recall is offered here, so the confirm button is hidden.
        binding.axsTransferDetailsConfirmBtn.makeVisibleOrInvisible(false)

        // observe loading and result of recall operation
        model.loader.observe(viewLifecycleOwner, { result ->
            binding.axsTransferDetailsProgress.makeVisibleOrInvisible(result.isLoading)
            // The recall button shows only when idle and still pending. For example, loading=false
            // and pending=true shows it, while loading=true hides it.
            binding.axsTransferDetailsRecallBtn.makeVisibleOrInvisible(!result.isLoading && model.pending)
            // The group stays visible while loading so the progress indicator can show, and
            // collapses once nothing is loading and the transfer is no longer pending.
            binding.axsTransferDetailsButtonsGroup.makeVisibleOrGone(result.isLoading || model.pending)
            // Data is null while the operation runs, so a dialog appears only once a result
            // arrives.
            result.data?.let { handleOperationResult(it) }
        })
    }

    private fun handleOperationResult(success: Boolean) {
        if (success) {
            AlertDialog.Builder(context)
                .setTitle(R.string.axs_transfer_details_revoke_success_title)
                .setCancelable(false)
                .setMessage(getString(R.string.axs_transfer_details_revoke_success))
                .setNeutralButton(R.string.axs_app_ok) { _, _ ->
                    resultModel.isRevoked.value = true
                    // reload order history and go back
                    appModel.reloadOrderHistory(force = true)
                    // Runs only after the user dismisses the success dialog, once the flag is set
                    // and the reload has started.
                    navController.navigateUp()
                }
                .show()
        } else {
            AlertDialog.Builder(context)
                .setCancelable(false)
                .setMessage(R.string.axs_transfer_details_recall_error)
                .setNeutralButton(
                    R.string.axs_app_ok
                ) { _, _ -> }
                .show()
        }
    }

    /**
     * Dashes become colons, so "a-b" becomes "a:b", and a missing id is sent as an empty string.
     */
    private val veritixEventId: String
        get() = model.order.event.ticketingVeritixEventId
            ?.replace("-", ":") ?: ""
}
