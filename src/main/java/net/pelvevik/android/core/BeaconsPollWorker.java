/*
 * Runs as a WorkManager job that fetches the beacon list from the core's API, saves it, passes it
 * to transferConfig and fires a POLL event. A missing singleton or a null list ends the job as a
 * failure before anything is saved.
 */
package net.pelvevik.android.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.List;

import net.pelvevik.android.core.events.EventType;
import net.pelvevik.android.core.modules.Beacon;
import net.pelvevik.android.core.modules.Beacons;

public final class BeaconsPollWorker extends Worker {
    public BeaconsPollWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        PelveVik pelveVik = PelveVik.getInstance();
        if (pelveVik == null) return Result.failure();

        List<Beacon> beacons = pelveVik.getCore().getApi().getBeacons();
        if (beacons == null) return Result.failure();

        Beacons beaconResponse = new Beacons(beacons);
        // Saving comes before transferConfig and the POLL event, so the list is stored before they
        // run.
        pelveVik.getCore().save(beaconResponse);
        pelveVik.getCore().transferConfig(beaconResponse);
        pelveVik.getCore().getEventManager().eventTrigger(EventType.POLL);
        return Result.success();
    }
}
