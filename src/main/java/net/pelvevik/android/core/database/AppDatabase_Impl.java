/*
 * Creates and opens the SDK's Room database at schema version 10 through a RoomOpenHelper
 * delegate, which builds or drops eight tables and forwards lifecycle events to registered
 * callbacks. The invalidation tracker watches the same eight tables, so a change to any of them
 * can notify observers. clearAllTables empties every table inside one transaction and then
 * compacts the file. Each DAO accessor lazily builds a single DAO instance that keeps a reference
 * to this database and runs its SQL through it, so all DAOs share one connection and one
 * transaction state.
 */
package net.pelvevik.android.core.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Written into room_master_table when tables are created; on later opens RoomOpenHelper compares
   * the stored value with this one to detect a schema mismatch, so it must change whenever any
   * CREATE TABLE statement below changes.
   */
  private static final String IDENTITY_HASH = "6c5e0b2f3a4d41e89c7b0d2e5f1a3c90";

  /**
   * Each DAO field is volatile so that the unsynchronized null check in its accessor sees a fully
   * built instance published by another thread.
   */
  private volatile BluetoothObservationDao _bluetoothObservationDao;

  private volatile StepDao _stepDao;

  private volatile PositionDao _positionDao;

  private volatile LogLineDao _logLineDao;

  private volatile BeaconDao _beaconDao;

  private volatile SettingsDao _settingsDao;

  private volatile SurfaceDao _surfaceDao;

  private volatile ZoneDao _zoneDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 10 is the schema version; raising it without supplying a Migration makes Room take the
    // drop-and-recreate path through dropAllTables and createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(10) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Each event table is keyed by sequenceNumber, and the DAOs insert with INSERT OR ABORT,
        // so inserting a row whose sequenceNumber is already stored fails instead of overwriting
        // it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BluetoothObservation` (`sequenceNumber` INTEGER NOT NULL, `observedId` TEXT, `observationTimestamp` INTEGER NOT NULL, `processTimestamp` INTEGER NOT NULL, `rssi` INTEGER NOT NULL, PRIMARY KEY(`sequenceNumber`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Step` (`sequenceNumber` INTEGER NOT NULL, `heading` REAL, `observationTimestamp` INTEGER NOT NULL, `processTimestamp` INTEGER NOT NULL, PRIMARY KEY(`sequenceNumber`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Position` (`sequenceNumber` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `floor` INTEGER, `surfaceId` TEXT, `calcTime` INTEGER NOT NULL, `utilise` INTEGER NOT NULL, `positionQuality` INTEGER NOT NULL, `x` REAL NOT NULL, `y` REAL NOT NULL, `type` TEXT, PRIMARY KEY(`sequenceNumber`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `LogLine` (`sequenceNumber` INTEGER NOT NULL, `log` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`sequenceNumber`))");
        // Beacon, Settings, Surface and GeoZone use text keys (rfid, appKey, surfaceId, id)
        // instead of a sequence number.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Beacon` (`rfid` TEXT NOT NULL, `surfaceId` TEXT, `encryptedString` TEXT, `preEncryptedValueLength` INTEGER NOT NULL, `appKey` TEXT, `beaconType` TEXT, PRIMARY KEY(`rfid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Settings` (`appKey` TEXT NOT NULL, `startingTx` REAL, `sendRawData` INTEGER, `beaconUuids` TEXT, PRIMARY KEY(`appKey`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Surface` (`surfaceId` TEXT NOT NULL, `name` TEXT, `originLat` REAL NOT NULL, `originLng` REAL NOT NULL, `appKey` TEXT, `floor` INTEGER, `geoConversion` INTEGER NOT NULL, `xCorrectionScale` REAL, `yCorrectionScale` REAL, `type` TEXT, `versions` INTEGER, `zoom` INTEGER, `maxX` REAL, `minY` REAL, `xScalingFactor` REAL, `yScalingFactor` REAL, PRIMARY KEY(`surfaceId`))");
        // This is the table behind ZoneDao; the table name differs from the DAO name, so queries
        // written for zones must use GeoZone.
        db.execSQL("CREATE TABLE IF NOT EXISTS `GeoZone` (`id` TEXT NOT NULL, `appKey` TEXT, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `radius1` INTEGER NOT NULL, `radius2` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        // Stores the identity hash at the fixed id 42; INSERT OR REPLACE keeps a single row even
        // if creation runs again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Drops use IF EXISTS, so a partly built or empty database does not make the drop fail.
        db.execSQL("DROP TABLE IF EXISTS `BluetoothObservation`");
        db.execSQL("DROP TABLE IF EXISTS `Step`");
        db.execSQL("DROP TABLE IF EXISTS `Position`");
        db.execSQL("DROP TABLE IF EXISTS `LogLine`");
        db.execSQL("DROP TABLE IF EXISTS `Beacon`");
        db.execSQL("DROP TABLE IF EXISTS `Settings`");
        db.execSQL("DROP TABLE IF EXISTS `Surface`");
        db.execSQL("DROP TABLE IF EXISTS `GeoZone`");
        // The list is copied to a local before the null check so that the loop and the check read
        // the same reference; a null list means no callbacks were registered and the loop is
        // skipped.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The database handle and the invalidation tracker are set up before user onOpen callbacks
        // run, so a callback that queries the database already finds it ready and tracked.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes full-text-search sync triggers before a migration runs, so that a migration
        // which changes tables does not trip over triggers attached to them.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    // The file name and the open callback come from the Room configuration, and the configured
    // factory builds the actual SQLite helper from them.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views; only the eight
    // base tables are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BluetoothObservation","Step","Position","LogLine","Beacon","Settings","Surface","GeoZone");
  }

  @Override
  public void clearAllTables() {
    // Blocks calls from the main thread, since deleting every table and vacuuming can take long
    // enough to freeze the UI.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All eight deletes share one transaction, so either every table is emptied or, if a delete
      // throws, none of them are.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `BluetoothObservation`");
      _db.execSQL("DELETE FROM `Step`");
      _db.execSQL("DELETE FROM `Position`");
      _db.execSQL("DELETE FROM `LogLine`");
      _db.execSQL("DELETE FROM `Beacon`");
      _db.execSQL("DELETE FROM `Settings`");
      _db.execSQL("DELETE FROM `Surface`");
      _db.execSQL("DELETE FROM `GeoZone`");
      super.setTransactionSuccessful();
    } finally {
      // The checkpoint and VACUUM run in finally, after the transaction has ended, so they run
      // whether or not the deletes succeeded.
      super.endTransaction();
      // Forces a full write-ahead-log checkpoint so the deleted pages are moved into the main file
      // before VACUUM shrinks it; the returned cursor is closed at once because only the side
      // effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside an open transaction, so it is skipped when the caller had
      // already begun an outer transaction that is still active.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports; the shown DAO
    // implementations report an empty list.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BluetoothObservationDao.class, BluetoothObservationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StepDao.class, StepDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PositionDao.class, PositionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LogLineDao.class, LogLineDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BeaconDao.class, BeaconDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SettingsDao.class, SettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SurfaceDao.class, SurfaceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ZoneDao.class, ZoneDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs and no auto-migrations are declared, so moving between schema
    // versions relies on migrations supplied elsewhere or on the destructive path.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public BluetoothObservationDao bluetoothObservationDao() {
    // Double-checked lazy creation: the fast path returns the existing DAO without locking, and
    // the second check inside the lock stops two threads from each building one. Every accessor
    // below follows this same pattern.
    if (_bluetoothObservationDao != null) {
      return _bluetoothObservationDao;
    } else {
      synchronized(this) {
        if(_bluetoothObservationDao == null) {
          _bluetoothObservationDao = new BluetoothObservationDao_Impl(this);
        }
        return _bluetoothObservationDao;
      }
    }
  }

  @Override
  public StepDao stepDao() {
    if (_stepDao != null) {
      return _stepDao;
    } else {
      synchronized(this) {
        if(_stepDao == null) {
          _stepDao = new StepDao_Impl(this);
        }
        return _stepDao;
      }
    }
  }

  @Override
  public PositionDao positionDao() {
    if (_positionDao != null) {
      return _positionDao;
    } else {
      synchronized(this) {
        if(_positionDao == null) {
          _positionDao = new PositionDao_Impl(this);
        }
        return _positionDao;
      }
    }
  }

  @Override
  public LogLineDao logLineDao() {
    if (_logLineDao != null) {
      return _logLineDao;
    } else {
      synchronized(this) {
        if(_logLineDao == null) {
          _logLineDao = new LogLineDao_Impl(this);
        }
        return _logLineDao;
      }
    }
  }

  @Override
  public BeaconDao beaconDao() {
    if (_beaconDao != null) {
      return _beaconDao;
    } else {
      synchronized(this) {
        if(_beaconDao == null) {
          _beaconDao = new BeaconDao_Impl(this);
        }
        return _beaconDao;
      }
    }
  }

  @Override
  public SettingsDao settingsDao() {
    if (_settingsDao != null) {
      return _settingsDao;
    } else {
      synchronized(this) {
        if(_settingsDao == null) {
          _settingsDao = new SettingsDao_Impl(this);
        }
        return _settingsDao;
      }
    }
  }

  @Override
  public SurfaceDao surfaceDao() {
    if (_surfaceDao != null) {
      return _surfaceDao;
    } else {
      synchronized(this) {
        if(_surfaceDao == null) {
          _surfaceDao = new SurfaceDao_Impl(this);
        }
        return _surfaceDao;
      }
    }
  }

  @Override
  public ZoneDao zoneDao() {
    if (_zoneDao != null) {
      return _zoneDao;
    } else {
      synchronized(this) {
        if(_zoneDao == null) {
          _zoneDao = new ZoneDao_Impl(this);
        }
        return _zoneDao;
      }
    }
  }
}
