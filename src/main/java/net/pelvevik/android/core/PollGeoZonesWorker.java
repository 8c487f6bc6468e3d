/*
 * Background job that fetches geo zones through the API held by the shared PelveVik core, saves
 * them, passes them to transferConfig wrapped in GeoZones, and then fires a POLL event. A missing
 * PelveVik instance or a null fetch result ends the run with failure, and nothing is saved or
 * triggered.
 */
package net.pelvevik.android.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.List;

import net.pelvevik.android.core.events.EventType;
import net.pelvevik.android.core.modules.GeoZone;
import net.pelvevik.android.core.modules.GeoZones;

public final class PollGeoZonesWorker extends Worker {

    public PollGeoZonesWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        PelveVik pelveVik = PelveVik.getInstance();
        if (pelveVik == null) {
            return Result.failure();
        }

        // A null list counts as a failed fetch. An empty list is still saved and applied, and the
        // run succeeds.
        List<GeoZone> geoZones = PelveVik.getInstance().getCore().getApi().fetchGeoZones();
        if (geoZones == null) {
            return Result.failure();
        }

        pelveVik.getCore().saveZones(geoZones);
        pelveVik.getCore().transferConfig(new GeoZones(geoZones));
        pelveVik.getCore().getEventManager().eventTrigger(EventType.POLL);

        return Result.success();
    }

}
