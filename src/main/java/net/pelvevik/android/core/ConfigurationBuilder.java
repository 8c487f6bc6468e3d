package net.pelvevik.android.core;

import java.util.HashMap;
import java.util.Map;

import net.pelvevik.android.core.modules.Module;

/**
 * Builder class that provides a way to set all of the values contained in the
 * Configuration class
 */
public final class ConfigurationBuilder {
    private final Map<String, Module> modules = new HashMap<>();
    private String appKey;
    private String token;
    private String secret;
    private StatusCallback statusCallback;
    private String serviceNotificationText;
    private int serviceNotificationIcon;

    /**
     * Decodes a string whose characters were masked with alternating XOR keys, starting from the end
     * @param encoded Encoded string
     * @return Decoded string
     */
    public static String unscramble(Object encoded) {
        String text = (String) encoded;
        char[] chars = new char[text.length()];
        for (int i = text.length() - 1; i >= 0; i--) {
            chars[i] = (char) (text.charAt(i) ^ 0x29);
            i--;
            if (i < 0) {
                break;
            }
            chars[i] = (char) (text.charAt(i) ^ 0x10);
        }
        return new String(chars);
    }

    /**
     * Allows a module to be added to the Configuration, keyed by its name
     * @param module Module to be enabled
     * @return Reference to the builder class
     */
    public ConfigurationBuilder addModule(Module module) {
        modules.put(module.getName(), module);
        return this;
    }

    /**
     * Builds the configuration object from the values set on this builder
     * @return Configuration object that can be passed to the SDK
     */
    public Configuration build() {
        Configuration configuration = new Configuration();
        configuration.setAppKey(appKey);
        configuration.setToken(token);
        configuration.setSecret(secret);
        configuration.setStatusCallback(statusCallback);
        if (serviceNotificationText != null) {
            configuration.setServiceNotificationText(serviceNotificationText);
            configuration.setServiceNotificationIcon(serviceNotificationIcon);
        }
        configuration.setModules(modules);

        return configuration;
    }

    /**
     * Adds the App Key to the configuration
     * @param appKey App Key
     * @return Reference to the builder class
     */
    public ConfigurationBuilder withAppKey(String appKey) {
        this.appKey = appKey;
        return this;
    }

    /**
     * Adds the Secret to the configuration
     * @param secret Secret
     * @return Reference to the builder class
     */
    public ConfigurationBuilder withSecret(String secret) {
        this.secret = secret;
        return this;
    }

    /**
     * Sets the text and icon of the foreground service notification. The icon is only used when
     * the text is not null.
     * @param notificationText Text shown in the foreground service notification
     * @param notificationIcon Icon that will be displayed in the notification
     * @return Reference to the builder class
     */
    public ConfigurationBuilder withServiceNotificationInfo(String notificationText, int notificationIcon) {
        this.serviceNotificationText = notificationText;
        this.serviceNotificationIcon = notificationIcon;
        return this;
    }

    /**
     * Used to set the status callback
     * @param callback Callback implementation to receive the updates
     * @return Reference to the builder class
     */
    public ConfigurationBuilder withStatusCallback(StatusCallback callback) {
        this.statusCallback = callback;
        return this;
    }

    /**
     * Adds the token to the configuration
     * @param token Token
     * @return Reference to the builder class
     */
    public ConfigurationBuilder withToken(String token) {
        this.token = token;
        return this;
    }
}
