/*
 * A WidgetItem carrying per-language entries; @JvmOverloads lets Java callers omit position, which
 * then defaults to an empty string.
 */
package com.rendarex.data.client.model.v2.response

import com.rendarex.data.model.Language
import com.rendarex.data.network.core.data.model.shared.`object`.WidgetItem

data class Button @JvmOverloads constructor(
    val id: Int,
    val position: String? = "",
    val languages: List<Language>
) : WidgetItem()
