package com.dranotix.presencesdk

/** Hears which button of a module the user pressed. */
interface PresenceModuleBaseDelegate {
    fun userDidPressActionButton(buttonTitle: String?, callbackValue: String?)
}
