/*
 * A tab screen whose behaviour all comes from BaseScreenFragment; it only supplies
 * ScreenType.booking as its screen type.
 */
package com.garnora.canvas.presentation.mainScreens.tabs

import com.garnora.canvas.presentation.mainScreens.base.BaseScreenFragment
import com.garnora.type.ScreenType

class MyBookingsFragment : BaseScreenFragment() {

    override val screenType = ScreenType.booking

    companion object {
        fun newInstance(): MyBookingsFragment {
            return MyBookingsFragment()
        }
    }
}
