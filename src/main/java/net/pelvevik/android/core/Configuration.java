/*
 * Holds the settings the host fills in before starting the SDK: credentials for the server, an
 * optional status callback, the text and icon of the foreground service notification, and the
 * modules to run, keyed by name.
 */
package net.pelvevik.android.core;

import java.util.Map;

import net.pelvevik.android.core.modules.Module;

/**
 * What the host passes to PelveVik.start: credentials, callback, notification and modules
 */
public final class Configuration {
    /**
     * Every row Core stores is tagged with this key, and queries for settings, surfaces and zones
     * filter on it.
     */
    private String appKey;
    private String token;
    /**
     * Used as the HMAC key that signs every request body.
     */
    private String secret;
    private StatusCallback statusCallback;
    /**
     * When this is null, Core starts no foreground service and creates no notification channel.
     */
    private String serviceNotificationText;
    private int serviceNotificationIcon;
    /**
     * May be null, and Core then runs with no modules. The keys are the names that hasModule
     * checks.
     */
    private Map<String, Module> modules;

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public StatusCallback getStatusCallback() {
        return statusCallback;
    }

    public void setStatusCallback(StatusCallback statusCallback) {
        this.statusCallback = statusCallback;
    }

    public String getServiceNotificationText() {
        return serviceNotificationText;
    }

    public void setServiceNotificationText(String serviceNotificationText) {
        this.serviceNotificationText = serviceNotificationText;
    }

    public int getServiceNotificationIcon() {
        return serviceNotificationIcon;
    }

    public void setServiceNotificationIcon(int serviceNotificationIcon) {
        this.serviceNotificationIcon = serviceNotificationIcon;
    }

    public Map<String, Module> getModules() {
        return modules;
    }

    public void setModules(Map<String, Module> modules) {
        this.modules = modules;
    }
}
