/*
 * Pickup modes pairing firebaseName with actualName, e.g. ASAP has "now" and "ASAP".
 */
package com.rendarex.data.client.model

enum class PickupType(val firebaseName: String, val actualName: String) {
    PRE_ORDER("pre_order", "PREORDER"),
    CHECK_IN("check_in", "CHECKIN"),
    ASAP("now", "ASAP");
}
