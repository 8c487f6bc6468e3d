package com.dranotix.presencesdk;

/** Where the SDK's screens stand, as passed between them by name. */
public enum SDKState { Unknown, EventList, EventTickets }
