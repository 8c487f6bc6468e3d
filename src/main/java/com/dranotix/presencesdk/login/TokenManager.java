/*
 * Persists each backend's access token, refresh token, refresh time and member id, plus separate
 * host and Archtics id tokens, in one private SharedPreferences file. Keys join the backend's enum
 * name and a suffix, e.g. HOST_access_token. Writes use apply, so this instance sees new values at
 * once while the disk write finishes later. A separate in-memory set keeps two refreshes of one
 * backend from running together; it is not persisted.
 */
package com.dranotix.presencesdk.login;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.EnumSet;
import java.util.Set;

/** Keeps each backend's tokens in the SDK's private preferences. */
public class TokenManager {

    private static final String PREFERENCES = "presence_sdk_tokens";
    private static TokenManager instance;

    private final SharedPreferences preferences;
    private final Set<TMLoginApi.BackendName> refreshing = EnumSet.noneOf(TMLoginApi.BackendName.class);

    private TokenManager(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static synchronized TokenManager getInstance(Context context) {
        if (instance == null) instance = new TokenManager(context);
        return instance;
    }

    /** The backend's access token, or "" when it has none. */
    public String getAccessToken(TMLoginApi.BackendName backendName) {
        return preferences.getString(backendName.name() + "_access_token", "");
    }

    public String getRefreshToken(TMLoginApi.BackendName backendName) {
        return preferences.getString(backendName.name() + "_refresh_token", "");
    }

    /** True once the time to refresh the access token (written with it) has passed. */
    public boolean isAccessTokenExpired(TMLoginApi.BackendName backendName) {
        // With no stored time, the default of 0 makes the backend count as expired.
        // ModernAccountsLoginActivity stores now plus half the lifetime: expires_in 3600 gives now
        // + 1,800,000 ms.
        return System.currentTimeMillis() >= preferences.getLong(backendName.name() + "_refresh_at", 0L);
    }

    public void writeAuthorizationTokens(TMLoginApi.BackendName backendName, String accessToken, String refreshToken,
                                         long refreshAtMillis, String memberId) {
        String prefix = backendName.name();
        preferences.edit()
                .putString(prefix + "_access_token", accessToken)
                .putString(prefix + "_refresh_token", refreshToken)
                .putLong(prefix + "_refresh_at", refreshAtMillis)
                .putString(prefix + "_member_id", memberId)
                .apply();
    }

    public String getHostIdToken() {
        return preferences.getString("HOST_id_token", "");
    }

    public void setHostIdToken(String idToken) {
        preferences.edit().putString("HOST_id_token", idToken).apply();
    }

    public String getArchticsIdToken() {
        return preferences.getString("ARCHTICS_id_token", "");
    }

    public void setArchticsIdToken(String idToken) {
        preferences.edit().putString("ARCHTICS_id_token", idToken).apply();
    }

    /** Marks a refresh as running, so that a second one is not started; false if one already runs. */
    public synchronized boolean tokensRefreshStarted(TMLoginApi.BackendName backendName) {
        // EnumSet.add returns false when the backend is already present. Each true result needs a
        // matching tokensRefreshFinished, or every later call for that backend returns false.
        return refreshing.add(backendName);
    }

    public synchronized void tokensRefreshFinished(TMLoginApi.BackendName backendName) {
        refreshing.remove(backendName);
    }

    public void clearTokens(TMLoginApi.BackendName backendName) {
        String prefix = backendName.name();
        // Removes every key writeAuthorizationTokens sets, plus prefix_id_token. For HOST and
        // ARCHTICS that is the key used by setHostIdToken and setArchticsIdToken, so the id token
        // goes too.
        preferences.edit()
                .remove(prefix + "_access_token")
                .remove(prefix + "_refresh_token")
                .remove(prefix + "_refresh_at")
                .remove(prefix + "_member_id")
                .remove(prefix + "_id_token")
                .apply();
    }
}
