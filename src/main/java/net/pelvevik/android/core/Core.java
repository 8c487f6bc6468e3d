/*
 * Ties the SDK together for one configuration. start hands startModules to a single-thread
 * executor, which raises the stored status revision, gives each module the settings, surfaces and
 * zones cached in Room, starts it, and then schedules six periodic workers and the foreground
 * service before reporting to the status callback. Positions from modules arrive in
 * processPosition, which queues their insert on the same executor. The send methods upload a DAO
 * batch through Api and delete the rows only when the server accepted them.
 */
package net.pelvevik.android.core;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Process;

import androidx.core.content.ContextCompat;
import androidx.room.Room;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import net.pelvevik.android.core.database.AppDatabase;
import net.pelvevik.android.core.database.AppDatabaseWrapper;
import net.pelvevik.android.core.events.EventManager;
import net.pelvevik.android.core.events.EventTask;
import net.pelvevik.android.core.events.EventType;
import net.pelvevik.android.core.modules.BeaconBatteryLevel;
import net.pelvevik.android.core.modules.BeaconLastSeen;
import net.pelvevik.android.core.modules.Beacons;
import net.pelvevik.android.core.modules.GeoZone;
import net.pelvevik.android.core.modules.GeoZones;
import net.pelvevik.android.core.modules.Module;
import net.pelvevik.android.core.modules.MonitoringInfo;
import net.pelvevik.android.core.modules.Settings;
import net.pelvevik.android.core.modules.Surface;
import net.pelvevik.android.core.modules.Surfaces;
import net.pelvevik.android.core.modules.Transferable;

/**
 * Runs the SDK: starts the modules, keeps the stored configuration and status, schedules the
 * polling and upload workers, and sends the stored records to the server in batches.
 */
public final class Core {
    private static final String DATABASE_NAME = "pelvevik.db";
    /**
     * Static, so every Core in the process shares one Room database. databaseContext records the
     * application context that opened it.
     */
    private static AppDatabase database;
    private static Context databaseContext;

    private final Context context;
    private final Configuration configuration;
    private final Map<String, Module> modules;
    private final EventManager eventManager = new EventManager();
    private final TimeHandler timeHandler = new TimeHandler();
    private final SharedPrefStore store = new SharedPrefStore();
    private final AppDatabaseWrapper appDatabaseWrapper;
    private final Api api;
    /**
     * A single thread, so startModules and the position inserts run one at a time in the order
     * they were submitted.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Written on the executor and read from other threads, hence volatile. It is mirrored to
     * SharedPrefStore by setActive.
     */
    private volatile StatusRecord active;
    private volatile LocationCallback locationCallback;
    private volatile Position lastGeoPosition;

    Core(Context context, Configuration configuration) {
        this.context = context;
        this.configuration = configuration;
        // A null module map becomes an empty one, so every loop over modules simply does nothing.
        this.modules = configuration.getModules() == null
                ? Collections.<String, Module>emptyMap() : configuration.getModules();
        appDatabaseWrapper = new AppDatabaseWrapper(database(context));
        api = new Api(configuration.getAppKey(), configuration.getToken(), configuration.getSecret(),
                deviceId(), timeHandler);
    }

