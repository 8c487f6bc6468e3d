/*
 * Shows banners as ViewPager pages, each using the entry in its languages that LanguageUtils picks
 * for the current location. instantiateItem fills the image, title and subtitle from that entry
 * and sets a click that resolves the entry again and opens its url through the injected
 * WebLinkHelper. Items arrive one at a time through addItem, which refreshes the pager.
 */
package com.rendarex.sdk.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.rendarex.common.helper.WebLinkHelper
import com.rendarex.common.util.GlideUtils
import com.rendarex.common.util.LanguageUtils
import com.rendarex.common.util.setVisible
import com.rendarex.data.model.Banner
import com.rendarex.data.util.strings.isNotNullOrEmpty
import com.rendarex.sdk.R
import com.rendarex.sdk.external.RendaRex
import javax.inject.Inject

class BannerAdapter(value: Context, private val layout: Int) : PagerAdapter() {

    private val context: Context = value

    @Inject
    lateinit var linksAdapter: WebLinkHelper

    private val bannerItems: MutableList<Banner> = mutableListOf()

    /**
     * Injection runs in the constructor, so linksAdapter is set before any page can be clicked.
     */
    init {
        RendaRex.getComponent().inject(this)
    }

    private fun handleBannerClick(banner: Banner) {
        val localBanner = LanguageUtils.getLanguageForLocation(banner.languages)

        linksAdapter.openWebLink(localBanner?.url, context)
    }

    fun addItem(bannerItem: Banner) {
        bannerItems.add(bannerItem)
        notifyDataSetChanged()
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }

    override fun getCount(): Int = bannerItems.size


    fun getItem(position: Int) = bannerItems[position]

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with no parent; the view is attached to the container below.
        val view = inflater.inflate(layout, null)
        val image = view.findViewById<ImageView>(R.id.banner_image)
        val textLayout = view.findViewById<LinearLayout>(R.id.banner_title_layout)
        val title = view.findViewById<TextView>(R.id.banner_title)
        val subTitle = view.findViewById<TextView>(R.id.banner_subtitle)

        val banner = getItem(position)
        val localBanner = LanguageUtils.getLanguageForLocation(banner.languages)

        // The image loads only for a non-empty url; otherwise the ImageView keeps its layout
        // default.
        if (localBanner?.imageUrl != null && localBanner.imageUrl.isNotEmpty()) {
            GlideUtils.updateImageResized(context, image, localBanner.imageUrl, 800, 0)
        }
        // The text block shows if either title or subtitle has text, and each line inside it hides
        // on its own when empty; with no matching language entry both are null and the whole block
        // hides.
        val hasText = localBanner?.title.isNotNullOrEmpty() || localBanner?.subtitle.isNotNullOrEmpty()
        setVisible(textLayout, hasText)
        if (hasText) {
            setVisible(title, !localBanner?.title.isNullOrEmpty())
            title.text = localBanner?.title
            setVisible(subTitle, !localBanner?.subtitle.isNullOrEmpty())
            subTitle.text = localBanner?.subtitle
        }

        view.setOnClickListener { handleBannerClick(banner) }
        container.addView(view, 0)
        return view
    }

    /**
     * instantiateItem returns the page view itself, so an identity check pairs views with pages.
     */
    override fun isViewFromObject(view: View, `object`: Any) = view === `object`
}
