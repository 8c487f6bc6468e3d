package com.rendarex.data.network.communicate.data

/** What happened to a push notification, as tracked by Communicate. */
enum class Event {
    OPENED, RECEIVED
}
