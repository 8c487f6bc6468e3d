/*
 * Holds one page of news articles decoded by Gson from the "items" field, along with the total
 * count and links to the next and previous pages.
 */
package com.rendarex.data.client.model.v2.response

import com.google.gson.annotations.SerializedName
import com.rendarex.data.model.news.News

data class NewsListResponse(
    @SerializedName("total")
    val total: Int,

    @SerializedName("next")
    val next: String,

    @SerializedName("nextPage")
    val nextPage: Int?,

    @SerializedName("previousPage")
    val previousPage: Int?,

    @SerializedName("items")
    val newsArticleList: List<News>
)
