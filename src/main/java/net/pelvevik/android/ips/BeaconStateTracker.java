/*
 * Keeps per-beacon state keyed by the id string from BeaconUtils.parseIBeacon: the newest sighting
 * time and the latest valid battery reading. recordBeacon parses a raw scan record, stores its
 * battery level when the record carries one, then updates the sighting time. recordLastSeen
 * updates the time for an id already parsed elsewhere. The getters return fresh lists built from
 * the two maps.
 */
package net.pelvevik.android.ips;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.pelvevik.android.core.TimeHandler;
import net.pelvevik.android.core.modules.BeaconBatteryLevel;
import net.pelvevik.android.core.modules.BeaconLastSeen;

// Tracks beacons' last seen times and battery levels
final class BeaconStateTracker {

    private final TimeHandler timeHandler;

    private final Map<String, BeaconBatteryLevel> batteryLevels = new HashMap<>();
    private final Map<String, Long> lastSeenTimes = new HashMap<>();
    private long currentTime;

    public BeaconStateTracker(TimeHandler timeHandler) {
        this.timeHandler = timeHandler;
    }

    public List<BeaconBatteryLevel> getBatteryLevels() {
        return new ArrayList<>(batteryLevels.values());
    }

    public List<BeaconLastSeen> getLastSeen() {
        List<BeaconLastSeen> beaconLastSeen = new ArrayList<>();
        for (Map.Entry<String, Long> lastSeen : lastSeenTimes.entrySet()) {
            beaconLastSeen.add(new BeaconLastSeen(lastSeen.getKey(), lastSeen.getValue()));
        }
        return beaconLastSeen;
    }

    // Time of the latest sighting of any beacon, 0 when none was seen
    public long getLatestBt() {
        long latest = 0;
        for (Long lastSeen : lastSeenTimes.values()) {
            latest = Math.max(latest, lastSeen);
        }
        return latest;
    }

    public void recordLastSeen(String uuid, long timestamp) {
        if (uuid == null) {
            return;
        }

        updateLastSeen(uuid, timestamp);
    }

    /**
     * Skips records where readBatteryLevel gives -1, meaning no level in 1..100, so an earlier
     * reading stays. Otherwise it reuses or creates the entry and stamps it with the TimeHandler's
     * time, not the scan timestamp.
     */
    private void recordBatteryLevel(byte[] record, String uuid) {
        int batteryLevel = BeaconUtils.readBatteryLevel(record);
        if (batteryLevel == -1) {
            return;
        }

        BeaconBatteryLevel beaconBatteryLevel = batteryLevels.get(uuid);
        if (beaconBatteryLevel == null) {
            beaconBatteryLevel = new BeaconBatteryLevel(uuid);
        }

        beaconBatteryLevel.setLevel(batteryLevel);
        beaconBatteryLevel.setTimestamp(timeHandler.getCurrentTime());
        batteryLevels.put(uuid, beaconBatteryLevel);
    }

    /**
     * Keeps only the newest time: with 500 stored, 400 is ignored and 600 replaces it. Since a
     * missing entry counts as 0, a timestamp of 0 or less is never stored.
     */
    private void updateLastSeen(String uuid, long timestamp) {
        Long existingTimestamp = lastSeenTimes.get(uuid);
        if (existingTimestamp == null) {
            existingTimestamp = 0L;
        }

        if (timestamp > existingTimestamp) {
            lastSeenTimes.put(uuid, timestamp);
        }
    }

    /**
     * Returns without any update when the record holds no iBeacon block.
     */
    public void recordBeacon(byte[] record, long timestamp) {
        String uuid = BeaconUtils.parseIBeacon(record);
        if (uuid == null) {
            return;
        }

        recordBatteryLevel(record, uuid);
        updateLastSeen(uuid, timestamp);
    }

    public void setCurrentTime(long time) {
        currentTime = time;
    }

    public long getCurrentTime() {
        return currentTime;
    }
}
