/*
 * One menu: its MenuTypes kind, icon URL and MenuSubItem entries, all nullable.
 */
package com.rendarex.data.client.model.menu

data class MenuItem(
    val id: Int?,
    val type: MenuTypes?,
    val iconUrl: String?,
    val items: List<MenuSubItem>?
)
