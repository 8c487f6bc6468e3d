/*
 * Models a banner as a WidgetItem, overriding its name and carrying a list of Language entries.
 */
package com.rendarex.data.model

import com.rendarex.data.network.core.data.model.shared.`object`.WidgetItem

data class Banner(
    val id: Int,
    val position: String?,
    override val name: String?,
    val languages: List<Language>
) : WidgetItem()
