/*
 * Lists five color roles, where PRIMARY and SURFACE each have an ON_ counterpart.
 */
package com.rendarex.data.network.core.data.model.color

enum class ColorType {
    PRIMARY,
    ON_PRIMARY,
    SURFACE,
    ON_SURFACE,
    NEUTRAL
}
