/*
 * start checks location permission and the location service, then registers a GPS listener on the
 * main looper and adds an event task to the core's event manager. Each fix goes to the core as a
 * Position with a wrapping counter and is kept as the latest fix for getMonitoringInfo. The
 * running flag, which stop clears, keeps late callbacks from forwarding anything after stop.
 * startNavigation and stopNavigation flip a flag and, while running, re-register the listener at
 * the matching rate; heartbeat re-registers when fixes stop coming.
 */
package net.pelvevik.android.geo;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.pelvevik.android.core.Core;
import net.pelvevik.android.core.Position;
import net.pelvevik.android.core.TimeHandler;
import net.pelvevik.android.core.events.EventTask;
import net.pelvevik.android.core.events.EventType;
import net.pelvevik.android.core.modules.Module;
import net.pelvevik.android.core.modules.MonitoringInfo;
import net.pelvevik.android.core.modules.Transferable;

/**
 * Outdoor module: turns the device's GPS fixes into positions for the core, at a slow rate, or
 * once a second while navigating. Positions are sent at most once a minute.
 */
public final class GeoModule implements Module {
    private static final String NAME = "geo";
    private static final long INTERVAL_MS = 60000;
    /**
     * Minimum movement between fixes outside navigation; navigation uses 0 so fixes come on time
     * alone.
     */
    private static final float DISTANCE_M = 25;
    private static final long NAVIGATION_INTERVAL_MS = 1000;

    Core positionSender;
    final ExecutorService executor = Executors.newSingleThreadExecutor();

    private final LocationListener listener = this::onLocation;
    private LocationManager locationManager;
    private TimeHandler timeHandler;
    private boolean navigating;
    /**
     * Volatile because start and stop set it, while the listener callback on the main thread reads
     * it.
     */
    private volatile boolean running;
    private android.location.Location latest;
    /**
     * Time from the TimeHandler when the latest fix arrived; heartbeat compares against it.
     */
    private long latestTime;
    private int counter;

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public String start(Context context, TimeHandler timeHandler, Core core) {
        // Stopping first drops any listener left from an earlier start, so calling start again
        // does not register twice.
        stop();
        // Either fine or coarse permission is enough; start fails with a message instead of null
        // only when both are missing.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return "Location permission not granted";
        }
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return "No location service";
        }
        this.timeHandler = timeHandler;
        positionSender = core;
        running = true;
        requestUpdates();
        core.getEventManager().addTask(new EventTask(NAME, EventType.all(), new PositionSendThrottle(this)));
        return null;
    }

    @Override
    public void stop() {
        if (locationManager != null) {
            locationManager.removeUpdates(listener);
        }
        running = false;
    }

    @Override
    public void startNavigation() {
        navigating = true;
        // Before start, the flag is only stored, and it takes effect when start calls
        // requestUpdates.
        if (running) requestUpdates();
    }

    @Override
    public void stopNavigation() {
        navigating = false;
        if (running) requestUpdates();
    }

    @Override
    public MonitoringInfo getMonitoringInfo() {
        MonitoringInfo info = new MonitoringInfo();
        if (latest != null) {
            info.setLatestLatLng(latest.getLatitude(), latest.getLongitude(), latestTime);
        }
        return info;
    }

    @Override
    public void flushData() {
        Core core = positionSender;
        // The field is read once into a local, so the null check and the call see the same value.
        if (core != null) core.sendPositions();
    }

    @Override
    public void heartbeat() {
        // Ask again for fixes when none came for twice the interval
        if (running && timeHandler.getCurrentTime() - latestTime > 2 * INTERVAL_MS) {
            requestUpdates();
        }
    }

    @Override
    public void transferConfig(Transferable configData, boolean isSettingsUpdate) {
        // Geo positions need none of the server configuration
    }

    private void requestUpdates() {
        // Removing first keeps a single registration, at the current rate.
        locationManager.removeUpdates(listener);
        // While navigating, fixes are requested every 1000 ms with no distance limit; otherwise
        // every 60000 ms and only after 25 m of movement. Callbacks run on the main looper.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                navigating ? NAVIGATION_INTERVAL_MS : INTERVAL_MS, navigating ? 0 : DISTANCE_M,
                listener, Looper.getMainLooper());
    }

    private void onLocation(android.location.Location location) {
        Core core = positionSender;
        // Fixes that arrive after stop are dropped before anything is recorded.
        if (!running) {
            return;
        }
        latest = location;
        // The fix is stamped with the handler's clock, not with the fix's own time.
        latestTime = timeHandler.getCurrentTime();
        core.processPosition(new Position(latestTime, location.getLatitude(), location.getLongitude(), null,
                Math.round(location.getAccuracy()), counter, NAME));
        // Wraps to 0 after Integer.MAX_VALUE instead of overflowing into negative values.
        counter = counter == Integer.MAX_VALUE ? 0 : counter + 1;
    }
}
