/*
 * Holds a replaceable Clock, which starts as the system clock in the default zone.
 */
package com.rendarex.sdk.util

import org.threeten.bp.Clock

class TimeMachine {
    var clock: Clock = Clock.systemDefaultZone()
}
