/*
 * One labelled link in a MenuItem, with per-language SubMenuItemTranslation entries, all fields
 * nullable.
 */
package com.rendarex.data.client.model.menu

data class MenuSubItem(
    val id: Int?,
    val label: String?,
    val url: String?,
    val translations: List<SubMenuItemTranslation>?
)
