/*
 * Renders leaderboard rows that show rank, a display name and time, reading from its own list
 * rather than ArrayAdapter's internal storage. addItem appends and refreshes, getCount and getItem
 * read that list, and getView builds each row from the item at its position.
 */
package com.rendarex.sdk.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.rendarex.data.client.model.v2.response.LeaderboardResult
import com.rendarex.sdk.R

class LeaderboardAdapter(context: Context, resource: Int) :
    ArrayAdapter<LeaderboardResult>(context, resource) {

    private val leaderboardItems = mutableListOf<LeaderboardResult>()

    fun addItem(leaderboardItem: LeaderboardResult) {
        leaderboardItems.add(leaderboardItem)
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return leaderboardItems.size
    }

    override fun getItem(position: Int): LeaderboardResult? {
        return leaderboardItems[position]
    }

    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // A fresh row is inflated on every call; the recycled view argument is never reused.
        val rowView = inflater.inflate(R.layout.quiz_leaderboard_cell, null)

        val rankText: TextView = rowView.findViewById(R.id.leaderboard_cell_rank_textview)
        val nameText: TextView = rowView.findViewById(R.id.leaderboard_cell_name_textview)
        val timeText: TextView = rowView.findViewById(R.id.leaderboard_cell_time_textview)

        getItem(position)?.let { item ->
            rankText.text = item.rank.toString()
            nameText.text = item.user.firstName
            val lastName = item.user.lastName
            // With a non-empty last name, the quiz_leaderboard_name string gets the first name and
            // the last name's first character, so "Ana" and "Lopez" pass "Ana" and 'L'. Otherwise
            // only the first name is shown.
            if (lastName == null || lastName.isEmpty()) {
                nameText.text = item.user.firstName
            } else {
                nameText.text = context.getString(
                    R.string.quiz_leaderboard_name,
                    item.user.firstName,
                    item.user.lastName?.get(0)
                )
            }
            timeText.text = item.time
        }

        return rowView
    }
}
