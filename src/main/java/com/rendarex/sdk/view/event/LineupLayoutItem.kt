/*
 * Shows one event as a lineup row: title, stage name in the stage's own color, an optional time,
 * image and a favorite heart. bind fills the views, sends row clicks to listener.onClickItem with
 * the event id, and registers the item as the heart's listener. The heart then calls back through
 * FavoriteButtonListener. Those callbacks reach favoriteButton and layoutBinding, which stay null
 * until bind has run, so before that they do nothing.
 */
package com.rendarex.sdk.view.event

import android.content.Context
import android.graphics.Color

import androidx.fragment.app.FragmentManager

import com.rendarex.common.util.GlideUtils
import com.rendarex.common.util.setOnSingleClickListener
import com.rendarex.common.util.setVisible
import com.rendarex.data.client.model.event.Event
import com.rendarex.data.model.DisplayResponseItem
import com.rendarex.data.util.DateUtil
import com.rendarex.sdk.R
import com.rendarex.sdk.databinding.WidgetLayoutLineupBinding
import com.xwray.groupie.databinding.BindableItem

class LineupLayoutItem(
    var event: Event,
    val fragmentManager: FragmentManager?,
    val displayItems: List<DisplayResponseItem>?,
    val listener: EventItemListener
) : BindableItem<WidgetLayoutLineupBinding>(), FavoriteButtonListener {

    var favoriteButton: FavoriteImage? = null
    private var layoutBinding: WidgetLayoutLineupBinding? = null

    /**
     * Gives an empty string when the event has no dates or the display settings do not ask for the
     * time. Otherwise it gives the text built by DateUtil.lineUpFormatter.
     */
    private fun getDate(context: Context): String {
        return event.dates?.run {
            if(shouldShowTime()) DateUtil.lineUpFormatter(event, context)
            else ""
        } ?: ""
    }

    private fun shouldShowTime(): Boolean {
        // Returns true at the first eventTime entry with display on. A null or empty list, or one
        // whose eventTime entry has display off, gives false and so hides the time.
        displayItems?.forEach {
            if (it.field == EVENT_TIME_VIEW && it.display) return true
        }
        return false
    }

    override fun getLayout(): Int {
        return R.layout.widget_layout_lineup
    }

    override fun bind(viewBinding: WidgetLayoutLineupBinding, position: Int) {
        val context = viewBinding.root.context
        layoutBinding = viewBinding
        viewBinding.eventTitle.text = event.title
        // The stage line shows only when the stage has a color; otherwise it is hidden, so a reused
        // row keeps no earlier set's stage.
        viewBinding.eventStage.setVisible(event.stage?.color != null)
        if (event.stage?.color != null) {
            viewBinding.eventStage.text = event.stage?.name
            viewBinding.eventStage.setTextColor(Color.parseColor(event.stage!!.color))
        }
        viewBinding.eventDate.text = getDate(context)
        GlideUtils.updateImageCentered(
            context,
            viewBinding.eventImage,
            event.imageUrl,
            centerCrop = true,
            fitCenter = true
        )

        viewBinding.lineUpCellLayout.setOnSingleClickListener {
            listener.onClickItem(event.id, null)
        }
        // Passing this makes the heart report saves to onClickFavorite. setState then shows the
        // event's current favorite flag.
        viewBinding.btnHeart.init(event, fragmentManager, this)
        favoriteButton = viewBinding.btnHeart
        favoriteButton?.setState(event.isFavorite)
    }

    override fun onClickFavorite(savedEvent: Event) {
        // Keeping the saved event means a later bind of this item shows the new favorite flag.
        event = savedEvent
        layoutBinding?.run {
            favoriteButton?.onViewClicked(event.isFavorite)
        }
    }

    override fun onUserNotLoggedIn(event: Event, eventTime: Long) {
        listener.onUserNotLoggedIn(event, eventTime)
    }

    override fun toggleFavorite() {
        favoriteButton?.toggleFavorite()
    }

    companion object {
        private const val EVENT_TIME_VIEW = "eventTime"
    }
}
