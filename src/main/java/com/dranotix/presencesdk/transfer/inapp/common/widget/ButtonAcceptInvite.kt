/*
 * A FrameLayout that inflates an accept-invite layout into itself and switches between a label and
 * a spinner. Each of the three constructors inflates the same layout and binds the two child
 * views. Callers flip setLoadingState and setNormalState around a pending accept. A click listener
 * set on the button also goes to the label.
 */
package com.dranotix.presencesdk.transfer.inapp.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.dranotix.presencesdk.R

class ButtonAcceptInvite : FrameLayout {

    /**
     * Both views are assigned only when inflate returns a view. If they were never assigned, any
     * later access throws UninitializedPropertyAccessException.
     */
    lateinit var textView: TextView
    lateinit var progressBar: ProgressBar

    constructor(context: Context) : super(context) {
        val view = View.inflate(
            context, R.layout.presence_sdk_action_buttons_accept_transfer_invite, this
        )
        if (view != null) {
            textView = findViewById(R.id.presence_sdk_transfer_inapp_accept_button_text)
            progressBar = findViewById(R.id.presence_sdk_transfer_inapp_accept_button_loader)
        }
    }


    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        val view = View.inflate(
            context, R.layout.presence_sdk_action_buttons_accept_transfer_invite, this
        )
        if (view != null) {
            textView = findViewById(R.id.presence_sdk_transfer_inapp_accept_button_text)
            progressBar = findViewById(R.id.presence_sdk_transfer_inapp_accept_button_loader)
        }
    }

    constructor(
        context: Context, attributeSet: AttributeSet?, defStyle: Int
    ) : super(context, attributeSet, defStyle) {
        val view = View.inflate(
            context, R.layout.presence_sdk_action_buttons_accept_transfer_invite, this
        )
        if (view != null) {
            textView = findViewById(R.id.presence_sdk_transfer_inapp_accept_button_text)
            progressBar = findViewById(R.id.presence_sdk_transfer_inapp_accept_button_loader)
        }
    }

    /**
     * INVISIBLE, not GONE, keeps the hidden view's space, so the button keeps its size while the
     * state changes.
     */
    fun setLoadingState() {
        this.progressBar.visibility = View.VISIBLE
        this.textView.visibility = View.INVISIBLE
    }

    fun setNormalState() {
        this.textView.visibility = View.VISIBLE
        this.progressBar.visibility = View.INVISIBLE
    }

    /**
     * The listener is set on the label as well as on the frame, so taps on the text and taps on
     * the rest of the button both reach l. Passing null clears both.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        this.textView.setOnClickListener(l)
        super.setOnClickListener(l)
    }


}
