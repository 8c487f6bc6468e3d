package com.dranotix.presencesdk.login;

/** The SportsXR OAuth (PKCE) service: its client and its endpoints. A blank consumer key means off. */
public class SportsXRServiceSettings {
    public final String consumerKey;
    public final String redirectScheme;
    public final String authorizeUrl;
    public final String tokenUrl;

    public SportsXRServiceSettings(String consumerKey, String redirectScheme, String authorizeUrl, String tokenUrl) {
        this.consumerKey = consumerKey;
        this.redirectScheme = redirectScheme;
        this.authorizeUrl = authorizeUrl;
        this.tokenUrl = tokenUrl;
    }
}
