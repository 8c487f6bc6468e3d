package net.pelvevik.android.core;

/**
 * Callback that receives location updates
 */
public interface LocationCallback {
    void onLocation(Location location);
}
