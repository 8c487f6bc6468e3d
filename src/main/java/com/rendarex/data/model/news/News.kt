/*
 * Models one news article as a widget item. It carries an optional Media attachment, which is null
 * when the article has none.
 */
package com.rendarex.data.model.news

import com.rendarex.data.network.core.data.model.shared.`object`.WidgetItem

data class News (
    val id: Int,
    val url: String,
    val imageUrl: String,
    val headline: String,
    val title: String,
    val subTitle: String,
    val author: String,
    val publishedAt: String,
    val media: Media?
): WidgetItem()
