package net.pelvevik.android.ips;

import net.pelvevik.android.core.events.EventFunction;
import net.pelvevik.android.core.events.EventType;

/**
 * Sends the beacons' battery levels and last sightings at most once a minute, and on each poll
 * checks that the motion sensors still deliver
 */
final class BeaconFlushTask implements EventFunction<EventType> {

    private long lastFlushTime;
    final IPSModule module;

    BeaconFlushTask(IPSModule module) {
        this.module = module;
    }

    @Override
    public void run(EventType eventType) {
        if (eventType == EventType.POLL && module.stepDetector != null) {
            module.stepDetector.checkSensorTimeout();
        }
        if (System.currentTimeMillis() - lastFlushTime > 60000L && module.core != null) {
            module.executor.execute(module::flushData);
            lastFlushTime = System.currentTimeMillis();
        }
    }
}
