/*
 * Immutable pair of a beacon id and the time it was last seen, whose toString puts a separator
 * from EventTask.decodeString between the two values.
 */
package net.pelvevik.android.core.modules;

import androidx.annotation.NonNull;

import net.pelvevik.android.core.events.EventTask;

public final class BeaconLastSeen {
    private final String beaconId;
    private final long lastSeen;

    public BeaconLastSeen(String beaconId, long lastSeen) {
        this.beaconId = beaconId;
        this.lastSeen = lastSeen;
    }

    @NonNull
    @Override
    public String toString() {
        return beaconId + EventTask.decodeString("") + lastSeen;
    }
}
