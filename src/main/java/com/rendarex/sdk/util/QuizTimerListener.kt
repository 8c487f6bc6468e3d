/*
 * Receives elapsed whole seconds from QuizTimer, starting with 0.
 */
package com.rendarex.sdk.util

interface QuizTimerListener {
    fun updateView(totalSeconds: Int)
}
