/*
 * Describes one countdown clock shown as a widget, with optional media, fixture and link;
 * extending WidgetItem lets it be passed wherever a WidgetItem is accepted.
 */
package com.rendarex.data.client.model.v2.response

import com.google.gson.annotations.SerializedName
import com.rendarex.data.network.core.data.model.shared.`object`.WidgetItem

data class CountdownClock(
    val id: Int,
    val title: String,
    @SerializedName("images")
    val images: List<CountdownImage>?,
    val heroes: List<Hero>?,
    val fixture: Fixture?,
    val sponsorImage: String?,
    val discoverView: Boolean,
    val fullScreenView: Boolean,
    val link: String? = null,
    val linkTitle: String? = null
) : WidgetItem()
