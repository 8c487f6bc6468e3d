/*
 * Stores one member per backend as a Gson JSON string in a private SharedPreferences file, keyed
 * by the backend's enum name, and reads it back as MemberInfo. Login flows write it through
 * storeMemberInfo, TmxLoginNotifier and TMLoginApi read it, and getMemberId combines both backends
 * for request headers. The application context is kept package-visible so SportsXRRequestResolver
 * can reach TokenManager through it.
 */
package com.dranotix.presencesdk.login;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/** The logged-in member of each backend, kept as JSON in the SDK's preferences. */
public class UserInfoManager {

    private static final String PREFERENCES = "presence_sdk_user_info";
    private static UserInfoManager instance;

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();
    final Context context;

    public static class MemberInfo {
        private final String memberId;
        private final String email;
        private final String firstName;
        private final String lastName;
        /** What the account may do with its tickets, as its backend grants it. */
        private final boolean resellEnabled;
        private final boolean transferEnabled;

        public MemberInfo(String memberId, String email, String firstName, String lastName) {
            // This short form, used for id-token claims, grants neither resell nor transfer.
            this(memberId, email, firstName, lastName, false, false);
        }

        public MemberInfo(String memberId, String email, String firstName, String lastName, boolean resellEnabled, boolean transferEnabled) {
            this.memberId = memberId;
            this.email = email;
            this.firstName = firstName;
            this.lastName = lastName;
            this.resellEnabled = resellEnabled;
            this.transferEnabled = transferEnabled;
        }

        public boolean canResell() { return resellEnabled; }
        public boolean canTransfer() { return transferEnabled; }

        public String getMemberId() { return memberId; }
        public String getEmail() { return email; }
        public String getFirstName() { return firstName; }
        public String getLastName() { return lastName; }
    }

    private UserInfoManager(Context context) {
        this.context = context.getApplicationContext();
        preferences = this.context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static synchronized UserInfoManager getInstance(Context context) {
        if (instance == null) instance = new UserInfoManager(context);
        return instance;
    }

    public MemberInfo getMemberInfoFromStorage(TMLoginApi.BackendName backendName) {
        String json = preferences.getString(backendName.name(), null);
        // Returns null when nothing is stored for the backend, for instance after clear;
        // TMLoginApi.checkForRelogin checks for that.
        return json == null ? null : gson.fromJson(json, MemberInfo.class);
    }

    public void storeMemberInfo(TMLoginApi.BackendName backendName, MemberInfo memberInfo) {
        preferences.edit().putString(backendName.name(), gson.toJson(memberInfo)).apply();
    }

    /** The member id of the Archtics account if there is one, else the host's; "" when logged out. */
    public String getMemberId() {
        // Archtics wins: with an Archtics member 123 and a host member 456 the result is 123. A
        // stored member whose id is null is passed over for the next backend.
        for (TMLoginApi.BackendName backend : new TMLoginApi.BackendName[]{TMLoginApi.BackendName.ARCHTICS, TMLoginApi.BackendName.HOST}) {
            MemberInfo info = getMemberInfoFromStorage(backend);
            if (info != null && info.getMemberId() != null) return info.getMemberId();
        }
        return "";
    }

    public void clear(TMLoginApi.BackendName backendName) {
        // Removes only the member entry; tokens are cleared separately through TokenManager, as
        // TMLoginApi.logOut does.
        preferences.edit().remove(backendName.name()).apply();
    }
}
