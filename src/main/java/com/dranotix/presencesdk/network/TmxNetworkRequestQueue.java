package com.dranotix.presencesdk.network;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/** The SDK's one Volley queue. */
public class TmxNetworkRequestQueue {

    private static TmxNetworkRequestQueue instance;

    private final RequestQueue requestQueue;

    private TmxNetworkRequestQueue(Context context) {
        requestQueue = Volley.newRequestQueue(context.getApplicationContext());
    }

    public static synchronized TmxNetworkRequestQueue getInstance(Context context) {
        if (instance == null) instance = new TmxNetworkRequestQueue(context);
        return instance;
    }

    public <T> void addNewRequest(Request<T> request) {
        requestQueue.add(request);
    }

    public void cancelRequests(Object tag) {
        requestQueue.cancelAll(tag);
    }
}
