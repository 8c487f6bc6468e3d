/*
 * Shows payment sources in a RecyclerView, highlights one selected row, and gives each row a popup
 * menu to set that source as default or delete it. Items arrive one at a time through addItem. The
 * selection is an index in selectedPosition, which setSelectedPosition can derive from a source's
 * token. Menu choices are reported to the host through PaymentSourceAdapterCallback.
 */
package com.rendarex.sdk.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.rendarex.data.api.type.PaymentType
import com.rendarex.data.client.model.v2.response.payment.DefaultPaymentSource
import com.rendarex.sdk.R
import com.rendarex.sdk.databinding.ItemPaymentSourceBinding

class PaymentSourceAdapter(
        var paymentSourceAdapterCallback: PaymentSourceAdapterCallback,
        private val isDeleteEnabled: Boolean
) : RecyclerView.Adapter<PaymentSourceAdapter.ViewHolder>() {

    /**
     * Backing list for the rows; getList returns this same mutable instance, so changes made
     * through it do not notify the adapter.
     */
    private val paymentSourceList: MutableList<DefaultPaymentSource> = mutableListOf()
    /**
     * Holds the binding most recently inflated in onCreateViewHolder; ViewHolder reads its views
     * from this field while it is being constructed.
     */
    private lateinit var binding: ItemPaymentSourceBinding
    /**
     * Taken from the parent in onCreateViewHolder and used for colours and the popup menu when
     * rows are bound.
     */
    private lateinit var context: Context
    /**
     * Index of the highlighted row; it starts at START (0) even while the list is empty.
     */
    var selectedPosition: Int = START

    fun addItem(paymentSource: DefaultPaymentSource) {
        paymentSourceList.add(paymentSource)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return paymentSourceList.size
    }

    fun getList() = paymentSourceList

    /**
     * Reads by index, so it throws IndexOutOfBoundsException when the list is empty or
     * selectedPosition is past its end.
     */
    val selectedItem: DefaultPaymentSource
        get() = paymentSourceList[selectedPosition]

    fun removeSource(position: Int) {
        paymentSourceList.removeAt(position)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.reference.text = paymentSourceList[position].reference
        // A new popup is built on each click, and Delete is shown only when isDeleteEnabled is
        // true.
        holder.menuButton.setOnClickListener { view ->

            PopupMenu(context, holder.menuButton).run {
                inflate(R.menu.menu_payment_card)
                menu.findItem(R.id.action_delete).isVisible = isDeleteEnabled
                setOnMenuItemClickListener { item ->
                    when (item.itemId) {
                        R.id.action_set_as_default -> {
                            // bindingAdapterPosition is read at click time, so the index matches
                            // the row's current place rather than the position it was bound at.
                            selectedPosition = holder.bindingAdapterPosition
                            paymentSourceAdapterCallback.onSetCardAsDefaultCallback(paymentSourceList[selectedPosition])
                            // A full refresh lets both the previously selected row and the new one
                            // rebind their highlight.
                            notifyDataSetChanged()
                            true
                        }
                        R.id.action_delete -> {
                            // Only the position is handed over; the row is not removed here, and
                            // removeSource is what drops it from the list.
                            paymentSourceAdapterCallback.onDeleteCardCallback(holder.bindingAdapterPosition)
                            true
                        }
                        else -> false
                    }
                }
                show()
            }

        }

        // Both branches set the colour and the visibility, because a recycled holder keeps
        // whatever its previous row set.
        if (selectedPosition == position) {
            holder.reference.setTextColor(ContextCompat.getColor(context, R.color.colorSecondary))
            holder.selectedImage.visibility = View.VISIBLE
        } else {
            holder.reference.setTextColor(ContextCompat.getColor(context, R.color.colorOnSurface))
            holder.selectedImage.visibility = View.INVISIBLE
        }

        // Payment types other than these three do not set an icon.
        when (paymentSourceList[position].paymentType) {
            PaymentType.STRIPE, PaymentType.VGS -> holder.icon.setImageDrawable(
                    ContextCompat.getDrawable(
                            holder.icon.rootView.context,
                            R.drawable.ic_credit_card
                    )
            )
            PaymentType.SEPA -> holder.icon.setImageDrawable(
                    ContextCompat.getDrawable(
                            holder.icon.rootView.context,
                            R.drawable.ic_bank
                    )
            )
            else -> Unit
        }

    }

    companion object {
        const val START = 0
        const val NON_EXISTING_ITEM = -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        binding =
                ItemPaymentSourceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }


    inner class ViewHolder(itemPaymentSourceBinding: ItemPaymentSourceBinding) :
            RecyclerView.ViewHolder(itemPaymentSourceBinding.root) {
        val reference: TextView = binding.paymentSourceName
        val selectedImage: ImageView = binding.sourceSelectedIcon
        val icon: ImageView = binding.paymentSourceImage
        val menuButton: ImageView = binding.menuIcon

    }

    /**
     * The host implements this to act on menu choices: set-as-default receives the source itself,
     * and delete receives the adapter position.
     */
    interface PaymentSourceAdapterCallback {
        fun onSetCardAsDefaultCallback(paymentSource: DefaultPaymentSource)
        fun onDeleteCardCallback(position: Int)
    }

    /**
     * Matches by token, not by object equality. With tokens [a, b, c], a default whose token is b
     * selects 1, and one whose token is d falls back to START (0). An empty list leaves
     * selectedPosition unchanged. No redraw is requested here.
     */
    fun setSelectedPosition(defaultPaymentSource: DefaultPaymentSource) {
        if (paymentSourceList.isNotEmpty()) {
            val indexSelectedByToken = paymentSourceList.indexOfFirst { paymentSource ->
                paymentSource.token == defaultPaymentSource.token
            }
            selectedPosition = if (indexSelectedByToken == NON_EXISTING_ITEM) START else indexSelectedByToken
        }
    }
}
