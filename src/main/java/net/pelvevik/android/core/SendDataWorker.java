/*
 * Background job that runs only when the shared PelveVik instance and its core both exist. It
 * sends observations, then stored aliases, then monitoring info, and reports success. If either
 * the instance or the core is missing, it returns failure before any send starts.
 */
package net.pelvevik.android.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public final class SendDataWorker extends Worker {

    public SendDataWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        PelveVik pelveVik = PelveVik.getInstance();
        if (pelveVik == null) {
            return Result.failure();
        }

        Core core = pelveVik.getCore();
        if (core == null) {
            return Result.failure();
        }

        core.sendObservations();
        core.sendStoredAliases();
        core.sendMonitoringInfo();

        return Result.success();
    }
}
