/*
 * Holds process-wide server settings in mutable static fields. init copies four string resources
 * into them, and the environment starts as Production until the package-private setter changes it.
 */
package com.dranotix.presencesdk;

import android.content.Context;

/** The SDK's server addresses (settings in strings_dranotix.xml) and its environment. */
public class TmxGlobalConstants {
    /**
     * Empty until init runs, so a URL built earlier from these fields lacks its host part.
     */
    public static String TMX_BASE_URL = "";
    public static String TMX_URL_CONFIG = "";
    public static String HOST_AM_TICKETMASTER = "";
    public static String HOST_AM_DOMAIN_COOKIE = "";

    private static PresenceSDK.SDKEnvironment environment = PresenceSDK.SDKEnvironment.Production;

    public static void init(Context context) {
        TMX_BASE_URL = context.getString(R.string.presence_sdk_api_base_url);
        TMX_URL_CONFIG = context.getString(R.string.presence_sdk_api_path);
        HOST_AM_TICKETMASTER = context.getString(R.string.presence_sdk_am_host);
        HOST_AM_DOMAIN_COOKIE = context.getString(R.string.presence_sdk_am_cookie_domain);
    }

    public static PresenceSDK.SDKEnvironment getEnvironment() {
        return environment;
    }

    /**
     * Package-private, so only code in this package can switch the environment.
     */
    static void setEnvironment(PresenceSDK.SDKEnvironment sdkEnvironment) {
        environment = sdkEnvironment;
    }
}
