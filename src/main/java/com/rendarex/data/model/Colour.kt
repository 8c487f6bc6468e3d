/*
 * Wraps a single colour string, which may not be null.
 */
package com.rendarex.data.model

data class Colour(
    val colour: String
)
