/*
 * A Volley string request to the presence API whose headers are built each time Volley asks for
 * them, not at construction. Each send therefore reads the current tokens from TokenManager and
 * the member id from UserInfoManager. enableHostRequest and enableArchticsRequest still take
 * effect if called before the queue sends the request. The body goes out as UTF-8 JSON, and an
 * empty one is sent as none.
 */
package com.dranotix.presencesdk.network;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.dranotix.presencesdk.login.ConfigManager;
import com.dranotix.presencesdk.login.TMLoginApi;
import com.dranotix.presencesdk.login.TokenManager;
import com.dranotix.presencesdk.login.UserInfoManager;
import com.dranotix.presencesdk.util.CommonUtils;
import com.dranotix.presencesdk.util.DeviceIdUtils;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * A request to the presence API: a string request with a body, carrying the API key, SDK and device
 * headers and, for each backend it is enabled for, that backend's token.
 */
public class TmxNetworkRequest extends StringRequest {

    private final Context context;
    private final String requestBody;
    private boolean hostRequest;
    private boolean archticsRequest;

    public TmxNetworkRequest(Context context, int method, String url, String requestBody,
                             Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // This form carries neither backend's token unless a flag is enabled later.
        this(context, method, url, requestBody, false, false, listener, errorListener);
    }

    public TmxNetworkRequest(Context context, int method, String url, String requestBody, boolean hostRequest,
                             boolean archticsRequest, Response.Listener<String> listener,
                             Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        // Keeping the application context means a queued request does not hold on to the screen
        // that created it.
        this.context = context.getApplicationContext();
        this.requestBody = requestBody;
        this.hostRequest = hostRequest;
        this.archticsRequest = archticsRequest;
    }

    public void enableHostRequest(boolean enable) {
        hostRequest = enable;
    }

    public void enableArchticsRequest(boolean enable) {
        archticsRequest = enable;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/vnd.amgr.v1.2+json");
        headers.put("X-API-Key", ConfigManager.getInstance(context).getConsumerApiKey());
        headers.put("X-Tmx-Client-SDK", "Android v" + CommonUtils.getPsdkVersionString());
        headers.put("x-tmx-device-id", DeviceIdUtils.getUniqueUserId(context));
        TokenManager tokens = TokenManager.getInstance(context);
        // When HOST has no token, getAccessToken's default puts an empty value in this header
        // rather than leaving it out.
        if (hostRequest) headers.put("Access-Token-Host", tokens.getAccessToken(TMLoginApi.BackendName.HOST));
        if (archticsRequest) {
            headers.put("Access-Token-Archtics", tokens.getAccessToken(TMLoginApi.BackendName.ARCHTICS));
            // getMemberId prefers the Archtics member and falls back to the host one, so this can
            // carry the host's id.
            headers.put("Member-Id", UserInfoManager.getInstance(context).getMemberId());
        }
        return headers;
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        // Returning null lets OkHttpStack decide: an empty body for POST, PUT and PATCH, and none
        // for other methods.
        return requestBody == null || requestBody.isEmpty() ? null : requestBody.getBytes(StandardCharsets.UTF_8);
    }
}
