package net.pelvevik.android.core;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import net.pelvevik.android.core.modules.Module;

/** Starts the SDK as the host does and waits for its status callback */
final class SdkTestSupport {

    /** @return the start-up failure reason, null on success */
    static String start(Application app, Module... modules) throws InterruptedException {
        // The app's merged manifest starts WorkManager through androidx.startup; Robolectric runs no
        // startup provider. Scheduled work is left unrun in tests.
        try {
            WorkManager.initialize(app, new androidx.work.Configuration.Builder().setExecutor(command -> { }).build());
        } catch (IllegalStateException alreadyInitialized) {
            // from an earlier test in the same sandbox
        }
        CountDownLatch started = new CountDownLatch(1);
        String[] failure = new String[1];
        ConfigurationBuilder builder = new ConfigurationBuilder()
                .withAppKey("app-key").withToken("token").withSecret("secret")
                .withServiceNotificationInfo("Locating", android.R.drawable.ic_dialog_map)
                .withStatusCallback(new StatusCallback() {
                    @Override
                    public void onStartUpSuccess() {
                        started.countDown();
                    }

                    @Override
                    public void onStartUpFailure(String reason) {
                        failure[0] = reason;
                        started.countDown();
                    }
                });
        for (Module module : modules) {
            builder.addModule(module);
        }
        PelveVik.start(app, builder.build());
        assertTrue(started.await(10, TimeUnit.SECONDS));
        return failure[0];
    }

    static WorkerParameters workerParameters() {
        return new WorkerParameters(UUID.randomUUID(), androidx.work.Data.EMPTY, Collections.<String>emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, Runnable::run, null, null, null, null);
    }

    /** Workers and queries run off the main thread, where Room refuses them */
    static <T> T offMain(Callable<T> query) throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            return executor.submit(query).get();
        } finally {
            executor.shutdown();
        }
    }
}
