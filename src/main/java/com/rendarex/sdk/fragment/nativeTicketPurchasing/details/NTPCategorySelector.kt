/*
 * Shows a full-height bottom sheet for one ticket product, with its title, session date, an
 * optional seating-plan image and a list of its categories. newInstance stores the product in the
 * arguments, and onCreateDialog reads it back and wires the views of the inflated layout. Tapping
 * a category reports it through TicketPurchasingCategoryInterface, stores it in selectedCategory,
 * logs it through FirebaseManager and closes the sheet. Opening the sheet and tapping the map are
 * logged too.
 */
package com.rendarex.sdk.fragment.nativeTicketPurchasing.details

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rendarex.common.util.openBottomMapDialog
import com.rendarex.common.util.setImageWithGlide
import com.rendarex.common.util.setVisible
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPProductCategory
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPProductItem
import com.rendarex.data.interactor.firebase.FirebaseManager
import com.rendarex.data.util.DateUtil
import com.rendarex.data.util.title
import com.rendarex.sdk.R
import com.rendarex.sdk.external.RendaRex
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import javax.inject.Inject

class NTPCategorySelector : BottomSheetDialogFragment() {

    @Inject
    lateinit var firebaseManager: FirebaseManager

    /**
     * Read only while the list is built in onCreateDialog, to mark the item with the same id as
     * selected. It must be set before the dialog is created for that mark to appear.
     */
    var selectedCategory: NTPProductCategory? = null

    /**
     * When null, a chosen category is still stored and logged and the sheet is dismissed, but no
     * listener is told.
     */
    var ticketPurchasingCategoryInterface: TicketPurchasingCategoryInterface? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Injection must come before logOpenCategories uses the lateinit firebaseManager. The
        // content view must be set before the helpers below look up views in it.
        RendaRex.getComponent().inject(this)
        dialog.setContentView(View.inflate(context, R.layout.selector_ntp_category, null))
        val ntpTicketProductId = arguments?.getParcelable<NTPProductItem>(TICKET_PRODUCT_ITEM_ID)

        logOpenCategories(ntpTicketProductId)
        setTicketTitleDate(dialog, ntpTicketProductId)
        setMapImage(ntpTicketProductId, dialog)
        setBackButton(dialog)
        setCategoriesAdapter(dialog, ntpTicketProductId)
        openBottomSheetInFullScreen(dialog)

        return dialog
    }

    /**
     * Each log helper does nothing when given a null argument.
     */
    private fun logOpenCategories(ntpProductItem: NTPProductItem?) {
        ntpProductItem?.let {
            firebaseManager.logTicketProductCategoryLaunch(it.id, it.title)
        }
    }

    private fun logOpenMap(ntpProductItem: NTPProductItem?) {
        ntpProductItem?.let {
            firebaseManager.logTicketProductMapView(it.id, it.title)
        }
    }

    private fun logSelectCategories(ntpProductCategory: NTPProductCategory?) {
        ntpProductCategory?.let {
            firebaseManager.logTicketProductCategorySelect(it.id, it.title)
        }
    }

    /**
     * Uses the full display height from system resources. The minimum height makes the content
     * that tall, and once the sheet is shown the peek height is set to the same value and the
     * state is forced to expanded, so the sheet opens fully rather than half way.
     */
    private fun openBottomSheetInFullScreen(dialog: Dialog) {
        dialog.findViewById<LinearLayout>(R.id.categorySelectorView).minimumHeight =
            Resources.getSystem().displayMetrics.heightPixels

        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog

            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            // The behaviour is changed only when the material sheet container is found.
            if (bottomSheet != null) {
                val behavior = (dialog as BottomSheetDialog).behavior
                behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    private fun setBackButton(dialog: Dialog) {
        dialog.findViewById<ImageView>(R.id.backButton).setOnClickListener { dismiss() }
    }

    private fun setCategoriesAdapter(dialog: Dialog, ntpTicketProduct: NTPProductItem?) {
        val adapter = GroupAdapter<GroupieViewHolder>()
        dialog.findViewById<RecyclerView>(R.id.categoryRecyclerView).adapter = adapter
        // A null product or a null category list leaves the adapter empty.
        ntpTicketProduct?.ntpProductCategories?.forEach {
            // On tap the listener is told first, then the choice is stored and logged, and the
            // sheet is dismissed.
            adapter.add(
                CategorySelectorItem(it, it.id == selectedCategory?.id) { ntpTicketCategory ->
                    ticketPurchasingCategoryInterface?.onCategoryChanged(ntpTicketCategory)
                    selectedCategory = ntpTicketCategory
                    logSelectCategories(ntpTicketCategory)
                    dismiss()
                }
            )
        }
    }

    private fun setMapImage(ntpTicketProduct: NTPProductItem?, dialog: Dialog) {
        // The map is shown and made clickable only when the product has a seating-plan URL.
        ntpTicketProduct?.let { ticketProduct ->
            ticketProduct.seatingPlanImageUrl?.let { url ->
                val ticketMap = dialog.findViewById<ImageView>(R.id.ticketMap)
                setVisible(ticketMap, true)

                val categoryView = dialog.findViewById<LinearLayout>(R.id.categorySelectorView)

                ticketMap.setImageWithGlide(url)
                ticketMap.setOnClickListener {
                    logOpenMap(ntpTicketProduct)
                    val dialogTitle = getString(R.string.ticket_purchase_seating_plan)
                    // Opens the seating plan in a child dialog with the localised title, passing
                    // the category list view along.
                    childFragmentManager.openBottomMapDialog(
                        url,
                        dialogTitle,
                        categoryView
                    )
                }
            }
        }
    }

    private fun setTicketTitleDate(dialog: Dialog, ntpTicketProduct: NTPProductItem?) {
        dialog.findViewById<TextView>(R.id.ticketTitle).text = ntpTicketProduct?.title
        // sessionDate is parsed with a pattern whose Z expects a numeric zone offset, then
        // formatted with the context's output date-time format.
        dialog.findViewById<TextView>(R.id.ticketDate).text =
            DateUtil.dateLocalToString(
                DateUtil.stringToDate(ntpTicketProduct?.sessionDate, "yyyy-MM-dd'T'HH:mm:ssZ"),
                DateUtil.getOutputDateTimeFormatAt(context)
            )
    }


    interface TicketPurchasingCategoryInterface {
        fun onCategoryChanged(selectedNTPCategory: NTPProductCategory)
    }

    companion object {
        private const val TICKET_PRODUCT_ITEM_ID = "ticketProductItemId"

        /**
         * The whole product is stored under TICKET_PRODUCT_ITEM_ID, where onCreateDialog reads it
         * back. An instance created without this bundle shows no title, map or categories and logs
         * nothing.
         */
        fun newInstance(ntpTicketProduct: NTPProductItem): NTPCategorySelector {
            return NTPCategorySelector().apply {
                arguments = Bundle().apply {
                    putParcelable(TICKET_PRODUCT_ITEM_ID, ntpTicketProduct)
                }
            }
        }
    }
}
