/*
 * Pairs a dashboard entry's title and url with an icon that defaults to None.
 */
package com.belrelia.sdk.core

data class AXSDashboardOption(
    val title: String,
    val icon: AXSDashboardOptionIcon = AXSDashboardOptionIcon.None,
    val url: String
)
