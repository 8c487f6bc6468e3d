/*
 * Keeps one started Volley RequestQueue for the SDK, backed by a disk cache under the app's cache
 * directory and a BasicNetwork over OkHttpStack. Requests added through it run at once, and
 * cancelling a tag stops every queued request carrying that tag.
 */
package com.dranotix.presencesdk.network;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;

/** The SDK's one Volley queue. */
public class TmxNetworkRequestQueue {

    private static TmxNetworkRequestQueue instance;

    private final RequestQueue requestQueue;

    private TmxNetworkRequestQueue(Context context) {
        File cacheDir = new File(context.getApplicationContext().getCacheDir(), "presence_sdk_volley");
        requestQueue = new RequestQueue(new DiskBasedCache(cacheDir), new BasicNetwork(new OkHttpStack()));
        requestQueue.start();
    }

    public static synchronized TmxNetworkRequestQueue getInstance(Context context) {
        if (instance == null) instance = new TmxNetworkRequestQueue(context);
        return instance;
    }

    public <T> void addNewRequest(Request<T> request) {
        requestQueue.add(request);
    }

    public void cancelRequests(Object tag) {
        // Volley's cancelAll throws on a null tag; RequestTag values group requests for this call.
        requestQueue.cancelAll(tag);
    }
}
