/*
 * An immutable position value that Core builds from each processed position and passes to the
 * host's LocationCallback.
 */
package net.pelvevik.android.core;

import androidx.annotation.Nullable;

/**
 * A position of the device as handed to the host's LocationCallback
 */
public final class Location {
    private final double lat;
    private final double lng;
    /**
     * Null when the position has no floor, as Core passes the position's floor through unchanged.
     */
    @Nullable
    private final Integer floor;
    /**
     * Copied unchanged from the position passed to processPosition.
     */
    private final long timestamp;

    public Location(double lat, double lng, @Nullable Integer floor, long timestamp) {
        this.lat = lat;
        this.lng = lng;
        this.floor = floor;
        this.timestamp = timestamp;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    @Nullable
    public Integer getFloor() {
        return floor;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
