/*
 * A tab screen whose behaviour all comes from BaseScreenFragment; it only supplies
 * ScreenType.discover as its screen type.
 */
package com.garnora.canvas.presentation.mainScreens.tabs

import com.garnora.canvas.presentation.mainScreens.base.BaseScreenFragment
import com.garnora.type.ScreenType

class DiscoveryFragment : BaseScreenFragment() {

    override val screenType = ScreenType.discover

    companion object {
        fun newInstance(): DiscoveryFragment {
            return DiscoveryFragment()
        }
    }
}
