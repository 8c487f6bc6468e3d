/*
 * Gives a corrected wall-clock time as the monotonic elapsedRealtime plus an offset. The offset
 * starts from the device clock. It is replaced only when a server timestamp differs by more than
 * half the round trip plus a 4 s tolerance, so small drift never makes times jump.
 */
package net.pelvevik.android.core;

import android.os.SystemClock;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import net.pelvevik.android.core.events.EventTask;

public final class TimeHandler {

    private static final long TOLERANCE_MS = 4000;

    private final SimpleDateFormat dateFormat =
            new SimpleDateFormat(EventTask.decodeString(""));

    /**
     * Set once at construction from the device clock. Later changes to the device clock do not
     * affect getCurrentTime.
     */
    private long offset = System.currentTimeMillis() - SystemClock.elapsedRealtime();

    public long getCurrentTime() {
        return SystemClock.elapsedRealtime() + offset;
    }

    /**
     * count is an elapsedRealtimeNanos stamp, and its age is converted to milliseconds and
     * subtracted from the current time. For example, a stamp 2,000,000,000 ns old yields the
     * current time minus 2000 ms.
     */
    public long getObservationTime(long count) {
        return getCurrentTime() - ((SystemClock.elapsedRealtimeNanos() - count) / (1000 * 1000));
    }

    public void processAPITime(String time_string, long round_trip) {
        try {
            long serverTime = dateFormat.parse(time_string).getTime();
            long accuracy = round_trip / 2;
            long currentTime = getCurrentTime();

            // Example: a 600 ms round trip gives an accuracy of 300 ms, so the offset is reset
            // only when the times differ by more than 4300 ms. The new offset adds that half round
            // trip to the server time.
            if (Math.abs(serverTime - currentTime) > accuracy + TOLERANCE_MS) {
                offset = serverTime + accuracy - SystemClock.elapsedRealtime();
            }
        } catch (NullPointerException | ParseException ex) {
            EventTask.decodeString("");
            EventTask.decodeString("");
            // If there is an error we just leave the timers as what we currently think is correct.
        }
    }

}
