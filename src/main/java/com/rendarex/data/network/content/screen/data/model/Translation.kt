package com.rendarex.data.network.content.screen.data.model

/**
 * Screen Translation model
 */
data class Translation(
    val language: String,
    val title: String
)
