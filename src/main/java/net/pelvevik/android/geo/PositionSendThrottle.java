/*
 * Turns frequent events into at most one position upload per 60 seconds, run on the module's
 * executor. The first event sends at once because lastSendTime starts at 0, and a missing sender
 * leaves the window unstarted.
 */
package net.pelvevik.android.geo;

import net.pelvevik.android.core.events.EventFunction;
import net.pelvevik.android.core.events.EventType;

final class PositionSendThrottle implements EventFunction<EventType> {

    private long lastSendTime = 0;
    final GeoModule module;

    PositionSendThrottle(GeoModule module) {
        this.module = module;
    }

    private void triggerSend() {
        module.positionSender.sendPositions();
    }

    @Override
    public void run(EventType data) {
        if (System.currentTimeMillis() - lastSendTime > 60000) {
            if (module.positionSender != null) {
                module.executor.execute(this::triggerSend);
                lastSendTime = System.currentTimeMillis();
            }
        }
    }
}
