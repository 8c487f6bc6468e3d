/*
 * Lists the values a Tab's type field can take.
 */
package com.rendarex.data.model.tabbar

enum class TabType {
    DISCOVER,
    EVENT,
    LINEUP,
    SOCIAL,
    SHOP,
    WALLET,
    BOOKING,
    OTHER
}
