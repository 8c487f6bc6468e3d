package com.dranotix.presencesdk.login;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.dranotix.presencesdk.SDKState;
import com.dranotix.presencesdk.event_tickets.EventTicketsView;

/** The login state machine's entry: backends, and what happens when a backend refuses a token. */
public class TMLoginApi {

    public enum BackendName { HOST, ARCHTICS }

    private static TMLoginApi instance;

    private final Context context;
    /** Set while the user logs in again after a backend refused the session. */
    public BackendName mReloginPreviousBackend;
    public String mReloginPreviousUser;

    private TMLoginApi(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized TMLoginApi getInstance(Context context) {
        if (instance == null) instance = new TMLoginApi(context);
        return instance;
    }

    /**
     * A 401 or 403 means the backend no longer accepts the session: its tokens are dropped, the user
     * is remembered for the relogin, the listeners hear that the login failed and the screens are told.
     */
    public void checkForRelogin(BackendName backendName, VolleyError error, Context context) {
        NetworkResponse response = error == null ? null : error.networkResponse;
        if (response == null || (response.statusCode != 401 && response.statusCode != 403)) return;
        UserInfoManager.MemberInfo member = UserInfoManager.getInstance(context).getMemberInfoFromStorage(backendName);
        mReloginPreviousBackend = backendName;
        mReloginPreviousUser = member == null ? null : member.getEmail();
        TokenManager.getInstance(context).clearTokens(backendName);
        TmxLoginNotifier.getInstance().notifyLoginFailed(context, backendName, response);
        // the open tickets screen tells the user (EventTicketsView's failure dialog receiver)
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("TmxEventTicketsView.failureDialogBroadcast")
                .putExtra("FailureDialogParamBACKEND", backendName.name())
                .putExtra("FailureDialogParamSTATE", (EventTicketsView.Companion.isTicketsShown() ? SDKState.EventTickets : SDKState.EventList).name()));
    }

    /** Drops both backends' tokens and member data and tells the listeners. */
    public void logOut() {
        for (BackendName backend : BackendName.values()) {
            boolean wasLoggedIn = !TokenManager.getInstance(context).getAccessToken(backend).isEmpty();
            TokenManager.getInstance(context).clearTokens(backend);
            UserInfoManager.getInstance(context).clear(backend);
            if (wasLoggedIn) TmxLoginNotifier.getInstance().notifyLogout(backend);
        }
        mReloginPreviousBackend = null;
        mReloginPreviousUser = null;
    }
}
