package com.rendarex.data.api;

import android.content.Context;

import com.rendarex.data.R;

public class UrlFactory {
    private String API_V3_URL = "";

    public UrlFactory(Context context) {
        // The base URL is read once at construction. Paths are appended right after it, each
        // starting with a slash.
        API_V3_URL = context.getResources().getString(R.string.API_V3_Url);
    }

    /**
     * Sets up Forgot password url
     *
     * @return Forgot password url
     */
    public String callForgotPasswordURL() {
        // API V3
        return API_V3_URL + "/users/me/password-reset";
    }
}
