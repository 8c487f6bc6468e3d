/*
 * A process-wide singleton that passes most work to other singletons (TokenManager, ConfigManager,
 * TmxLoginNotifier, TMLoginApi). Its own state is only the config listener list and one pending
 * login listener. start asks isLoggedIn, then shows either the event list or a login screen. In
 * the login case it also registers a one-shot listener that swaps in the event list after a login.
 * setConfig reports to the config listeners later, on the main thread.
 */
package com.dranotix.presencesdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dranotix.presencesdk.eventlist.TmxEventListView;
import com.dranotix.presencesdk.login.ConfigManager;
import com.dranotix.presencesdk.login.PresenceLoginListener;
import com.dranotix.presencesdk.login.PresenceSdkConfigListener;
import com.dranotix.presencesdk.login.PresenceSimpleLoginListener;
import com.dranotix.presencesdk.login.QuickModernAccountsLoginFragment;
import com.dranotix.presencesdk.login.SportsXRLoginFragment;
import com.dranotix.presencesdk.login.TMLoginApi;
import com.dranotix.presencesdk.login.TmxLoginNotifier;
import com.dranotix.presencesdk.login.TokenManager;
import com.dranotix.presencesdk.util.CommonUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/** The SDK's entry point for its host: configuration, login state, start and logout. */
public class PresenceSDK {

    public enum SDKEnvironment { TEST, Preprod, Production }

    public enum HostEnvironment { US, UK, CA, MX }

    public enum ActionType { view }

    private static PresenceSDK instance;

    private final Context context;
    private final List<PresenceSdkConfigListener> configListeners = new ArrayList<>();
    /**
     * Set only by start when logged out, and cleared by the next start or by its own first login.
     */
    private PresenceSimpleLoginListener pendingLoginListener;

    private PresenceSDK(Context context) {
        // Holds the application context, not the one passed in, so the singleton doesn't keep an
        // Activity alive.
        this.context = context.getApplicationContext();
        TmxLoginNotifier.getInstance().setContext(this.context);
    }

    /**
     * Synchronized so two first calls can't each build an instance. Later calls return that
     * instance, and their context is not used.
     */
    public static synchronized PresenceSDK getPresenceSDK(Context context) {
        if (instance == null) instance = new PresenceSDK(context);
        return instance;
    }

    public String getVersionNumber() {
        return CommonUtils.getPsdkVersionString();
    }

    /** Logged in when either backend holds an access token. */
    public boolean isLoggedIn() {
        TokenManager tokens = TokenManager.getInstance(context);
        for (TMLoginApi.BackendName backend : TMLoginApi.BackendName.values()) {
            // Stops at the first backend with a non-empty token, so an empty string counts as no
            // login.
            if (!tokens.getAccessToken(backend).isEmpty()) return true;
        }
        return false;
    }

    public synchronized void registerConfigListener(PresenceSdkConfigListener listener) {
        // contains keeps duplicates out by the listener's equals, so a listener registered twice
        // hears each report once.
        if (!configListeners.contains(listener)) configListeners.add(listener);
    }

    public synchronized void unregisterConfigListener(PresenceSdkConfigListener listener) {
        configListeners.remove(listener);
    }

    public void setEnvironment(SDKEnvironment sdkEnvironment, HostEnvironment hostEnvironment) {
        TmxGlobalConstants.setEnvironment(sdkEnvironment);
        ConfigManager.getInstance(context).setHostEnvironment(hostEnvironment);
    }

    /**
     * Stores the host's configuration and reports to the config listeners: it succeeds once a
     * consumer key is given. The report comes later on the main thread, as the configuration's
     * answer would, to the listeners registered by then.
     */
    public void setConfig(String consumerKey, String displayName, boolean quickLogin, boolean hostModernAccounts,
                          boolean archticsModernAccounts, HostEnvironment hostEnvironment) {
        ConfigManager.getInstance(context).setConfig(consumerKey, displayName, quickLogin, hostModernAccounts,
                archticsModernAccounts, hostEnvironment);
        // A key of only spaces counts as missing: "  " fails, while "abc" succeeds.
        boolean configured = consumerKey != null && !consumerKey.trim().isEmpty();
        new Handler(Looper.getMainLooper()).post(() -> {
            List<PresenceSdkConfigListener> listeners;
            // Copied under the same lock as register and unregister, so a listener added or
            // removed during the loop can't disturb the iteration.
            synchronized (this) {
                listeners = new ArrayList<>(configListeners);
            }
            for (PresenceSdkConfigListener listener : listeners) {
                if (configured) listener.onPresenceSdkConfigSuccessful();
                else listener.onPresenceSdkConfigFailed("Missing consumer key");
            }
        });
    }

    public void setModernAccounts(boolean enabled) {
        ConfigManager.getInstance(context).setModernAccounts(enabled);
    }

    /**
     * Shows the SDK in the host's container. Logged out, that is the login screen (SportsXR when
     * its service is configured, else the modern-accounts login), replaced by the member's event
     * list once a login succeeds; logged in, the listener hears of the existing login at once and
     * the event list shows.
     */
    public void start(FragmentActivity activity, int containerId, PresenceLoginListener loginListener) {
        TmxLoginNotifier.getInstance().registerLoginListener(loginListener);
        // A pending listener from an earlier start that never saw a login is dropped, so only this
        // start's container gets the event list after login.
        if (pendingLoginListener != null) {
            TmxLoginNotifier.getInstance().unregisterLoginListener(pendingLoginListener);
            pendingLoginListener = null;
        }
        if (isLoggedIn()) {
            TmxLoginNotifier.getInstance().notifyLoginListeners(context, null);
            show(activity, containerId, new TmxEventListView());
            return;
        }
        // A weak reference, so a pending login doesn't keep the activity alive. If the activity is
        // gone or finishing when the login comes, no screen is swapped.
        final WeakReference<FragmentActivity> activityRef = new WeakReference<>(activity);
        pendingLoginListener = new PresenceSimpleLoginListener() {
            @Override
            public void onLoginSuccessful(TMLoginApi.BackendName backendName, String accessToken) {
                // One-shot: it unregisters itself on its first login, and clears the field only if
                // a newer start hasn't already replaced it.
                TmxLoginNotifier.getInstance().unregisterLoginListener(this);
                if (pendingLoginListener == this) pendingLoginListener = null;
                FragmentActivity host = activityRef.get();
                if (host != null && !host.isFinishing()) show(host, containerId, new TmxEventListView());
            }
        };
        TmxLoginNotifier.getInstance().registerLoginListener(pendingLoginListener);
        show(activity, containerId, ConfigManager.getInstance(context).isSportXR()
                ? SportsXRLoginFragment.Companion.newInstance()
                : QuickModernAccountsLoginFragment.Companion.newInstance(TMLoginApi.BackendName.HOST));
    }

    private static void show(FragmentActivity activity, int containerId, Fragment screen) {
        // commitAllowingStateLoss lets the swap happen even after the activity saved its state,
        // for example when a login finishes in the background. The cost is that the change can be
        // lost when that state is restored.
        activity.getSupportFragmentManager().beginTransaction().replace(containerId, screen).commitAllowingStateLoss();
    }

    public void logOut() {
        // Only TMLoginApi is told: the shown screen and any pending login listener stay as they
        // are.
        TMLoginApi.getInstance(context).logOut();
    }
}
