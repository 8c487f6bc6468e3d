package net.pelvevik.android.core.events;

import java.util.Arrays;
import java.util.List;

/**
 * Kinds of event the SDK passes to its event tasks
 */
public enum EventType {
    POLL,
    STEP,
    ROTATION_VECTOR,
    ACCELEROMETER;

    /**
     * @return Every event type, for tasks that listen to all events
     */
    public static List<EventType> all() {
        return Arrays.asList(values());
    }
}
