/*
 * Supplies a ViewPager2 with fragments in the order they were added; each addFragment call appends
 * one and refreshes the whole pager.
 */
package com.rendarex.sdk.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class EventFragmentAdapter(
    fm: Fragment
) : FragmentStateAdapter(fm) {
    private var fragmentList = mutableListOf<Fragment>()

    fun addFragment(fragment: Fragment) {
        fragmentList.add(fragment)
        notifyDataSetChanged()
    }

    /**
     * Returns the stored instance itself, so each position maps to one fixed fragment.
     */
    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }
}
