/*
 * Holds one tab bar entry; only type is required, while name and iconUrl default to null and
 * position defaults to -1.
 */
package com.rendarex.data.model.tabbar

data class Tab(
    val name: String? = null,
    val type: TabType,
    val position: Int = -1,
    val iconUrl: String? = null
)
