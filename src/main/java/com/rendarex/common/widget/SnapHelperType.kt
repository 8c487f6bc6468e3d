package com.rendarex.common.widget

/**
 * How a horizontal list snaps after a fling: page by page, or to the start or end edge of an item.
 */
enum class SnapHelperType {
    PAGER,
    GRAVITY_START,
    GRAVITY_END
}
