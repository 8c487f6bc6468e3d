/*
 * Order kinds, each carrying a lowercase string in actualName that differs from the constant's
 * name.
 */
package com.rendarex.data.client.model.v2

enum class OrderType(val actualName: String) {
    TICKET("ticket"),
    FB("fb"),
}
