/*
 * Marker event class with no fields, distinguished only by its type.
 */
package com.rendarex.common.util.rxEvents

class TriggerReviewFlow
