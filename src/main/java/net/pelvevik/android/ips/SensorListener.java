/*
 * Receives sensor callbacks for a StepDetector and writes into its shared fields. Rotation vector
 * samples replace the detector's latest orientation. Accelerometer samples are handed, together
 * with that orientation, to the step counter on the detector's executor.
 */
package net.pelvevik.android.ips;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import net.pelvevik.android.core.events.EventType;

final class SensorListener implements SensorEventListener {

    final StepDetector detector;

    SensorListener(StepDetector detector) {
        this.detector = detector;
    }

    private void processAccelerometer(long timestamp, float[] values) {
        detector.stepCounter.processSample(timestamp, values, detector.rotationVector);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event != null && event.sensor != null) {
            // Any sensor type refreshes the timestamp, so checkSensorTimeout re-registers only
            // when every sensor has gone silent.
            detector.lastSampleTime = System.currentTimeMillis();
            switch (event.sensor.getType()) {
                case Sensor.TYPE_GAME_ROTATION_VECTOR:
                    // Cloned because the framework may reuse the event's values array for later
                    // events.
                    detector.rotationVector = event.values.clone();
                    detector.eventManager.eventTrigger(EventType.ROTATION_VECTOR);
                    break;
                case Sensor.TYPE_ACCELEROMETER:
                    // Accelerometer samples that arrive before the first rotation vector are
                    // dropped, because the step counter is always given an orientation.
                    if (detector.rotationVector == null) return;

                    long timestamp = event.timestamp;
                    // Timestamp and values are captured now because the task runs later on another
                    // thread; rotationVector, however, is read when the task runs.
                    float[] values = event.values.clone();
                    detector.executor.submit(() -> processAccelerometer(timestamp, values));
                    detector.eventManager.eventTrigger(EventType.ACCELEROMETER);
                    break;
            }
        }
    }
}
