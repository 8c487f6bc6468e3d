/*
 * Background job that fetches settings through the core's API, saves them, applies them with
 * transferConfig, and then fires a POLL event. A missing PelveVik instance or a null fetch result
 * returns failure, and nothing is saved or triggered.
 */
package net.pelvevik.android.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import net.pelvevik.android.core.events.EventType;
import net.pelvevik.android.core.modules.Settings;

public final class SettingsPollWorker extends Worker {

    public SettingsPollWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        PelveVik pelveVik = PelveVik.getInstance();
        if (pelveVik == null) {
            return Result.failure();
        }

        // A null result counts as a failed fetch.
        Settings settings = PelveVik.getInstance().getCore().getApi().fetchSettings();
        if (settings == null) {
            return Result.failure();
        }

        pelveVik.getCore().save(settings);
        pelveVik.getCore().transferConfig(settings);
        pelveVik.getCore().getEventManager().eventTrigger(EventType.POLL);

        return Result.success();
    }

}
