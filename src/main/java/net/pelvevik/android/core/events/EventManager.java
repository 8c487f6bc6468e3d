package net.pelvevik.android.core.events;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands each triggered event to the tasks that listen to it, on the triggering thread
 */
public final class EventManager {
    private final List<EventTask> tasks = new CopyOnWriteArrayList<>();

    public void addTask(EventTask task) {
        tasks.add(task);
    }

    public void eventTrigger(EventType eventType) {
        for (EventTask task : tasks) {
            if (task.isRelevantEvent(eventType)) {
                task.eventFunction(eventType);
            }
        }
    }
}
