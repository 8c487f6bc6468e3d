package com.rendarex.sdk.fragment.quiz

/** The host of QuizCountdownFragment, told when the countdown before the questions ends. */
interface QuizCountdownFinished {
    fun countdownFinished()
}
