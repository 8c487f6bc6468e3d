/*
 * An event task asks Core to send positions at most about once every 60 seconds, however often
 * events fire.
 */
package net.pelvevik.android.ips;

import net.pelvevik.android.core.events.EventFunction;
import net.pelvevik.android.core.events.EventType;

final class PositionSendTrigger implements EventFunction {

    private long lastSendTime;
    final IPSModule module;

    PositionSendTrigger(IPSModule module) {
        this.module = module;
    }

    private void sendPositions() {
        module.core.sendPositions();
    }

    @Override
    public void run(EventType eventType) {
        // lastSendTime starts at 0, so the first event always qualifies; the timestamp is taken
        // when the send is queued, not when it finishes.
        if (System.currentTimeMillis() - lastSendTime > 60000L && module.core != null) {
            module.executor.execute(this::sendPositions);
            lastSendTime = System.currentTimeMillis();
        }
    }
}
