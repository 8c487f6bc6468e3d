package com.alriza.core.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.rendarex.data.client.model.v2.response.PostCard

/**
 * Pages of the photo booth's frame layers, one [PostCard] each: every page inflates [layout],
 * whose root is the ImageView that shows the frame image over the camera picture.
 */
class LayerAdapter(
    private val context: Context,
    private val postCards: List<PostCard>,
    @LayoutRes private val layout: Int
) : PagerAdapter() {

    override fun getCount(): Int = postCards.size

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = LayoutInflater.from(context).inflate(layout, container, false) as ImageView
        Glide.with(context).load(postCards[position].imageUrl).into(page)
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }
}
