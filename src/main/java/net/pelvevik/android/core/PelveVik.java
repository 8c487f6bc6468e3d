package net.pelvevik.android.core;

import android.app.Application;

/**
 * Entry point of the SDK: PelveVik.start(application, configuration) starts it, getInstance()
 * returns the running instance (null before start)
 */
public final class PelveVik {
    private static volatile PelveVik instance;

    private final Configuration configuration;
    private final Core core;

    private PelveVik(Application application, Configuration configuration) {
        this.configuration = configuration;
        this.core = new Core(application, configuration);
    }

    /**
     * Starts the SDK with the given configuration; the result goes to its StatusCallback. A
     * running instance is stopped and replaced.
     */
    public static synchronized void start(Application application, Configuration configuration) {
        StatusCallback callback = configuration.getStatusCallback();
        if (isEmpty(configuration.getAppKey()) || isEmpty(configuration.getToken())
                || isEmpty(configuration.getSecret())) {
            if (callback != null) callback.onStartUpFailure("App key, token and secret are required");
            return;
        }
        if (instance != null) {
            instance.core.stopModules();
        }
        instance = new PelveVik(application, configuration);
        instance.core.start();
    }

    public static PelveVik getInstance() {
        return instance;
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public Core getCore() {
        return core;
    }

    public String getNotificationText() {
        return configuration.getServiceNotificationText();
    }

    public int getNotificationIcon() {
        return configuration.getServiceNotificationIcon();
    }

    public void startNavigation() {
        core.startNavigation();
    }

    /**
     * Stores an alias of this device (e.g. a push id); the stored aliases are sent with the next upload
     */
    public void setAlias(String name, String value) {
        core.setAlias(name, value);
    }

    public void setLocationCallback(LocationCallback callback) {
        core.setLocationCallback(callback);
    }
}
