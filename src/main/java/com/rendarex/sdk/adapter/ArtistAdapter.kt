/*
 * Builds one swipeable page per artist for a ViewPager: addItem appends to the backing list and
 * notifies, and instantiateItem inflates a page with the description, a read-more control and
 * social links. Whether read-more shows is decided after layout by isTextEllipsized, through a
 * global-layout listener tied to the description's attach state. Tapping read-more passes the full
 * description and title to the EventDetailSelected callback. destroyItem removes the view that
 * instantiateItem returned, which isViewFromObject matches by equality.
 */
package com.rendarex.sdk.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.rendarex.common.util.setVisible
import com.rendarex.data.client.model.v2.response.ArtistResponse
import com.rendarex.sdk.databinding.EventDetailsArtistBinding
import com.rendarex.sdk.fragment.eventDetail.EventDetailSelected
import com.rendarex.sdk.view.SocialLinksView

class ArtistAdapter(
    private val context: Context,
    private val eventDetailSelected: EventDetailSelected
) : PagerAdapter() {

    /**
     * Reassigned on every instantiateItem, so it refers to the most recently built page, not
     * necessarily the one on screen.
     */
    private lateinit var binding : EventDetailsArtistBinding

    private val artistItems: MutableList<ArtistResponse> = mutableListOf()
    /**
     * Likewise ends up pointing at the social links view of the last page built.
     */
    var socialLinks: SocialLinksView? = null

    fun addItem(artistItem: ArtistResponse) {
        artistItems.add(artistItem)
        notifyDataSetChanged()
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }

    override fun getCount(): Int = artistItems.size

    fun getItem(position: Int) = artistItems[position]

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        binding = EventDetailsArtistBinding.inflate(inflater, container, false)

        val description = binding.eventDetailContent
        val readmore = binding.eventDetailReadMore
        socialLinks = binding.socialLinks

        val artistItem = getItem(position)

        description.text = artistItem.description
        // The lambda captures this position's item, so each page reports its own artist's full
        // description and title.
        readmore.setOnClickListener {
            eventDetailSelected.readMoreSelected(
                artistItem.description,
                artistItem.title
            )
        }

        // Ellipsis is only known after layout. The listener re-checks on every layout pass,
        // showing read-more only while the text is cut off.
        // The listener is registered while the page is attached to the window.
        val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            setVisible(readmore, isTextEllipsized(description))
        }
        description.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
            }

            override fun onViewDetachedFromWindow(v: View) {
                v.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
            }
        })

        // Links are set only for a non-null, non-empty list; otherwise the view keeps its inflated
        // state.
        artistItem.socialMediaResponse?.let {
            if (it.isNotEmpty()) {
                socialLinks?.setSocialLinks(it)
            }
        }

        container.addView(binding.root)
        return binding.root
    }

    override fun isViewFromObject(view: View, `object`: Any) = view == `object`

    companion object {
        /**
         * Reports whether the last laid-out line was truncated, and gives false before the first
         * layout (layout is null) or with no lines; e.g. if the text is cut to three lines, line
         * index 2 has a non-zero ellipsis count and the result is true.
         */
        private fun isTextEllipsized(textView: TextView): Boolean {
            val layout = textView.layout
            var result = false
            if (layout != null) {
                val lines = layout.lineCount
                if (lines > 0) {
                    result = layout.getEllipsisCount(lines - 1) > 0
                }
            }
            return result
        }
    }
}
