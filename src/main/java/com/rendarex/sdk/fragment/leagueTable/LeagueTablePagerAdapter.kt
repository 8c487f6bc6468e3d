/*
 * Backs the pager with a growing list of competitions. The pager asks createFragment for each
 * position, and it builds a LeagueTablePageFragment from the competition stored there. Positions
 * index competitionList directly, so getCompetition and getPageTitle throw for a position past the
 * end of the list.
 */
package com.rendarex.sdk.fragment.leagueTable

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.rendarex.data.client.model.v2.response.Competition

class LeagueTablePagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    private var competitionList: MutableList<Competition> = mutableListOf()
    private var fragments: MutableList<LeagueTablePageFragment> = mutableListOf()

    fun addCompetition(competition: Competition) {
        competitionList.add(competition)
        // A full refresh lets the pager and the tab mediator pick up the new count and add the
        // tab.
        notifyDataSetChanged()
    }

    override fun createFragment(position: Int): Fragment {
        val fragment =
            LeagueTablePageFragment.newInstance(
                competitionList[position].id,
                competitionList[position].name
            )
        fragments.add(fragment)
        return fragment
    }

    override fun getItemCount(): Int {
        return competitionList.size
    }

    fun getCompetition(position: Int): Competition {
        return competitionList[position]
    }

    fun getPageTitle(position: Int): CharSequence? {
        return competitionList[position].name
    }
}