    // One database a process, opened by the application's context
    private static synchronized AppDatabase database(Context context) {
        // A new Core in the same process reuses the open database; it is rebuilt only when the
        // application context differs. fallbackToDestructiveMigration makes Room drop and recreate
        // the tables on a schema version change with no migration, which loses unsent records.
        if (database == null || databaseContext != context.getApplicationContext()) {
            databaseContext = context.getApplicationContext();
            database = Room.databaseBuilder(databaseContext, AppDatabase.class, DATABASE_NAME)
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return database;
    }

    private String deviceId() {
        // Generated once and persisted, so the same id is sent across restarts until the store is
        // cleared.
        String id = store.getSecondary(context);
        if (id == null) {
            id = UUID.randomUUID().toString();
            store.setSecondary(context, id);
        }
        return id;
    }

    /**
     * Starts the modules off the main thread with the stored configuration, then reports to the
     * status callback
     */
    void start() {
        executor.execute(this::startModules);
    }

    private void startModules() {
        // The revision continues from the in-memory status, or from the stored one after a process
        // restart. For example, a stored revision of 4 gives 5, and no stored status gives 1.
        StatusRecord previous = active != null ? active : store.getStatus(context);
        setActive(new StatusRecord(previous == null ? 1 : previous.getRevision() + 1, true, true,
                timeHandler.getCurrentTime()));

        String appKey = configuration.getAppKey();
        Settings settings = appDatabaseWrapper.settingsDao().get(appKey);
        List<Surface> surfaces = appDatabaseWrapper.surfaceDao().getAll(appKey);
        List<GeoZone> zones = appDatabaseWrapper.zoneDao().getAll(appKey);

        StringBuilder errors = new StringBuilder();
        for (Module module : modules.values()) {
            // Cached configuration reaches each module before start, with false as the second
            // argument. transferConfig passes true only for Settings.
            if (settings != null) module.transferConfig(settings, false);
            // Empty lists are skipped, so a module receives no Surfaces or GeoZones object at all
            // when none are stored.
            if (!surfaces.isEmpty()) module.transferConfig(new Surfaces(surfaces), false);
            if (!zones.isEmpty()) module.transferConfig(new GeoZones(zones), false);
            String error;
            try {
                // The module gets this Core as a collaborator; a non-null return is its error
                // text.
                error = module.start(context, timeHandler, this);
            } catch (RuntimeException | LinkageError e) {
                // e.g. the native position library that cannot be loaded
                error = e.toString();
            }
            // Failures are collected instead of stopping the loop, so later modules still start.
            // Two failures read as "a: x; b: y".
            if (error != null) {
                errors.append(errors.length() == 0 ? "" : "; ").append(module.getName()).append(": ").append(error);
            }
        }
        // Each POLL event from the event manager calls heartbeat on every module.
        eventManager.addTask(new EventTask("heartbeat", Collections.singletonList(EventType.POLL),
                eventType -> heartbeat()));
        schedulePolling();
        startForegroundService();

        StatusCallback callback = configuration.getStatusCallback();
        if (callback != null) {
            if (errors.length() == 0) callback.onStartUpSuccess();
            else callback.onStartUpFailure(errors.toString());
        }
    }

    private void schedulePolling() {
        WorkManager workManager = WorkManager.getInstance(context);
        List<Class<? extends ListenableWorker>> workers = new ArrayList<>();
        workers.add(ActivePollWorker.class);
        workers.add(SendDataWorker.class);
        workers.add(SettingsPollWorker.class);
        workers.add(SurfacePollWorker.class);
        workers.add(BeaconsPollWorker.class);
        workers.add(PollGeoZonesWorker.class);
        for (Class<? extends ListenableWorker> worker : workers) {
            // Each worker class is its own unique work name. KEEP leaves an already enqueued work
            // untouched, so repeated starts do not reset the schedule. 15 minutes is WorkManager's
            // minimum periodic interval.
            workManager.enqueueUniquePeriodicWork(worker.getName(), ExistingPeriodicWorkPolicy.KEEP,
                    new PeriodicWorkRequest.Builder(worker, 15, TimeUnit.MINUTES).build());
        }
    }

    private void startForegroundService() {
        if (configuration.getServiceNotificationText() == null) {
            return;
        }
        // Notification channels exist only from Android O on, and the service's notification needs
        // its channel to exist first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel PelveVikService posts on (its id is one of the blanked strings)
            NotificationChannel channel = new NotificationChannel(ConfigurationBuilder.unscramble(""),
                    configuration.getServiceNotificationText(), NotificationManager.IMPORTANCE_LOW);
            context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
        // On Android O and later, startForegroundService requires the service to call
        // startForeground soon after it starts.
        ContextCompat.startForegroundService(context, new Intent(context, PelveVikService.class));
    }

    public void stopForegroundService() {
        context.stopService(new Intent(context, PelveVikService.class));
    }

    private void setActive(StatusRecord status) {
        active = status;
        // Keeps the in-memory and stored status the same, so getActive returns the same status
        // after a process restart.
        store.setActiveState(context, status);
    }

    public StatusRecord getActive() {
        // Before the first start in this process, the stored status is returned, which may be
        // null.
        return active != null ? active : store.getStatus(context);
    }

    public EventManager getEventManager() {
        return eventManager;
    }

    public TimeHandler getTimeHandler() {
        return timeHandler;
    }

    public Api getApi() {
        return api;
    }

    public AppDatabaseWrapper getAppDatabaseWrapper() {
        return appDatabaseWrapper;
    }

    void setLocationCallback(LocationCallback callback) {
        locationCallback = callback;
    }

    public boolean hasModule(String name) {
        return modules.containsKey(name);
    }

    /**
     * Stops the modules only. The scheduled workers and the foreground service keep running.
     */
    public void stopModules() {
        for (Module module : modules.values()) {
            module.stop();
        }
        StatusRecord status = getActive();
        if (status != null) {
            // Raises the revision, keeps the enabled flag and the timestamp, and clears the flag
            // startModules set. With no status at all, only the modules are stopped.
            setActive(new StatusRecord(status.getRevision() + 1, status.isEnabled(), false, status.getTimestamp()));
        }
    }

    void startNavigation() {
        for (Module module : modules.values()) {
            module.startNavigation();
        }
    }

    private void heartbeat() {
        for (Module module : modules.values()) {
            module.heartbeat();
        }
    }

    /**
     * @return true when the app has a visible activity
     */
    public boolean isForeground() {
        // Returns false when the manager or the process list is unavailable, or when this pid is
        // not in the list.
        ActivityManager manager = context.getSystemService(ActivityManager.class);
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes == null) return false;
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.pid == Process.myPid()) {
                // Lower importance values are more important. IMPORTANCE_FOREGROUND and anything
                // below it counts as foreground, and anything above it, such as visible or
                // service, does not.
                return process.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    /**
     * @return Time of the latest beacon sighting of any module, 0 when none
     */
    public long getBTLastSeen() {
        long latest = 0;
        for (Module module : modules.values()) {
            // Takes the maximum over all modules, starting at 0. For example, sightings at 1000
            // and 1500 give 1500.
            latest = Math.max(latest, module.getMonitoringInfo().getLatestBt());
        }
        return latest;
    }

    /**
     * @return true when the latest geo position lies within a stored geo zone
     */
    public boolean inGeoZone() {
        // Only positions without a surface id are stored in lastGeoPosition, so indoor fixes do
        // not affect this check.
        Position position = lastGeoPosition;
        if (position == null) return false;
        float[] distance = new float[1];
        for (GeoZone zone : appDatabaseWrapper.zoneDao().getAll(configuration.getAppKey())) {
            android.location.Location.distanceBetween(position.getLat(), position.getLng(),
                    zone.getLat(), zone.getLng(), distance);
            // distanceBetween gives metres, compared against the larger of the two radii. For
            // example, radii of 50 and 200 with a distance of 120 return true.
            if (distance[0] <= Math.max(zone.getRadius1(), zone.getRadius2())) return true;
        }
        return false;
    }

    public void save(Beacons beacons) {
        for (net.pelvevik.android.core.modules.Beacon beacon : beacons.getBeaconList()) {
            beacon.setAppKey(configuration.getAppKey());
        }
        // Replaces every stored beacon, whatever app key it was stored under, with the new list.
        appDatabaseWrapper.beaconDao().deleteAll();
        appDatabaseWrapper.beaconDao().insertAll(beacons.getBeaconList());
    }

    public void save(Settings settings) {
        settings.setAppKey(configuration.getAppKey());
        appDatabaseWrapper.settingsDao().insert(settings);
    }

    public void saveZones(List<GeoZone> zones) {
        for (GeoZone zone : zones) {
            zone.setAppKey(configuration.getAppKey());
        }
        // Like beacons, the zones are fully replaced on each save.
        appDatabaseWrapper.zoneDao().deleteAll();
        appDatabaseWrapper.zoneDao().insertAll(zones);
    }

    public void saveSurfaces(List<Surface> surfaces) {
        for (Surface surface : surfaces) {
            surface.setAppKey(configuration.getAppKey());
        }
        appDatabaseWrapper.surfaceDao().insertAll(surfaces);
    }

    public void transferConfig(Transferable configData) {
        for (Module module : modules.values()) {
            // The second argument is true only for Settings, which distinguishes fresh settings
            // from other configuration types.
            module.transferConfig(configData, configData instanceof Settings);
        }
    }

    /**
     * Stores a position for upload and hands it to the host's location callback
     */
    public void processPosition(Position position) {
        if (position.getSurfaceId() == null) {
            lastGeoPosition = position;
        }
        // The insert runs on the executor, so the caller is not blocked. The callback below runs
        // on the caller's thread and may fire before the row is written.
        executor.execute(() -> appDatabaseWrapper.positionDao().insert(position));
        LocationCallback callback = locationCallback;
        if (callback != null) {
            callback.onLocation(new Location(position.getLat(), position.getLng(), position.getFloor(),
                    position.getTimestamp()));
        }
    }

    public void sendPositions() {
        List<Position> batch = appDatabaseWrapper.positionDao().getBatch();
        if (!batch.isEmpty() && api.send("positions", batch)) {
            // Deletion is by sequence number, so rows inserted after getBatch survive. A failed
            // upload leaves the batch stored for the next run.
            appDatabaseWrapper.positionDao().deleteItems(sequenceNumbers(batch));
        }
    }

    /**
     * Sends a batch each of the stored Bluetooth observations, steps and log lines, and deletes
     * what the server took
     */
    public void sendObservations() {
        List<net.pelvevik.android.core.modules.BluetoothObservation> observations =
                appDatabaseWrapper.bluetoothObservationDao().getBatch();
        // The three uploads are independent, so a failure on one does not skip the others.
        if (!observations.isEmpty() && api.send("observations", observations)) {
            appDatabaseWrapper.bluetoothObservationDao().deleteItems(sequenceNumbers(observations));
        }
        List<net.pelvevik.android.core.modules.Step> steps = appDatabaseWrapper.stepDao().getBatch();
        if (!steps.isEmpty() && api.send("steps", steps)) {
            appDatabaseWrapper.stepDao().deleteItems(sequenceNumbers(steps));
        }
        List<net.pelvevik.android.core.modules.LogLine> logLines = appDatabaseWrapper.logLineDao().getBatch();
        if (!logLines.isEmpty() && api.send("logs", logLines)) {
            appDatabaseWrapper.logLineDao().deleteItems(sequenceNumbers(logLines));
        }
    }

    void setAlias(String name, String value) {
        // Appended to the stored alias text, which sendStoredAliases uploads as a whole.
        store.appendPref(context, name, value);
    }

    public void sendStoredAliases() {
        String aliases = store.readPrimary(context);
        // The whole stored text goes up as a single record and is cleared only when the server
        // accepts it.
        if (aliases != null && api.send("aliases", Collections.singletonList(aliases))) {
            store.clearPrimary(context);
        }
    }

    public void sendMonitoringInfo() {
        for (Module module : modules.values()) {
            MonitoringInfo info = module.getMonitoringInfo();
            // The results of the battery-level and last-seen uploads are ignored, so failed sends
            // are not retried from here.
            if (info.getBeaconBatteryLevels() != null) sendBeaconBatteryLevels(info.getBeaconBatteryLevels());
            if (info.getBeaconsLastSeen() != null) sendBeaconLastSeen(info.getBeaconsLastSeen());
            api.sendMonitoringInfo(info);
        }
    }

    public void sendBeaconBatteryLevels(List<BeaconBatteryLevel> levels) {
        if (!levels.isEmpty()) api.send("batterylevels", levels);
    }

    public void sendBeaconLastSeen(List<BeaconLastSeen> lastSeen) {
        if (!lastSeen.isEmpty()) api.send("lastseen", lastSeen);
    }

    /**
     * Collects the keys that the DAOs' deleteItems uses to remove exactly the rows that were
     * uploaded.
     */
    private static List<Integer> sequenceNumbers(List<? extends SequenceNumbered> records) {
        List<Integer> numbers = new ArrayList<>(records.size());
        for (SequenceNumbered record : records) {
            numbers.add(record.getSequenceNumber());
        }
        return numbers;
    }
}
