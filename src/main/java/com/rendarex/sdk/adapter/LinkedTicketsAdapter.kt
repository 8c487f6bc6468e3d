/*
 * Lists linked ticket accounts by provider label and email, each with a delete icon. A click on
 * the icon does not remove the row itself. It reports the position, the ticket and the size the
 * list would have after removal to the OnItemDeleteListener, then blocks further delete clicks.
 * deleteItem removes a row and unlockDelete re-enables clicks, so both are needed after a delete
 * request: one for the list to change and the other for deleting to work again.
 */
package com.rendarex.sdk.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rendarex.data.client.model.v2.response.TicketAuth
import com.rendarex.sdk.R

class LinkedTicketsAdapter : RecyclerView.Adapter<LinkedTicketsAdapter.ViewHolder>() {

    private var ticketAuthList = mutableListOf<TicketAuth>()
    private var itemDeleteListener: OnItemDeleteListener? = null
    /**
     * Starts true and is cleared by the first delete click, so repeated taps send only one request
     * until unlockDelete is called.
     */
    private var allowDelete = true

    interface OnItemDeleteListener {
        fun onItemDelete(position: Int, ticketAuth: TicketAuth, newSize: Int)
    }

    fun addItem(ticketAuth: TicketAuth) {
        ticketAuthList.add(ticketAuth)
        notifyDataSetChanged()
    }

    internal fun setOnDeleteListener(listener: OnItemDeleteListener) {
        this.itemDeleteListener = listener
    }
    internal fun unlockDelete() {
        allowDelete = true
    }

    internal fun deleteItem(i: Int) {
        ticketAuthList.removeAt(i)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_linked_ticket, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.providerText.text = ticketAuthList[position].ticketIntegration?.label
        holder.emailText.text = ticketAuthList[position].clientEmail

        holder.deleteIcon.setOnClickListener {
            if(allowDelete) {
                allowDelete = false
                // newSize is computed before anything is removed; with 3 rows it is 2.
                itemDeleteListener?.onItemDelete(
                    position,
                    ticketAuthList[position],
                    ticketAuthList.size-1
                )
            }
        }

    }

    override fun getItemCount(): Int {
        return ticketAuthList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val providerText: TextView = itemView.findViewById(R.id.linked_ticket_provider)
        val emailText: TextView = itemView.findViewById(R.id.linked_ticket_email)
        val deleteIcon: ImageView = itemView.findViewById(R.id.linked_ticket_email_delete)
    }
}
