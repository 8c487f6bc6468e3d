/*
 * Lets a TabLayout listener override only the callbacks it needs, since all three callbacks
 * default to doing nothing.
 */
package com.rendarex.sdk.util

import com.google.android.material.tabs.TabLayout

interface DefaultOnTabSelectedListener : TabLayout.OnTabSelectedListener {
    override fun onTabUnselected(tab: TabLayout.Tab) {}
    override fun onTabReselected(tab: TabLayout.Tab) {}
    override fun onTabSelected(tab: TabLayout.Tab) {}
}
