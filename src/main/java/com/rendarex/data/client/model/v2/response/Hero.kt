/*
 * Describes a hero entry with an id, title and image, usable wherever a WidgetItem is expected.
 */
package com.rendarex.data.client.model.v2.response

import com.rendarex.data.network.core.data.model.shared.`object`.WidgetItem

data class Hero(
    val id: Int,
    val title: String,
    val imageUrl: String,
    val url: String? = null,
    val link: String? = null,
    val linkTitle: String? = null
) : WidgetItem()
