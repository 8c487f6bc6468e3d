/*
 * A tab screen whose behaviour all comes from BaseScreenFragment; it only supplies
 * ScreenType.generic as its screen type.
 */
package com.garnora.canvas.presentation.mainScreens.tabs

import com.garnora.canvas.presentation.mainScreens.base.BaseScreenFragment
import com.garnora.type.ScreenType

class OtherFragment : BaseScreenFragment() {

    override val screenType = ScreenType.generic

    companion object {
        fun newInstance(): OtherFragment {
            return OtherFragment()
        }
    }
}
