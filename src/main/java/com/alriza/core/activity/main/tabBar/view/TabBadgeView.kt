/*
 * A round text badge for a tab. Each constructor calls init, which sizes the view to one fixed
 * diameter and sets the circle background, centered and end-ellipsized text, and the badge text
 * style. setCount turns a number into the label, and display animates the badge in or out without
 * touching its text.
 */
package com.alriza.core.activity.main.tabBar.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import com.alriza.core.R
import com.rendarex.common.util.getDrawable
import com.rendarex.common.util.setVisible

class TabBadgeView : AppCompatTextView {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrSet: AttributeSet) : super(context, attrSet) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.style.TabBar_Badge_Title) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        // The same value is used for width and height, which keeps the badge circular.
        val diameter = resources.getDimension(R.dimen.tab_badge_dimen).toInt()
        background = getDrawable(R.drawable.tab_badge_circle)
        ellipsize = TextUtils.TruncateAt.END
        gravity = Gravity.CENTER
        setTextAppearance(R.style.TabBar_Badge_Title)
        width = diameter
        height = diameter
    }

    fun setCount(
        count: Int,
        showText: Boolean = true
    ) {
        // Examples: 0, -3 or showText false give an empty label; 5 gives "5"; 10 or 250 give "9+".
        val newText = when {
            count <= 0 || !showText -> NO_TEXT
            count > 9 -> TEXT_ABOVE_NINE
            else -> count.toString()
        }
        text = newText
    }

    private fun animateDisplay(isDisplaying: Boolean) {
        // It runs for 200 ms. Showing applies setVisible(true) on every animation frame; hiding
        // applies setVisible(false) when the animation ends. Hiding scales to 0 and fades out at
        // the same time.
        val animation = ViewCompat.animate(this)
            .setDuration(200)
            .setUpdateListener { if (isDisplaying) this.setVisible(true) }
        if (isDisplaying) {
            animation
                .alpha(1.0f)
                .scaleX(1.0f)
                .scaleY(1.0f)
                .start()
        } else {
            animation
                .alpha(0.0f)
                .scaleX(0.0f)
                .scaleY(0.0f)
                .withEndAction { this.setVisible(false) }
                .start()
        }
    }

    /**
     * Only the visibility animation runs here, so a hidden badge keeps its last text until
     * setCount is called again.
     */
    fun display(
        isDisplaying: Boolean
    ) {
        animateDisplay(isDisplaying)
    }

    companion object {
        private const val NO_TEXT = ""
        private const val TEXT_ABOVE_NINE = "9+"
    }
}
