/*
 * Renders a small link button as a Groupie list row, using the entry that LanguageUtils picks from
 * the button's languages to fill in the title and optional icon. The WebLinkHelper is injected in
 * the init block, so it is ready before any bind. When the chosen entry has a non-blank URL, a
 * click runs the widget click callback, publishes a WidgetClicked event on RxBus and then opens
 * the link.
 */
package com.garnora.canvas.presentation.views

import android.view.View
import com.rendarex.common.helper.WebLinkHelper
import com.rendarex.common.util.GlideUtils
import com.rendarex.common.util.LanguageUtils
import com.rendarex.common.util.RxBus
import com.rendarex.common.util.rxEvents.WidgetClicked
import com.rendarex.common.util.setOnSingleClickListener
import com.rendarex.data.client.model.v2.response.Button
import com.rendarex.data.model.widget.WidgetContentBody
import com.rendarex.data.util.Strings
import com.rendarex.data.util.widgetClickCallback
import com.garnora.canvas.R
import com.garnora.canvas.databinding.ItemSmallButtonBinding
import com.garnora.canvas.di.external.GarnoRaWidgets
import com.xwray.groupie.databinding.BindableItem
import javax.inject.Inject

class SmallButtonItem(
    private val button: Button,
    private val callBack: ((WidgetContentBody) -> Unit)
) : BindableItem<ItemSmallButtonBinding>() {

    @Inject
    lateinit var webLinkHelper: WebLinkHelper

    init {
        GarnoRaWidgets.component.inject(this)
    }

    override fun getLayout(): Int = R.layout.item_small_button

    override fun bind(viewBinding: ItemSmallButtonBinding, position: Int) {
        // Rows are reused, so the old click listener is cleared first; a listener is only set
        // again further down when this button has a usable URL.
        viewBinding.root.setOnClickListener(null)
        // If no language entry matches, nothing below runs, and title, icon and click handling
        // keep whatever the view already held.
        LanguageUtils.getLanguageForLocation(button.languages)?.let { language ->
            viewBinding.buttonTitle.text = language.title
            // A null or empty icon URL hides the icon view, so an image from an earlier binding is
            // not left on screen.
            if (Strings.isNullOrEmpty(language.iconUrl)) {
                viewBinding.buttonIcon.visibility = View.GONE
            } else {
                viewBinding.buttonIcon.visibility = View.VISIBLE
                GlideUtils.updateImage(
                    viewBinding.root.context.applicationContext, viewBinding.buttonIcon, language.iconUrl
                )
            }
            // A null or blank URL adds no click listener, so the row stays inert after the reset
            // above.
            language.url?.let { url ->
                if (!url.isBlank()) {
                    viewBinding.root.setOnSingleClickListener {
                        button.widgetClickCallback(callBack)
                        RxBus.publish(WidgetClicked(url))
                        webLinkHelper.openWebLink(url, it.context)
                    }
                }
            }
        }
    }
}
