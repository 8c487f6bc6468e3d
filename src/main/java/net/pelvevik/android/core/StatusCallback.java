package net.pelvevik.android.core;

/**
 * Tells the host app whether the SDK started
 */
public interface StatusCallback {
    void onStartUpSuccess();

    void onStartUpFailure(String reason);
}
