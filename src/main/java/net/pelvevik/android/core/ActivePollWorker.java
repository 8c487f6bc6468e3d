/*
 * Runs as a WorkManager job that fires a POLL event and then decides whether the core's modules
 * and foreground service keep running. It reads the core from the PelveVik singleton and checks
 * the stored active status and its age. When the app is in the background, it applies one of three
 * shutdown rules, chosen by which of two module keys the core holds. Each shutdown calls
 * stopModules and then stopForegroundService.
 */
package net.pelvevik.android.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.concurrent.TimeUnit;

import net.pelvevik.android.core.events.EventType;
import net.pelvevik.android.core.modules.BeaconBatteryLevel;
import net.pelvevik.android.core.modules.MonitoringInfo;

public final class ActivePollWorker extends Worker {
    /**
     * Ten minutes, 600,000 ms. Used only when both module keys are present.
     */
    private final long geoZoneTimeoutMillis = TimeUnit.MINUTES.toMillis(10);
    /**
     * Two hours, 7,200,000 ms. Used only when the key from MonitoringInfo.decodeString is present
     * without the BeaconBatteryLevel one.
     */
    private final long backgroundTimeoutMillis = TimeUnit.HOURS.toMillis(2);

    public ActivePollWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        PelveVik pelveVik = PelveVik.getInstance();
        // Without the singleton there is no core to poll, so the job fails.
        if (pelveVik == null) return Result.failure();
        Core core = pelveVik.getCore();

        // POLL fires before the status check, so it is triggered even when the job then fails on a
        // missing status.
        core.getEventManager().eventTrigger(EventType.POLL);

        StatusRecord status = core.getActive();
        if (status == null) return Result.failure();

        // Stop if the status was last written more than a day ago
        long now = core.getTimeHandler().getCurrentTime();
        // One day is 86,400,000 ms. This age uses the core's time handler, while the beacon checks
        // below use System.currentTimeMillis.
        if (now - status.getTimestamp() > TimeUnit.DAYS.toMillis(1)) {
            core.stopModules();
            core.stopForegroundService();
            return Result.success();
        }

        // If status enabled keep alive
        if (status.isEnabled()) {
            // In background, shut down depending on the active modules, on when a beacon was last
            // seen and on whether we are in a geo zone.
            if (!core.isForeground()) {

                if (core.hasModule(MonitoringInfo.decodeString(""))
                        && !core.hasModule(BeaconBatteryLevel.decodeString(""))) {
                    long btLastSeen = pelveVik.getCore().getBTLastSeen();
                    // A zero last-seen time skips this stop. For example, a beacon last seen three
                    // hours ago gives 10,800,000 > 7,200,000, so the modules stop.
                    if (btLastSeen != 0 && System.currentTimeMillis() - btLastSeen > backgroundTimeoutMillis) {
                        core.stopModules();
                        core.stopForegroundService();
                    }
                } else if (!core.hasModule(MonitoringInfo.decodeString(""))
                    && core.hasModule(BeaconBatteryLevel.decodeString(""))) {
                    // With only the BeaconBatteryLevel key present, being outside the geo zone is
                    // the only stop condition.
                    if (!core.inGeoZone()) {
                        core.stopModules();
                        core.stopForegroundService();
                    }
                } else if (core.hasModule(MonitoringInfo.decodeString(""))
                        && core.hasModule(BeaconBatteryLevel.decodeString(""))) {
                    // With no zero check here, a last-seen time of 0 makes the difference huge, so
                    // only the geo-zone test decides.
                    if (System.currentTimeMillis() - pelveVik.getCore().getBTLastSeen() > geoZoneTimeoutMillis && !core.inGeoZone()) {
                        core.stopModules();
                        core.stopForegroundService();
                    }
                }
            }
        } else {
            // A disabled status always shuts down, whether the app is in the foreground or the
            // background.
            core.stopModules();
            core.stopForegroundService();
        }
        return Result.success();
    }
}
