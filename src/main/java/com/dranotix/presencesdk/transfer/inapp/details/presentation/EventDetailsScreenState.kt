/*
 * States of the invite details screen: idle, loading, accepted, or an error with its message.
 */
package com.dranotix.presencesdk.transfer.inapp.details.presentation

internal sealed class EventDetailsScreenState {
    object Idle : EventDetailsScreenState()
    object Loading : EventDetailsScreenState()
    data class Error(val errorMsg: String) : EventDetailsScreenState()
    object Accepted : EventDetailsScreenState()
}
