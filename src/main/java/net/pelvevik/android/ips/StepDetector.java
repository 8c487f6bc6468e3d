/*
 * Turns motion sensor data into Step events. A SensorListener feeds game rotation vector and
 * accelerometer samples to a StepCounter on a private single-thread executor. Each step the
 * counter reports is converted to core time, passed to the PositionProcessor with a running index,
 * and announced as a STEP event. checkSensorTimeout re-registers both sensors after a long gap
 * without samples.
 */
package net.pelvevik.android.ips;

import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.pelvevik.android.core.TimeHandler;
import net.pelvevik.android.core.events.EventManager;
import net.pelvevik.android.core.events.EventType;
import net.pelvevik.android.core.modules.Step;
import net.pelvevik.stepcounter.StepCounter;

final class StepDetector {

    /**
     * volatile so that writes from the sensor callback are visible to whichever thread calls
     * checkSensorTimeout.
     */
    volatile long lastSampleTime;
    private static final int SENSOR_TIMEOUT = 100;
    private final SensorManager sensorManager;
    private final SensorEventListener sensorListener = createSensorListener();
    float[] rotationVector;
    final StepCounter stepCounter;
    final EventManager eventManager;

    private final PositionProcessor positionEngine;
    private int stepCount = 0;
    final ExecutorService executor = Executors.newSingleThreadExecutor();

    public StepDetector(SensorManager sensorManager, TimeHandler timeHandler, EventManager eventManager,
                        PositionProcessor positionEngine) {
        this.sensorManager = sensorManager;
        this.eventManager = eventManager;
        this.positionEngine = positionEngine;
        stepCounter = new StepCounter();
        // The current stepCount is used before it is incremented, so the first step gets index 0.
        stepCounter.addOnStepUpdateListener((observationTimestamp, heading) -> {
            long obsTime = timeHandler.getObservationTime(observationTimestamp);
            long now = timeHandler.getCurrentTime();
            positionEngine.onStep(new Step(obsTime, now, heading, stepCount));
            incrementStepCount();
            eventManager.eventTrigger(EventType.STEP);
        });
    }

    private void incrementStepCount() {
        if (stepCount == Integer.MAX_VALUE) stepCount = 0;
        else stepCount++;
    }

    private SensorEventListener createSensorListener() {
        return new SensorListener(this);
    }

    public void stop() {
        sensorManager.unregisterListener(sensorListener);
    }

    public void checkSensorTimeout() {
        // SENSOR_TIMEOUT * 100 = 100 * 100 = 10,000 ms, so ten seconds without any sample triggers
        // the restart.
        if (System.currentTimeMillis() - lastSampleTime > SENSOR_TIMEOUT * 100) {
            positionEngine.saveLogLine(PositionProcessor.decode(""));
            stop();
            registerSensors();

        }
    }

    public void registerSensors() {
        // Resetting the timestamp gives the new registration a full ten-second window before the
        // next check can restart it again.
        lastSampleTime = System.currentTimeMillis();
        sensorManager.registerListener(sensorListener,
                sensorManager.getDefaultSensor(Sensor.TYPE_GAME_ROTATION_VECTOR),
                10000);
        sensorManager.registerListener(sensorListener,
                sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                10000);
    }
}
