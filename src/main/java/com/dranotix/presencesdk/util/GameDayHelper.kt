package com.dranotix.presencesdk.util

/** Whether the game-day flow (the SDK's prompt on the day of an event) is in front; showing the tickets ends it. */
object GameDayHelper {
    @Volatile
    var gameDayFlowShown = false

    @JvmStatic
    fun isGameDayFlowInForeground(): Boolean = gameDayFlowShown

    @JvmStatic
    fun gameDayFlowIsDismissed() {
        gameDayFlowShown = false
    }
}
