/*
 * Room database over eight entity tables at schema version 10. DatabaseConverters handles column
 * types Room cannot store directly. Each abstract method yields the DAO for one table, and Room
 * supplies the implementations.
 */
package net.pelvevik.android.core.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import net.pelvevik.android.core.Position;
import net.pelvevik.android.core.modules.Beacon;
import net.pelvevik.android.core.modules.BluetoothObservation;
import net.pelvevik.android.core.modules.GeoZone;
import net.pelvevik.android.core.modules.LogLine;
import net.pelvevik.android.core.modules.Settings;
import net.pelvevik.android.core.modules.Step;
import net.pelvevik.android.core.modules.Surface;

/**
 * Room checks the schema on the device against this version number, so any change to an entity's
 * columns needs a version bump here.
 */
@Database(entities = {BluetoothObservation.class,
        Step.class,
        Position.class,
        LogLine.class,
        Beacon.class,
        Settings.class,
        Surface.class,
        GeoZone.class},
        version = 10
)
@TypeConverters(DatabaseConverters.class)
public abstract class AppDatabase extends RoomDatabase {
    public abstract BluetoothObservationDao bluetoothObservationDao();
    public abstract StepDao stepDao();
    public abstract PositionDao positionDao();
    public abstract LogLineDao logLineDao();
    public abstract BeaconDao beaconDao();
    public abstract SettingsDao settingsDao();
    public abstract SurfaceDao surfaceDao();
    public abstract ZoneDao zoneDao();
}
