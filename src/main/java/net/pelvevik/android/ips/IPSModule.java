/*
 * Builds the positioning pipeline for Core and pushes configuration into it. start creates the
 * calculator, processor, beacon tracker, Bluetooth scanner and step detector in that order,
 * because each later component takes earlier ones, and then registers two event tasks. Beacons,
 * settings and surfaces may arrive before or after start. They are cached in fields, forwarded to
 * whichever components exist, and reused by the next start. The single-thread executor is shared
 * with PositionSendTrigger, so position sends run off the event thread.
 */
package net.pelvevik.android.ips;

import android.content.Context;
import android.hardware.SensorManager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.pelvevik.android.core.Core;
import net.pelvevik.android.core.TimeHandler;
import net.pelvevik.android.core.events.EventFunction;
import net.pelvevik.android.core.events.EventTask;
import net.pelvevik.android.core.events.EventType;
import net.pelvevik.android.core.modules.Beacons;
import net.pelvevik.android.core.modules.Module;
import net.pelvevik.android.core.modules.MonitoringInfo;
import net.pelvevik.android.core.modules.Settings;
import net.pelvevik.android.core.modules.Surfaces;
import net.pelvevik.android.core.modules.Transferable;

public final class IPSModule implements Module {

    private PositionCalculator positionCalculator;
    private PositionProcessor positionEngine;
    StepDetector stepDetector;
    private BluetoothScanner bluetoothScanner;

    private BeaconStateTracker beaconMonitor;
    Core core;
    /**
     * Package-private so PositionSendTrigger can queue work here; having one thread means sends
     * run one at a time, in the order they were submitted.
     */
    final ExecutorService executor = Executors.newSingleThreadExecutor();

    private Beacons beacons;
    private Settings settings;
    private Surfaces surfaces;

    @Override
    public String getName() {
        return PositionProcessor.decode("");
    }

    @Override
    public String start(Context context, TimeHandler timeHandler, Core core) {
        this.core = core;

        // Tears down any scanner, step detector and calculator from an earlier start, so a
        // repeated start does not leave a second scan or sensor registration running.
        stop();

        try {
            // Null settings, or settings without a starting value, make the calculator fall back
            // to its default transmit power of -40.
            positionCalculator = new PositionCalculator(timeHandler, settings == null ? null : settings.getStartingTx());
        } catch (StartException startException) {
            Config.decode("");
            PositionProcessor.decode("");
            return Config.decode("");
        }
        positionEngine = new PositionProcessor(core, positionCalculator, timeHandler, surfaces);
        beaconMonitor = new BeaconStateTracker(timeHandler);

        // Pass already received beacons to the calculator
        if (beacons != null) positionCalculator.setBeacons(beacons);

        positionEngine.saveLogLine(PositionProcessor.decode(""));

        bluetoothScanner = new BluetoothScanner(context, timeHandler, beaconMonitor, core.getEventManager(),
                positionEngine);
        if (settings != null) bluetoothScanner.setSettings(settings);
        bluetoothScanner.startScanning();

        stepDetector = new StepDetector((SensorManager) context.getSystemService(Config.decode("")),
                timeHandler, core.getEventManager(), positionEngine);
        stepDetector.registerSensors();

        addEventTasks();

        // A null return is the success result, in contrast to the string returned on the failure
        // path above.
        return null;
    }

    @Override
    public void stop() {
        // stop does not clear positionEngine or beaconMonitor, so the log line is still written on
        // a later stop, and monitoring data stays available until the next start replaces them.
        if (positionEngine != null) positionEngine.saveLogLine(PositionProcessor.decode(""));
        if (bluetoothScanner != null) {
            bluetoothScanner.stopScanning();
            bluetoothScanner = null;
        }
        if (stepDetector != null) {
            stepDetector.stop();
            stepDetector = null;
        }
        if (positionCalculator != null) {
            positionCalculator.stop();
            positionCalculator = null;
        }
    }

    @Override
    public void startNavigation() {
    }

    @Override
    public void stopNavigation() {
    }

    @Override
    public MonitoringInfo getMonitoringInfo() {
        // Before the first successful start no tracker exists, so the info object is returned
        // without beacon data.
        MonitoringInfo info = new MonitoringInfo();
        if (beaconMonitor != null) {
            info.setBeaconBatteryLevels(beaconMonitor.getBatteryLevels());
            info.setBeaconsLastSeen(beaconMonitor.getLastSeen());
            info.setLatestBt(beaconMonitor.getLatestBt());
        }
        return info;
    }

    @Override
    public void flushData() {
        // core is set only by start, so calling this earlier does nothing.
        if (core != null && beaconMonitor != null) {
            core.sendBeaconBatteryLevels(beaconMonitor.getBatteryLevels());
            core.sendBeaconLastSeen(beaconMonitor.getLastSeen());
        }
    }

    @Override
    public void heartbeat() {
        if (bluetoothScanner != null) bluetoothScanner.heartbeat();
    }

    @Override
    public void transferConfig(Transferable configData, boolean isSettingsUpdate) {

        // Each branch caches the config even when no component exists yet, and any other
        // Transferable type is ignored.
        if (configData instanceof Beacons) {
            beacons = (Beacons) configData;
            if (positionCalculator != null) positionCalculator.setBeacons(beacons);
        } else if (configData instanceof Settings) {
            settings = (Settings) configData;
            if (bluetoothScanner != null) {
                bluetoothScanner.setSettings(settings);
                // Only a settings update restarts the scan, so the new values take effect
                // immediately; the first delivery just stores them for the next start.
                if (isSettingsUpdate) {
                    bluetoothScanner.stopScanning();
                    bluetoothScanner.startScanning();
                }
            }
            if (positionEngine != null) positionEngine.applySettings(settings);
        } else if (configData instanceof Surfaces) {
            surfaces = (Surfaces) configData;
            if (positionEngine != null) positionEngine.updateSurfaces(surfaces);
        }

    }

    /**
     * Both tasks are registered for every event type, and each task decides on its own whether to
     * act, for example PositionSendTrigger acts at most about once a minute.
     */
    private void addEventTasks() {
        core.getEventManager().addTask(new EventTask(Config.decode(""),
                EventType.all(),
                createFlushTask()));
        core.getEventManager().addTask(new EventTask(PositionProcessor.decode(""),
                EventType.all(),
                createPositionSendTrigger()));
    }

    private EventFunction createFlushTask() {
        return new BeaconFlushTask(this);
    }

    private EventFunction createPositionSendTrigger() {
        return new PositionSendTrigger(this);
    }
}
