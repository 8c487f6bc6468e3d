/*
 * Background job that fetches surfaces through the core's API, saves the list, passes it to
 * transferConfig wrapped in Surfaces, and then fires a POLL event. A missing PelveVik instance or
 * a null fetch result returns failure before anything is stored.
 */
package net.pelvevik.android.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.List;

import net.pelvevik.android.core.events.EventType;
import net.pelvevik.android.core.modules.Surface;
import net.pelvevik.android.core.modules.Surfaces;

public final class SurfacePollWorker extends Worker {

    public SurfacePollWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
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
        List<Surface> surfaces = PelveVik.getInstance().getCore().getApi().fetchSurfaces();
        if (surfaces == null) {
            return Result.failure();
        }
        pelveVik.getCore().saveSurfaces(surfaces);
        pelveVik.getCore().transferConfig(new Surfaces(surfaces));
        pelveVik.getCore().getEventManager().eventTrigger(EventType.POLL);

        return Result.success();
    }

}
