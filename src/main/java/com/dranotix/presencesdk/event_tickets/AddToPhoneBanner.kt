package com.dranotix.presencesdk.event_tickets

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.dranotix.presencesdk.R

/** The banner at the foot of the tickets screen that asks to save the tickets to the phone; a tap closes it when asked to. */
class AddToPhoneBanner(private val parent: CoordinatorLayout) {
    private var banner: TextView? = null

    val isDisplayed: Boolean get() = banner?.parent != null

    fun display(text: String, closeOnTap: Boolean) {
        dismiss()
        banner = TextView(parent.context).apply {
            this.text = text
            setTextColor(ContextCompat.getColor(context, android.R.color.white))
            setBackgroundColor(ContextCompat.getColor(context, R.color.presence_sdk_branding_color))
            setPadding(32, 32, 32, 32)
            if (closeOnTap) setOnClickListener { dismiss() }
        }
        parent.addView(banner, CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .apply { gravity = Gravity.BOTTOM })
    }

    fun dismiss() {
        banner?.let { parent.removeView(it) }
        banner = null
    }
}
