/*
 * A custom FrameLayout that inflates a ticket preview layout and fills it with a title, a
 * formatted date and an image. Every constructor inflates the layout. The public init with
 * arguments fills the views and must be called after construction.
 */
package com.rendarex.sdk.activity.purchase.ticketOrder

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.rendarex.common.util.setImageWithGlide
import com.rendarex.data.util.DateUtil
import com.rendarex.sdk.databinding.TicketPreviewLayoutBinding

class TicketPreview : FrameLayout {

    companion object {
        const val EMPTY = ""
    }

    /**
     * All three constructors inflate the layout, so the binding is set however the view is
     * created.
     */
    constructor(context: Context): super(context){
        init()
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        init()
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAtt: Int) : super(context, attrs, defStyleAtt){
        init()
    }

    /**
     * Set by the private init during construction; the public init relies on it already being set.
     */
    private lateinit var binding: TicketPreviewLayoutBinding

    private fun init() {
        // The layout is attached straight to this view, so the preview holds its children itself.
        TicketPreviewLayoutBinding.inflate(LayoutInflater.from(context), this, true).apply {
            binding = this
        }
    }

    fun init(
        title: String?,
        date: String?,
        image: String?
    ) {

        binding.ticketTitle.text = title
        // The date is parsed with the ISO-style pattern and shown in the locale's date-time
        // format.
        binding.ticketDate.text = DateUtil.dateLocalToString(
            DateUtil.stringToDate(date, "yyyy-MM-dd'T'HH:mm:ssZ"),
            DateUtil.getOutputDateTimeFormatAt(context)
        )

        // A null image skips loading, so any image already shown stays.
        image?.let {  binding.ticketImage.setImageWithGlide(it) }
    }
}
