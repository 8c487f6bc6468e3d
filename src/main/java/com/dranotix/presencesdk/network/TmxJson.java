package com.dranotix.presencesdk.network;

import com.google.gson.Gson;

/** Reads the SDK's response bodies with the same plain Gson the Retrofit clients use (keys from @SerializedName). */
public final class TmxJson {
    private TmxJson() { }

    public static final Gson GSON = new Gson();

    /** The body parsed as the given type, or null when it is empty or not that JSON. */
    public static <T> T fromJson(String json, Class<T> type) {
        if (json == null || json.trim().isEmpty()) return null;
        try {
            return GSON.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
