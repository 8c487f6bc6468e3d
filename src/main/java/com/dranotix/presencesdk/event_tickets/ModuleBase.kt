/*
 * Builds a ConstraintLayout from the base module layout, with a header container and three action
 * buttons. Every constructor runs init, which inflates the layout before the branding and text
 * colors are read, so later findViewById lookups find their views. The header setters swap the
 * header's content. The button text setters theme and show a button. Each click listener setter
 * reports the button's text and a fixed label to the delegate, then calls the caller's callback.
 */
package com.dranotix.presencesdk.event_tickets

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.dranotix.presencesdk.PresenceModuleBaseDelegate
import com.dranotix.presencesdk.PresenceModuleDelegate
import com.dranotix.presencesdk.R
import com.dranotix.presencesdk.util.PresenceSdkBrandingColor
import com.dranotix.presencesdk.util.PresenceSdkThemeUtil

class ModuleBase : ConstraintLayout {

    /**
     * Read inside each onClick, not when a listener is attached, so it can be set before or after
     * the listeners. When it is null, clicks still reach the callback but are not reported.
     */
    var presenceModuleBaseDelegate: PresenceModuleBaseDelegate? = null
    /**
     * Written only by setLeftClickListenerWithOrderSelector. A later setLeftClickListener replaces
     * the button's click handler but leaves this field as it was.
     */
    var leftClickListenerForOrderSelector: ((extraData: ExtraData) -> Unit)? = null
        private set
    var middleClickListenerForOrderSelector: ((extraData: ExtraData) -> Unit)? = null
        private set
    var rightClickListenerForOrderSelector: ((extraData: ExtraData) -> Unit)? = null
        private set


    /**
     * The click handlers in this class build it with only the view, so presenceOrder stays at its
     * null default here.
     */
    data class ExtraData(
        val view: View, val presenceOrder: PresenceModuleDelegate.PresenceOrder? = null
    )


