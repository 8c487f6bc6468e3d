package com.dranotix.presencesdk.login;

/** What the SDK reports about logins to its host and to its own screens. */
public interface PresenceLoginListener {

    enum Method { TOKEN_REFRESHED, REFRESH_TOKEN_FAILED }

    void onLoginSuccessful(TMLoginApi.BackendName backendName, String accessToken);

    void onLoginFailed(TMLoginApi.BackendName backendName, String errorMessage);

    void onLoginCancelled(TMLoginApi.BackendName backendName);

    void onLogoutSuccessful(TMLoginApi.BackendName backendName);

    void onMemberUpdated(TMLoginApi.BackendName backendName, UserInfoManager.MemberInfo member);

    void onTokenRefreshed(TMLoginApi.BackendName backendName, String accessToken);

    void onRefreshTokenFailed(TMLoginApi.BackendName backendName);
}
