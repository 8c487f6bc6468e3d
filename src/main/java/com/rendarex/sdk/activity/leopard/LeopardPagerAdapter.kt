/*
 * Supplies pages for a full-screen gallery. When a countdown clock is present, it is page 0 and
 * every hero shifts one place to the right. For example, a clock plus 3 heroes gives a count of 4,
 * and position 2 shows heroes[1].
 */
package com.rendarex.sdk.activity.leopard

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.rendarex.data.client.model.v2.response.FullscreenGallery

class LeopardPagerAdapter(supportFragmentManager: FragmentManager?,
                          private val fullscreenGallery: FullscreenGallery) :
        FragmentPagerAdapter(supportFragmentManager!!) {

    override fun getItem(position: Int): Fragment {
        if (hasCountdownClock()) {
            return if (position == 0) {
                // Index position - 1 undoes the shift caused by the countdown page at position 0.
                LeopardCountdownFragment.newInstance(fullscreenGallery.countdownClock!!)
            } else FullscreenHeroFragment.newInstance(fullscreenGallery.heroes!![position - 1])
        } else return FullscreenHeroFragment.newInstance(fullscreenGallery.heroes!![position])
    }

    /**
     * This count must match the indexing in getItem, or the last hero would be skipped or indexed
     * out of range.
     */
    override fun getCount(): Int {
        return if (hasCountdownClock()) {
            fullscreenGallery.heroes!!.size + 1
        } else {
            fullscreenGallery.heroes!!.size
        }
    }

    private fun hasCountdownClock(): Boolean {
        return fullscreenGallery.countdownClock != null
    }
}
