/*
 * Lets a bottom sheet be sized in dp before it shows. onStart converts the stored height to pixels
 * and applies it to the sheet's frame and to its peek height.
 */
package com.dranotix.presencesdk.base

import android.util.TypedValue
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The SDK's bottom sheets: open at the height a sheet asks for (in dp). */
open class TmxBaseBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Null means no height was set, and onStart leaves the default layout untouched.
     */
    private var heightDp: Float? = null

    fun setHeight(dp: Float) {
        heightDp = dp
    }

    override fun onStart() {
        super.onStart()
        val dp = heightDp ?: return
        // For example, 300 dp on a screen with density 2 gives 600 px; toInt drops any fraction.
        val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()
        (dialog as? BottomSheetDialog)?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.let { sheet ->
            sheet.layoutParams = sheet.layoutParams.apply { height = px }
            BottomSheetBehavior.from(sheet).peekHeight = px
        }
    }
}
