package net.pelvevik.stepcounter;

import android.hardware.SensorManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Detects steps from accelerometer samples: the acceleration is turned into the world frame with
 * the rotation vector, and a step is a rise of the low-passed vertical acceleration above a
 * threshold. Each step is reported with its sensor timestamp and the heading (degrees from north).
 */
public final class StepCounter {

    public interface OnStepUpdateListener {
        void onStepUpdate(long observationTimestamp, Double heading);
    }

    private static final float STEP_THRESHOLD = 1.5f;
    private static final float RESET_THRESHOLD = 0f;
    private static final float FILTER_ALPHA = 0.3f;
    private static final long MIN_STEP_INTERVAL_NS = 300_000_000L;

    private final List<OnStepUpdateListener> listeners = new CopyOnWriteArrayList<>();
    private final float[] rotationMatrix = new float[9];
    private final float[] orientation = new float[3];
    private float filtered;
    private boolean inStep;
    private long lastStepTimestamp;

    public void addOnStepUpdateListener(OnStepUpdateListener listener) {
        listeners.add(listener);
    }

    public void processSample(long timestamp, float[] acceleration, float[] rotationVector) {
        SensorManager.getRotationMatrixFromVector(rotationMatrix, rotationVector);
        float vertical = rotationMatrix[6] * acceleration[0] + rotationMatrix[7] * acceleration[1]
                + rotationMatrix[8] * acceleration[2] - SensorManager.STANDARD_GRAVITY;
        filtered += FILTER_ALPHA * (vertical - filtered);

        if (!inStep && filtered > STEP_THRESHOLD && timestamp - lastStepTimestamp > MIN_STEP_INTERVAL_NS) {
            inStep = true;
            lastStepTimestamp = timestamp;
            SensorManager.getOrientation(rotationMatrix, orientation);
            double heading = (Math.toDegrees(orientation[0]) + 360) % 360;
            for (OnStepUpdateListener listener : listeners) {
                listener.onStepUpdate(timestamp, heading);
            }
        } else if (inStep && filtered < RESET_THRESHOLD) {
            inStep = false;
        }
    }
}
