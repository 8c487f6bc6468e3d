/*
 * Binds a Button to the item_info layout using the language entry that LanguageUtils picks for the
 * current location. It fills in the title and subtitle, shows the icon and image only when their
 * urls are non-empty, and opens the entry's url on tap. If no language entry is found, bind
 * changes nothing, so the view keeps whatever it showed before.
 */
package com.garnora.canvas.presentation.views

import com.rendarex.common.helper.WebLinkHelper
import com.rendarex.common.util.LanguageUtils
import com.rendarex.common.util.setImageWithGlide
import com.rendarex.common.util.setOnSingleClickListener
import com.rendarex.common.util.setVisible
import com.rendarex.data.client.model.v2.response.Button
import com.rendarex.data.util.strings.isNotNullOrEmpty
import com.garnora.canvas.R
import com.garnora.canvas.databinding.ItemInfoBinding
import com.garnora.canvas.di.external.GarnoRaWidgets
import com.xwray.groupie.databinding.BindableItem
import javax.inject.Inject

class InfoItem(private val button: Button) : BindableItem<ItemInfoBinding>() {

    @Inject
    lateinit var webLinkHelper: WebLinkHelper

    init {
        GarnoRaWidgets.component.inject(this)
    }

    override fun getLayout(): Int = R.layout.item_info

    override fun bind(viewBinding: ItemInfoBinding, position: Int) {
        val language = LanguageUtils.getLanguageForLocation(button.languages)

        language?.let {
            with(viewBinding) {
                text.text = it.title
                subtitle.text = it.subtitle

                // Visibility is set from these flags on every bind, and the !! calls below depend
                // on the same checks.
                val hasIcon = it.iconUrl.isNotNullOrEmpty()
                val hasImage = it.imageUrl.isNotNullOrEmpty()
                icon.setVisible(hasIcon)
                image.setVisible(hasImage)

                if (hasImage) {
                    image.setImageWithGlide(it.imageUrl!!)
                }
                if (hasIcon) {
                    icon.setImageWithGlide(it.iconUrl!!)
                }

                // Without a url, this bind clears the click listener.
                if (it.url.isNotNullOrEmpty()) {
                    // The click opens the selected language entry's url rather than a field of
                    // button, using the clicked view's context.
                    root.setOnSingleClickListener { view ->
                        webLinkHelper.openWebLink(it.url, view.context)
                    }
                } else {
                    root.setOnClickListener(null)
                }
            }
        }
    }
}
