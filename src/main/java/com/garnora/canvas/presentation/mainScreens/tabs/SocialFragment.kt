/*
 * A tab screen whose behaviour all comes from BaseScreenFragment; it only supplies
 * ScreenType.social as its screen type.
 */
package com.garnora.canvas.presentation.mainScreens.tabs

import com.garnora.canvas.presentation.mainScreens.base.BaseScreenFragment
import com.garnora.type.ScreenType

class SocialFragment : BaseScreenFragment() {

    override val screenType = ScreenType.social

    companion object {
        fun newInstance(): SocialFragment {
            return SocialFragment()
        }
    }

}