    /**
     * These defaults last only until init replaces both colors, because property initializers run
     * before each constructor body.
     */
    private var textColor: Int = 0xFFFFFFFF.toInt()
    private var brandingColor: Int = 0xFF026CDF.toInt()

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        init()
    }

    private fun inflateView() {
        View.inflate(context, R.layout.presence_sdk_base_module_layout, this)
    }

    /**
     * Inflation must come first, because every setter below looks up views that exist only after
     * this layout is inflated into this view.
     */
    private fun init() {
        inflateView()
        brandingColor = PresenceSdkBrandingColor.getBrandingColor(context)
        val presenceSdkTheme = PresenceSdkThemeUtil.getTheme(context)
        textColor = presenceSdkTheme.getColor()
    }

    /**
     * Clearing first means the header holds only the newly inflated layout, which is attached to
     * the header container.
     */
    public fun setHeader(@LayoutRes xml : Int) {
        val header: ConstraintLayout = findViewById(R.id.presence_sdk_header_container)
        header.removeAllViews()
        inflate(header.context, xml, header)
    }

    public fun setHeader(imageView: ImageView) {
        val header: ConstraintLayout = findViewById(R.id.presence_sdk_header_container)
        header.removeAllViews()
        header.addView(imageView)
        // The cast comes after addView, so it relies on the params the child has once it sits in
        // the header ConstraintLayout. The three constraints pin the view to the header's top,
        // start and end.
        imageView.layoutParams = (imageView.layoutParams as LayoutParams).apply {
            topToTop = R.id.presence_sdk_header_container
            startToStart = R.id.presence_sdk_header_container
            endToEnd = R.id.presence_sdk_header_container
        }
        // Lets the ImageView size its bounds to the drawable's aspect ratio inside the header.
        imageView.adjustViewBounds = true
    }


    public fun setHeader(view: View) {
        val header: ConstraintLayout = findViewById(R.id.presence_sdk_header_container)
        header.removeAllViews()
        header.addView(view)
        view.layoutParams = (view.layoutParams as LayoutParams).apply {
            topToTop = R.id.presence_sdk_header_container
            startToStart = R.id.presence_sdk_header_container
            endToEnd = R.id.presence_sdk_header_container
        }
    }

    /**
     * Uses the colors that init read, so buttons take the current branding and theme text color.
     */
    private fun setButtonTheme(button: MaterialButton) {
        button.setTextColor(textColor)
        button.backgroundTintList = ColorStateList.valueOf(brandingColor)
    }

    /**
     * Each call applies the theme again and makes the button visible before setting the text.
     * Calling it twice only replaces the text.
     */
    fun setLeftButtonText(text: String) {
        val btn1: MaterialButton = findViewById(R.id.presence_sdk_module_btn1)
        setButtonTheme(btn1)
        btn1.visibility = VISIBLE
        btn1.text = text
    }

    fun setMiddleButtonText(text: String) {
        val btn2: MaterialButton = findViewById(R.id.presence_sdk_module_btn2)
        setButtonTheme(btn2)
        btn2.visibility = VISIBLE
        btn2.text = text
    }

    fun setRightButtonText(text: String) {
        val btn3: MaterialButton = findViewById(R.id.presence_sdk_module_btn3)
        setButtonTheme(btn3)
        btn3.visibility = VISIBLE
        btn3.text = text
    }

    fun setLeftClickListener(listener: (View) -> Unit) {
        val btn1: MaterialButton = findViewById(R.id.presence_sdk_module_btn1)
        btn1.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View?) {
                // The cast assumes the clicked view is this MaterialButton. The delegate gets the
                // button text and the label "LeftClick" before the caller's listener runs.
                presenceModuleBaseDelegate?.userDidPressActionButton((view as MaterialButton).text.toString(), "LeftClick")
                listener.invoke(view!!)
            }
        })
    }

    fun setMiddleClickListener(listener: (View) -> Unit) {
        val btn2: MaterialButton = findViewById(R.id.presence_sdk_module_btn2)
        btn2.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View?) {
                // The label passed for this button is "MiddleButton", while the left and right
                // handlers use "LeftClick" and "RightClick".
                presenceModuleBaseDelegate?.userDidPressActionButton((view as MaterialButton).text.toString(), "MiddleButton")
                listener.invoke(view!!)
            }
        })
    }

    fun setRightClickListener(listener: (View) -> Unit) {
        val btn3: MaterialButton = findViewById(R.id.presence_sdk_module_btn3)
        btn3.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View?) {
                presenceModuleBaseDelegate?.userDidPressActionButton((view as MaterialButton).text.toString(), "RightClick")
                listener.invoke(view!!)
            }
        })
    }

    /**
     * A view holds one click listener, so this replaces any listener set by setLeftClickListener
     * on the same button, and the reverse is also true.
     */
    fun setLeftClickListenerWithOrderSelector(listener: (extraData: ExtraData) -> Unit) {
        leftClickListenerForOrderSelector = listener
        val btn1: MaterialButton = findViewById(R.id.presence_sdk_module_btn1)
        btn1.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View?) {
                presenceModuleBaseDelegate?.userDidPressActionButton((view as MaterialButton).text.toString(), "LeftClick")
                // ExtraData is built with only the view, so presenceOrder is null for this
                // callback.
                listener.invoke(ExtraData(view!!))
            }
        })
    }

    fun setMiddleClickListenerWithOrderSelector(listener: (extraData: ExtraData) -> Unit) {
        middleClickListenerForOrderSelector = listener
        val btn2: MaterialButton = findViewById(R.id.presence_sdk_module_btn2)
        btn2.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View?) {
                presenceModuleBaseDelegate?.userDidPressActionButton((view as MaterialButton).text.toString(), "MiddleButton")
                listener.invoke(ExtraData(view!!))
            }
        })
    }

    fun setRightClickListenerWithOrderSelector(listener: (extraData: ExtraData) -> Unit) {
        rightClickListenerForOrderSelector = listener
        val btn3: MaterialButton = findViewById(R.id.presence_sdk_module_btn3)
        btn3.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View?) {
                presenceModuleBaseDelegate?.userDidPressActionButton((view as MaterialButton).text.toString(), "RightClick")
                listener.invoke(ExtraData(view!!))
            }
        })
    }

    /**
     * Has the same effect as assigning presenceModuleBaseDelegate directly, and replaces any
     * earlier delegate.
     */
    fun setListener(listener: PresenceModuleBaseDelegate) {
        presenceModuleBaseDelegate = listener
    }
}
