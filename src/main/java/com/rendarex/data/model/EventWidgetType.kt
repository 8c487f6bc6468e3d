/*
 * Names the two event widget kinds, EVENT and LINEUP.
 */
package com.rendarex.data.model

enum class EventWidgetType {
    EVENT, LINEUP
}
