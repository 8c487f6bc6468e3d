package com.dranotix.presencesdk.network;

/** Tags of the SDK's Volley requests, so a kind of request can be cancelled together. */
public enum RequestTag { GET_EVENT_ORDER, LOAD_INVITES }
