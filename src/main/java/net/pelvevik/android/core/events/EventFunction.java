package net.pelvevik.android.core.events;

/**
 * Work an event task runs for each event it listens to
 * @param <T> Event type
 */
public interface EventFunction<T extends EventType> {
    void run(T eventType);
}
