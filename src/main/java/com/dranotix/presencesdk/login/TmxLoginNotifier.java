/*
 * Holds one process-wide list of PresenceLoginListener objects and delivers login, logout, refresh
 * and failure events to each of them. Registration and the copy taken for delivery share the
 * object's lock, while callbacks run on that copy outside it, so a listener may unregister itself
 * mid-event. Completed-login events read tokens and members from TokenManager and UserInfoManager,
 * so those must be written before notifying, as ModernAccountsLoginActivity does. The context-free
 * notifyLoginListeners overload does nothing until setContext has been called.
 */
package com.dranotix.presencesdk.login;

import android.content.Context;

import com.android.volley.NetworkResponse;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Fans login events out to every registered PresenceLoginListener. */
public class TmxLoginNotifier {

    private static final TmxLoginNotifier INSTANCE = new TmxLoginNotifier();

    private final List<PresenceLoginListener> listeners = new ArrayList<>();

    public static TmxLoginNotifier getInstance() {
        return INSTANCE;
    }

    public synchronized void registerLoginListener(PresenceLoginListener listener) {
        // Null and already-registered listeners are ignored, so registering the same object twice
        // still yields one callback per event.
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public synchronized void unregisterLoginListener(PresenceLoginListener listener) {
        listeners.remove(listener);
    }

    private synchronized List<PresenceLoginListener> snapshot() {
        return new ArrayList<>(listeners);
    }

    /**
     * A completed login: each backend holding an access token is reported as logged in, with its
     * stored member. A null backend means "whichever backends logged in".
     */
    public void notifyLoginListeners(Context context, TMLoginApi.BackendName backendName) {
        TokenManager tokens = TokenManager.getInstance(context);
        for (TMLoginApi.BackendName backend : TMLoginApi.BackendName.values()) {
            // With HOST only HOST is checked; with null, HOST and ARCHTICS both are. A backend
            // whose stored token is empty is skipped without any callback.
            if (backendName != null && backend != backendName) continue;
            String token = tokens.getAccessToken(backend);
            if (token.isEmpty()) continue;
            UserInfoManager.MemberInfo member = UserInfoManager.getInstance(context).getMemberInfoFromStorage(backend);
            for (PresenceLoginListener listener : snapshot()) {
                listener.onLoginSuccessful(backend, token);
                listener.onMemberUpdated(backend, member);
            }
        }
    }

    /** Called once a login flow has stored its tokens; the context comes from the SDK's instance. */
    public void notifyLoginListeners(TMLoginApi.BackendName backendName) {
        if (appContext != null) notifyLoginListeners(appContext, backendName);
    }

    public void notifyLoginListeners(PresenceLoginListener.Method method, TMLoginApi.BackendName backendName) {
        notifyLoginListeners(method, backendName, null);
    }

    public void notifyLoginListeners(PresenceLoginListener.Method method, TMLoginApi.BackendName backendName, String accessToken) {
        for (PresenceLoginListener listener : snapshot()) {
            // Any method other than TOKEN_REFRESHED, null included, is reported as a failed
            // refresh. The two-argument overload passes a null access token.
            if (method == PresenceLoginListener.Method.TOKEN_REFRESHED) listener.onTokenRefreshed(backendName, accessToken);
            else listener.onRefreshTokenFailed(backendName);
        }
    }

    public void notifyLoginFailed(Context context, TMLoginApi.BackendName backendName, NetworkResponse response) {
        // E.g. a 401 whose body is {"error":"x"} gives Login failed (401): {"error":"x"}; a
        // response without data stops after the status in brackets.
        String message = response == null ? "Login failed"
                : "Login failed (" + response.statusCode + ")" + (response.data == null ? "" : ": " + new String(response.data, StandardCharsets.UTF_8));
        for (PresenceLoginListener listener : snapshot()) listener.onLoginFailed(backendName, message);
    }

    public void notifyLoginCancelled(TMLoginApi.BackendName backendName) {
        for (PresenceLoginListener listener : snapshot()) listener.onLoginCancelled(backendName);
    }

    public void notifyLogout(TMLoginApi.BackendName backendName) {
        for (PresenceLoginListener listener : snapshot()) listener.onLogoutSuccessful(backendName);
    }

    private Context appContext;

    public void setContext(Context context) {
        appContext = context.getApplicationContext();
    }
}
