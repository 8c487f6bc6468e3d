/*
 * Gives each of the seven PresenceLoginListener callbacks an empty body. A subclass registered
 * with TmxLoginNotifier therefore receives every event but reacts only to those it overrides.
 */
package com.dranotix.presencesdk.login;

/** A PresenceLoginListener whose callbacks do nothing, for hosts that override only some of them. */
public class PresenceSimpleLoginListener implements PresenceLoginListener {
    @Override public void onLoginSuccessful(TMLoginApi.BackendName backendName, String accessToken) { }
    @Override public void onLoginFailed(TMLoginApi.BackendName backendName, String errorMessage) { }
    @Override public void onLoginCancelled(TMLoginApi.BackendName backendName) { }
    @Override public void onLogoutSuccessful(TMLoginApi.BackendName backendName) { }
    /**
     * TmxLoginNotifier calls this right after onLoginSuccessful for each listener, and the member
     * may be null when none is stored for the backend.
     */
    @Override public void onMemberUpdated(TMLoginApi.BackendName backendName, UserInfoManager.MemberInfo member) { }
    @Override public void onTokenRefreshed(TMLoginApi.BackendName backendName, String accessToken) { }
    @Override public void onRefreshTokenFailed(TMLoginApi.BackendName backendName) { }
}
