/*
 * A process-wide configuration object created once through the synchronized getInstance; the first
 * creation keeps the application context and runs TmxGlobalConstants.init, so any getInstance call
 * before those constants are read initializes them. setConfig replaces most values at once, while
 * setHostEnvironment and setModernAccounts change single parts. The market helpers and getLocale
 * derive from hostEnvironment, and the SportsXR settings are read from string resources on every
 * call.
 */
package com.dranotix.presencesdk.login;

import android.content.Context;

import com.dranotix.presencesdk.PresenceSDK;
import com.dranotix.presencesdk.R;
import com.dranotix.presencesdk.TmxGlobalConstants;

/** The SDK's configuration, as the host sets it (PresenceSDK.setConfig/setEnvironment) and the settings give it. */
public class ConfigManager {

    /**
     * The first caller's application context is kept for the life of the process, and later
     * contexts are ignored.
     */
    private static ConfigManager instance;

    private final Context context;
    /**
     * Strings start empty, and setConfig turns null into empty, so these getters never return
     * null.
     */
    private String consumerApiKey = "";
    private String teamDisplayName = "";
    private boolean quickLogin;
    /**
     * These flags start false.
     */
    private boolean disableQuickLogin;
    private boolean autoQuickLogin;
    private boolean enableNewTicketsScreen;
    private PresenceSDK.HostEnvironment hostEnvironment = PresenceSDK.HostEnvironment.US;
    public boolean mHostLoginModernAccountsEnabled;
    public boolean mArchticsLoginModernAccountsEnabled;
    /**
     * Barcode V2 starts enabled.
     */
    public boolean mBarcodeV2Enabled = true;

    private ConfigManager(Context context) {
        // The application context is kept so an activity passed in is not held by the singleton.
        this.context = context.getApplicationContext();
        TmxGlobalConstants.init(this.context);
    }

    public static synchronized ConfigManager getInstance(Context context) {
        if (instance == null) instance = new ConfigManager(context);
        return instance;
    }

    public void setConfig(String consumerApiKey, String teamDisplayName, boolean quickLogin, boolean hostModernAccounts,
                   boolean archticsModernAccounts, PresenceSDK.HostEnvironment hostEnvironment) {
        this.consumerApiKey = consumerApiKey == null ? "" : consumerApiKey;
        this.teamDisplayName = teamDisplayName == null ? "" : teamDisplayName;
        this.quickLogin = quickLogin;
        this.mHostLoginModernAccountsEnabled = hostModernAccounts;
        this.mArchticsLoginModernAccountsEnabled = archticsModernAccounts;
        // Stored as given; getLocale switches on it, so it must not be null.
        this.hostEnvironment = hostEnvironment;
    }

    public void setHostEnvironment(PresenceSDK.HostEnvironment hostEnvironment) {
        this.hostEnvironment = hostEnvironment;
    }

    /**
     * One value sets the modern-accounts flag for both backends.
     */
    public void setModernAccounts(boolean enabled) {
        mHostLoginModernAccountsEnabled = enabled;
        mArchticsLoginModernAccountsEnabled = enabled;
    }

    public String getConsumerApiKey() { return consumerApiKey; }

    /** The Archtics backend is reached with the host's consumer key; blank until configured. */
    public String getArchticsApiKey() { return consumerApiKey; }

    public String getTeamDisplayName() { return teamDisplayName; }

    public boolean getQuickLogin() { return quickLogin; }

    public boolean getDisableQuickLogin() { return disableQuickLogin; }

    public boolean getAutoQuickLogin() { return autoQuickLogin; }

    public boolean getEnableNewTicketsScreen() { return enableNewTicketsScreen; }

    public PresenceSDK.HostEnvironment getHostEnvironment() { return hostEnvironment; }

    public boolean isUk() { return hostEnvironment == PresenceSDK.HostEnvironment.UK; }

    public boolean isMx() { return hostEnvironment == PresenceSDK.HostEnvironment.MX; }

    /**
     * Boxed, but it is always true or false, never null.
     */
    public Boolean isCanada() { return hostEnvironment == PresenceSDK.HostEnvironment.CA; }

    /** The market's locale sent to the API, e.g. "en-GB". */
    public String getLocale() {
        // For example, CA gives "fr-CA", and US or any market not listed falls to "en-US".
        switch (hostEnvironment) {
            case UK: return "en-GB";
            case CA: return "fr-CA";
            case MX: return "es-MX";
            default: return "en-US";
        }
    }

    public SportsXRServiceSettings getSportsXRServiceSettings() {
        // A new object each call, with four values read from the SDK's string resources.
        return new SportsXRServiceSettings(
                context.getString(R.string.presence_sdk_sportsxr_consumer_key),
                context.getString(R.string.presence_sdk_sportsxr_redirect_scheme),
                context.getString(R.string.presence_sdk_sportsxr_authorize_url),
                context.getString(R.string.presence_sdk_sportsxr_token_url));
    }

    /** Logins go through SportsXR when its service is configured. */
    public boolean isSportXR() {
        String key = getSportsXRServiceSettings().consumerKey;
        // Trimming makes a whitespace-only key count as unset.
        return key != null && !key.trim().isEmpty();
    }

    public ConfigurationWrapper getConfigurationWrapper() {
        // The wrapper is built around this shared instance.
        return new ConfigurationWrapper(this);
    }
}
