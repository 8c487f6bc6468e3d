/*
 * Inflates a tip layout into a PopupWindow at an anchor and returns a handle whose close dismisses
 * it. The fragment and activity entry points only turn the host into a Context for the one private
 * show, which places the popup.
 */
package com.belrelia.sdk.ui.template

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/** A tip in a popup at a view: above it with Gravity.TOP, centred on it with CENTER_HORIZONTAL. */
class AXSTipsPopup private constructor(private val popup: PopupWindow) {

    fun close() = popup.dismiss()

    companion object {
        fun show(fragment: Fragment, @LayoutRes layout: Int, anchor: View, gravity: Int) =
            show(fragment.requireContext(), layout, anchor, gravity)

        fun show(activity: Activity, @LayoutRes layout: Int, anchor: View, gravity: Int) =
            show(activity as Context, layout, anchor, gravity)

        private fun show(context: Context, @LayoutRes layout: Int, anchor: View, gravity: Int): AXSTipsPopup {
            val content = LayoutInflater.from(context).inflate(layout, null)
            // The content is measured before it is shown because the offsets below need its
            // natural size.
            content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            // For example, an anchor 200 wide and a tip 120 wide give x = 40, which centres the
            // tip. A tip wider than the anchor gets a negative x.
            val x = if (gravity and Gravity.HORIZONTAL_GRAVITY_MASK == Gravity.CENTER_HORIZONTAL) (anchor.width - content.measuredWidth) / 2 else 0
            // showAsDropDown places the popup under the anchor, so TOP lifts it by both heights.
            // For example, 50 + 80 gives -130.
            val y = if (gravity and Gravity.VERTICAL_GRAVITY_MASK == Gravity.TOP) -(anchor.height + content.measuredHeight) else 0
            val popup = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            popup.showAsDropDown(anchor, x, y)
            return AXSTipsPopup(popup)
        }
    }
}
