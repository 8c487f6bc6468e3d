/*
 * Selects which slide direction web links animate with.
 */
package com.rendarex.common.helper

enum class AnimationType {
    VERTICAL,
    HORIZONTAL
}
