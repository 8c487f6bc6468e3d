/*
 * Shows league table rows: position, played, won, drawn, lost, goal difference, points, team short
 * name and crest. addItem appends entries and clear empties the table. The displayed position is
 * the list index plus one, so the table order is the order in which entries were added. Each bind
 * picks colours for the featured team and a crest variant that is the opposite shade of the
 * current colour scheme.
 */
package com.rendarex.sdk.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.rendarex.common.util.GlideUtils
import com.rendarex.data.client.model.v2.response.LeagueTableEntry
import com.rendarex.sdk.R

class LeagueTableEntryAdapter : RecyclerView.Adapter<LeagueTableEntryAdapter.ViewHolder>() {

    private var entryList: MutableList<LeagueTableEntry> = mutableListOf()

    fun addItem(country: LeagueTableEntry) {
        entryList.add(country)
        notifyDataSetChanged()
    }

    fun clear() {
        entryList.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_league_table_entry, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Context from the row's root view is used to read the scheme flag and colours and to load
        // the crest.
        val context: Context = holder.itemView.rootView.context
        val isLightScheme = context.resources.getBoolean(R.bool.LightScheme)


        val pos = (position + 1).toString()

        // Both branches set the text colour and background, because a recycled holder would
        // otherwise keep a featured row's highlight.
        if(entryList[position].featuredTeam) {
            holder.posText.setTextColor(ContextCompat.getColor(context, R.color.colorBackground))
            holder.posText.setBackgroundColor(ContextCompat.getColor(context, R.color.colorSecondary))
        } else {
            holder.posText.setTextColor(ContextCompat.getColor(context, R.color.colorSecondary))
            // 0 is fully transparent, which clears any earlier highlight.
            holder.posText.setBackgroundColor(0)
        }
        holder.posText.text = pos
        // %1$3s right-aligns the value to at least three characters: 7 gives "  7", -12 gives
        // "-12", and longer values are not cut.
        holder.pldText.text = String.format("%1\$3s", entryList[position].played)
        holder.wonText.text = String.format("%1\$3s", entryList[position].won)
        holder.drawnText.text = String.format("%1\$3s", entryList[position].drawn)
        holder.lostText.text = String.format("%1\$3s", entryList[position].lost)
        holder.gdText.text = String.format("%1\$3s", entryList[position].goalDifference)
        holder.ptsText.text = String.format("%1\$3s", entryList[position].points)
        holder.codeText.text = entryList[position].team.shortName

        // A light scheme gets the dark crest, and any other scheme gets the light one.
        val imageUrl = if (isLightScheme) entryList[position].team.darkCrestUrl else entryList[position].team.lightCrestUrl

        GlideUtils.updateImageCentered(context, holder.logoImage, imageUrl, true, true)
    }

    override fun getItemCount(): Int {
        return entryList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val posText: TextView = itemView.findViewById(R.id.entry_pos)
        val pldText: TextView = itemView.findViewById(R.id.entry_played)
        val wonText: TextView = itemView.findViewById(R.id.entry_wins)
        val drawnText: TextView = itemView.findViewById(R.id.entry_draws)
        val lostText: TextView = itemView.findViewById(R.id.entry_losses)
        val gdText: TextView = itemView.findViewById(R.id.entry_gd)
        val ptsText: TextView = itemView.findViewById(R.id.entry_pts)
        val codeText: TextView = itemView.findViewById(R.id.entry_team_code)
        val logoImage: ImageView = itemView.findViewById(R.id.entry_team_logo)
    }
}
