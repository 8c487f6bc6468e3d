package com.dranotix.presencesdk.network;

public interface TmxNetworkRequestListener {
    /** statusCode is -1 when no response came. */
    void onError(int statusCode, String error);

    void onResponse(String response);
}
