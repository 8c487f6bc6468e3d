/*
 * Enumerates where a badge can sit on an item, with NONE as a fifth option beside the four
 * corners.
 */
package com.rendarex.data.model.tabbar

enum class BadgePosition {
    NONE,
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT

}
