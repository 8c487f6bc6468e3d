/*
 * Lists the two event tab kinds, STANDARD and FESTIVAL.
 */
package com.rendarex.data.model

enum class EventTabType {
    STANDARD,
    FESTIVAL,
}
