/*
 * Shows a mobile-ID owner's badge image, caption, name and an about button, top to bottom. init
 * fills them and wires the button; calling it again replaces all four.
 */
package com.belrelia.sdk.ui.template

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.belrelia.sdk.ui.R

/** The owner of a mobile ID: badge, caption and name, with a button that tells about the mobile ID. */
class AXSFlashUserInfo @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val image = ImageView(context)
    private val caption = TextView(context)
    private val name = TextView(context).apply { textSize = 18f }
    private val about = Button(context).apply { setText(R.string.axs_mobile_id_about_title) }

    init {
        orientation = VERTICAL
        // AVATAR_SIZE is in raw pixels, not scaled by screen density, so the 96 px badge looks
        // smaller on denser screens.
        addView(image, LayoutParams(AVATAR_SIZE, AVATAR_SIZE))
        addView(caption)
        addView(name)
        addView(about)
    }

    fun init(caption: String, fullName: String, image: Bitmap?, onAboutClick: () -> Unit) {
        this.caption.text = caption
        name.text = fullName
        // A null bitmap clears the badge.
        this.image.setImageBitmap(image)
        // Each call replaces the previous listener, so only the latest onAboutClick runs.
        about.setOnClickListener { onAboutClick() }
    }

    private companion object {
        const val AVATAR_SIZE = 96
    }
}
