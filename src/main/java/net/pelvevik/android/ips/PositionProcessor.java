/*
 * Feeds Bluetooth observations and steps into a PositionCalculator and passes each resulting
 * position to Core. Inputs are written to the database on a single observation thread when raw
 * sending is on, and log lines always are. Position calculation runs on a separate single step
 * thread. Both input paths share lastRunTime, so together they start at most one calculation per
 * second, and each path skips calculation for inputs older than its last one by more than 10.
 * Positions get floor and, when enabled, latitude and longitude from a surface map.
 */
package net.pelvevik.android.ips;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.pelvevik.android.core.Core;
import net.pelvevik.android.core.Position;
import net.pelvevik.android.core.TimeHandler;
import net.pelvevik.android.core.database.AppDatabaseWrapper;
import net.pelvevik.android.core.modules.BluetoothObservation;
import net.pelvevik.android.core.modules.LogLine;
import net.pelvevik.android.core.modules.Settings;
import net.pelvevik.android.core.modules.Step;
import net.pelvevik.android.core.modules.Surface;
import net.pelvevik.android.core.modules.Surfaces;

public final class PositionProcessor {

    private final Core core;
    private final AppDatabaseWrapper appDatabaseWrapper;
    private final PositionCalculator calculator;
    private final TimeHandler timeHandler;
    private final ExecutorService stepExecutor = Executors.newSingleThreadExecutor();
    private final ExecutorService observationExecutor = Executors.newSingleThreadExecutor();

    /**
     * Replaced wholesale by updateSurfaces rather than edited in place.
     */
    private Map<String, Surface> surfaceMap = new HashMap<>();
    private boolean sendRawData = true;
    private int counter;
    private long lastRunTime = 0;

    private long lastStepTimestamp;
    private long lastObservationTimestamp;

    public PositionProcessor(Core core, PositionCalculator calculator, TimeHandler timeHandler, Surfaces surfaces) {
        this.core = core;
        appDatabaseWrapper = core.getAppDatabaseWrapper();
        this.calculator = calculator;
        this.timeHandler = timeHandler;

        updateSurfaces(surfaces);
    }

    private void calculatePositionAfterObservation() {
        processPosition(calculator.calculatePosition());
    }

    void saveLogLine(String logMessage) {
        LogLine logLine = new LogLine(logMessage, timeHandler.getCurrentTime(), counter);
        appDatabaseWrapper.logLineDao().insert(logLine);
    }

    public static String decode(Object obj) {
        String str = (String) obj;
        int len = str.length();
        char[] chars = new char[len];
        for (int i = len - 1; i >= 0; i -= 2) {
            chars[i] = (char) (str.charAt(i) ^ 0x5F);
            if (i - 1 < 0) {
                break;
            }
            chars[i - 1] = (char) (str.charAt(i - 1) ^ 0x17);
        }
        return new String(chars);
    }

    public void onBluetoothObservation(BluetoothObservation observation) {
        if (sendRawData) {
            observationExecutor.submit(() -> insertObservation(observation));
        }

        // An observation more than 10 older than the previous one is only logged. It is still
        // stored above, and it still becomes the new lastObservationTimestamp below. Example:
        // previous 1000, this 985, gap 15, so no calculation runs.
        if (lastObservationTimestamp - observation.getObservationTimestamp() > 10) {

            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(Config.decode(""));
            stringBuilder.append(lastObservationTimestamp - observation.getObservationTimestamp());
            stringBuilder.append(PositionProcessor.decode((Object) ""));
            String message = stringBuilder.toString();
            Config.decode("");
            logMessage(message);
        } else if (calculator.processObservation(observation)) {
            if (throttleElapsed()) {
                lastRunTime = SystemClock.elapsedRealtime();
                stepExecutor.submit(this::calculatePositionAfterObservation);
            }
        }

        lastObservationTimestamp = observation.getObservationTimestamp();
    }

    public void logMessage(String logMessage) {
        observationExecutor.submit(() -> saveLogLine(logMessage));
        incrementCounter();
    }

    /**
     * Wraps to 0 after Integer.MAX_VALUE instead of overflowing to a negative value.
     */
    private void incrementCounter() {
        if (counter == Integer.MAX_VALUE) {
            counter = 0;
        } else {
            counter++;
        }
    }

    /**
     * Divides metres by the correction scale, then by metres per degree, and adds the origin: y
     * 110574.27582 with correction 1 at origin latitude 0 gives latitude 1.0.
     */
    private double[] toLatLng(Position position, Surface surface) {
        return new double[] {
                (position.getY() / surface.getYCorrectionScale() / surface.getLatScale()) + surface.getOriginLat(),
                (position.getX() / surface.getXCorrectionScale() / surface.getLngScale()) + surface.getOriginLng()
        };
    }

    private void insertObservation(BluetoothObservation observation) {
        appDatabaseWrapper.bluetoothObservationDao().insert(observation);
    }

    public void updateSurfaces(Surfaces surfaces) {
        if (surfaces == null) {
            return;
        }

        // A fresh map is built; with duplicate ids the later surface wins, and a null argument
        // keeps the current map.
        surfaceMap = new HashMap<>();
        for (Surface surface : surfaces.getSurfaceList()) {
            surfaceMap.put(surface.getSurfaceId(), surface);
        }
    }

    private void calculatePositionAfterStep() {
        processPosition(calculator.calculatePosition());
    }

    /**
     * Null positions are dropped, and a position whose surface id is unknown reaches Core
     * unchanged. A null floor leaves the position's floor as it was.
     */
    private void processPosition(Position position) {
        if (position == null) {
            return;
        }

        Surface surface = surfaceMap.get(position.getSurfaceId());
        if (surface != null) {
            if (surface.getFloor() != null) {
                position.setFloor(surface.getFloor());
            }

            if (surface.isGeoConversion()) {
                double[] pos = toLatLng(position, surface);
                position.setLat(pos[0]);
                position.setLng(pos[1]);
            }
        }

        core.processPosition(position);
    }

    void saveStep(Step step) {
        appDatabaseWrapper.stepDao().insert(step);
    }

    public void onStep(Step step) {
        if (sendRawData) {
            observationExecutor.submit(() -> saveStep(step));
        }

        // Unlike the observation path, an out-of-order step returns here: it is not given to the
        // calculator, and lastStepTimestamp keeps its newer value.
        if (lastStepTimestamp - step.getObservationTimestamp() > 10) {

            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(PositionProcessor.decode((Object) ""));
            stringBuilder.append(lastStepTimestamp - step.getObservationTimestamp());
            stringBuilder.append(Config.decode(""));
            String message = stringBuilder.toString();
            PositionProcessor.decode((Object) "");
            logMessage(message);
            return;
        }

        calculator.processStep(step);
        if (throttleElapsed()) {
            lastRunTime = SystemClock.elapsedRealtime();
            stepExecutor.submit(this::calculatePositionAfterStep);
        }

        lastStepTimestamp = step.getObservationTimestamp();
    }

    public void applySettings(Settings settings) {
        // A missing setting counts as true.
        sendRawData = settings.getSendRawData() == null || settings.getSendRawData();
    }

    /**
     * Uses elapsedRealtime, which wall-clock changes do not move. With lastRunTime at 0, the first
     * call passes once the device has been up for a second.
     */
    private boolean throttleElapsed() {
        return (SystemClock.elapsedRealtime() - lastRunTime) >= 1000L;
    }
}
