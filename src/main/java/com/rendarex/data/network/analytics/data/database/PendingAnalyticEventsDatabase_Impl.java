/*
 * Supplies Room with the SQLite side of the pending-events database. createOpenHelper's delegate
 * creates the table, records the identity hash, runs the registered callbacks and checks that an
 * existing table still matches the entity. The invalidation tracker watches that one table.
 * clearAllTables empties it. dataSource lazily builds a single DAO bound to this database. The
 * column list appears in createAllTables, onValidateSchema and the DAO's SQL, so a change to
 * AnalyticEventWrapper must be made in all three, together with the version and the hashes.
 */
package com.rendarex.data.network.analytics.data.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.rendarex.data.network.analytics.data.datasource.AnalyticsStorageDataSource;
import com.rendarex.data.network.analytics.data.datasource.AnalyticsStorageDataSource_Impl;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of PendingAnalyticEventsDatabase, written by hand in the form Room generates
 * (no annotation processor runs in this build).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PendingAnalyticEventsDatabase_Impl extends PendingAnalyticEventsDatabase {
  // volatile so the unlocked read in dataSource() sees a DAO that another thread fully built under
  // the lock.
  private volatile AnalyticsStorageDataSource _analyticsStorageDataSource;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate's 1 must equal the @Database version. RoomOpenHelper compares the stored
    // identity hash with IDENTITY_HASH or LEGACY_HASH to decide whether the file matches this
    // schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Column names, types and NOT NULL flags must equal those in onValidateSchema exactly, or
        // every later open fails validation. Only id is an autoincrement primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `pending_analytics_events` (`type` TEXT NOT NULL, `action` TEXT NOT NULL, `new` TEXT, `old` TEXT, `version` TEXT, `timestamp` TEXT NOT NULL, `userId` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash in one fixed row that later opens read back. INSERT OR REPLACE
        // keeps it to a single row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs when Room drops the schema, such as on a destructive migration. Registered
        // callbacks learn of it after the table is gone.
        db.execSQL("DROP TABLE IF EXISTS `pending_analytics_events`");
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
        // mDatabase and the invalidation tracker are set before user callbacks run, so a callback
        // that queries or observes already has a working database.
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
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Checks that the table on disk matches the entity. TableInfo.Column takes a name, a type,
      // notNull, a primary key position (1 for id, 0 for the rest), a default and a source. For
      // example, if a file had version as TEXT NOT NULL, the notNull flag would differ, equals
      // would fail, and Room would reject the file with the expected-versus-found message.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(8);
        _columns.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("action", new TableInfo.Column("action", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("new", new TableInfo.Column("new", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("old", new TableInfo.Column("old", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices = new HashSet<TableInfo.Index>(0);
        final TableInfo _info = new TableInfo("pending_analytics_events", _columns, _foreignKeys, _indices);
        final TableInfo _existing = TableInfo.read(db, "pending_analytics_events");
        if (!_info.equals(_existing)) {
          return new RoomOpenHelper.ValidationResult(false, "pending_analytics_events(com.rendarex.data.network.analytics.data.database.Entity.PendingAnalyticsEvent).\n"
                  + " Expected:\n" + _info + "\n"
                  + " Found:\n" + _existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, LEGACY_HASH);
    // Passes the file name from the builder's configuration to the SQLite helper factory, with the
    // RoomOpenHelper as its callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No FTS shadow tables and no views, so only pending_analytics_events is tracked for changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "pending_analytics_events");
  }

  // Throws on the main thread. The delete runs in a transaction. In finally, the WAL is
  // checkpointed, and VACUUM runs only when no outer transaction is still open, because SQLite
  // refuses VACUUM inside a transaction.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `pending_analytics_events`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO declares an empty list, so no type converter must be supplied for it.
    _typeConvertersMap.put(AnalyticsStorageDataSource.class, AnalyticsStorageDataSource_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto-migrations exist for this schema.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  // Double-checked locking: after the first call the DAO is returned without locking, and the
  // synchronized block ensures only one instance is built when threads race.
  @Override
  public AnalyticsStorageDataSource dataSource() {
    if (_analyticsStorageDataSource != null) {
      return _analyticsStorageDataSource;
    } else {
      synchronized(this) {
        if(_analyticsStorageDataSource == null) {
          _analyticsStorageDataSource = new AnalyticsStorageDataSource_Impl(this);
        }
        return _analyticsStorageDataSource;
      }
    }
  }

  // Both values are compared by RoomOpenHelper with the hash stored in the file, so they must
  // change whenever the schema changes.
  private static final String IDENTITY_HASH = "6c1e5b0f3d8a4f2e9b7c1d0a5e3f8b24";
  private static final String LEGACY_HASH = "2f9d7c3b1a0e4d5c6b8a9f1e2d3c4b5a";
}
