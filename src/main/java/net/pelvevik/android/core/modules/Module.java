package net.pelvevik.android.core.modules;

import android.content.Context;

import net.pelvevik.android.core.Core;
import net.pelvevik.android.core.TimeHandler;

/**
 * A part of the SDK (IPS, geo) that the core starts, stops and feeds with configuration
 */
public interface Module {
    /**
     * @return Name the module is registered and looked up under
     */
    String getName();

    /**
     * Starts the module
     * @return null on success, else the reason it could not start
     */
    String start(Context context, TimeHandler timeHandler, Core core);

    void stop();

    void startNavigation();

    void stopNavigation();

    MonitoringInfo getMonitoringInfo();

    /**
     * Sends what the module has gathered since the last flush
     */
    void flushData();

    /**
     * Called on each poll, so the module can check that its sources still deliver
     */
    void heartbeat();

    void transferConfig(Transferable configData, boolean isSettingsUpdate);
}
