/*
 * Gives a MenuSubItem's title and icon URL for one language; all fields nullable.
 */
package com.rendarex.data.client.model.menu

data class SubMenuItemTranslation(
    val id: Int?,
    val language: String?,
    val title: String?,
    val iconUrl: String?
)
