/*
 * Room-style DAO that runs the pending-event SQL against PendingAnalyticEventsDatabase. The
 * constructor prepares an insertion adapter and a deletion adapter for the entity. insert and
 * remove each run in their own transaction. getAll maps each row of an id-ordered query back into
 * an event and its id. The column order bound here and read back by name must match the table that
 * the database creates.
 */
package com.rendarex.data.network.analytics.data.datasource;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.rendarex.data.network.analytics.data.database.Entity.PendingAnalyticsEvent;
import com.rendarex.data.network.analytics.data.model.AnalyticEventWrapper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room's implementation of the pending analytics events DAO, written by hand in the form Room
 * generates (no annotation processor runs in this build).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AnalyticsStorageDataSource_Impl extends AnalyticsStorageDataSource {
  private final RoomDatabase __db;

  // Built once per DAO. The adapter reuses its compiled statement, so bind must fill every
  // placeholder on every call.
  private final EntityInsertionAdapter<PendingAnalyticsEvent> __insertionAdapterOfPendingAnalyticsEvent;

  private final EntityDeletionOrUpdateAdapter<PendingAnalyticsEvent> __deletionAdapterOfPendingAnalyticsEvent;

  public AnalyticsStorageDataSource_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPendingAnalyticsEvent = new EntityInsertionAdapter<PendingAnalyticsEvent>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so AUTOINCREMENT picks the key. In an empty
        // table, the first saved event gets id 1. OR ABORT makes a conflict, such as inserting an
        // id that already exists, throw without changing the table.
        return "INSERT OR ABORT INTO `pending_analytics_events` (`type`,`action`,`new`,`old`,`version`,`timestamp`,`userId`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PendingAnalyticsEvent entity) {
        final AnalyticEventWrapper _tmpEvent = entity.getEvent();
        // type, action and timestamp are non-null Kotlin properties and are bound directly. The
        // nullable fields go through bindNullable.
        statement.bindString(1, _tmpEvent.getType());
        statement.bindString(2, _tmpEvent.getAction());
        bindNullable(statement, 3, _tmpEvent.getNew());
        bindNullable(statement, 4, _tmpEvent.getOld());
        bindNullable(statement, 5, _tmpEvent.getVersion());
        statement.bindString(6, _tmpEvent.getTimestamp());
        bindNullable(statement, 7, _tmpEvent.getUserId());
        statement.bindLong(8, entity.getId());
      }
    };
    this.__deletionAdapterOfPendingAnalyticsEvent = new EntityDeletionOrUpdateAdapter<PendingAnalyticsEvent>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the id is bound, so an entity whose id was never read from the table matches no
        // row, and nothing is deleted.
        return "DELETE FROM `pending_analytics_events` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PendingAnalyticsEvent entity) {
        statement.bindLong(1, entity.getId());
      }
    };
  }

  // Binds SQL NULL for a null value instead of passing null to bindString.
  private static void bindNullable(final SupportSQLiteStatement statement, final int index, final String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  @Override
  public void insert(final PendingAnalyticsEvent event) {
    // Room throws here if the call happens inside a suspending transaction. endTransaction in
    // finally rolls back any insert that did not reach setTransactionSuccessful.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPendingAnalyticsEvent.insert(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void remove(final PendingAnalyticsEvent event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle deletes the row that matches the entity's id. Zero matching rows is not an error.
      __deletionAdapterOfPendingAnalyticsEvent.handle(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PendingAnalyticsEvent> getAll() {
    // Must say the same as the @Query on getAll; this copy is the one that runs.
    final String _sql = "SELECT * FROM pending_analytics_events ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied and has no cancellation signal. Column positions are then looked up
    // by name, so the order of columns in SELECT * does not matter, but a missing column throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfNew = CursorUtil.getColumnIndexOrThrow(_cursor, "new");
      final int _cursorIndexOfOld = CursorUtil.getColumnIndexOrThrow(_cursor, "old");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<PendingAnalyticsEvent> _result = new ArrayList<PendingAnalyticsEvent>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Nullable columns are checked with isNull first. The NOT NULL columns are read directly,
        // in the constructor's parameter order.
        final AnalyticEventWrapper _tmpEvent = new AnalyticEventWrapper(
            _cursor.getString(_cursorIndexOfType),
            _cursor.getString(_cursorIndexOfAction),
            _cursor.isNull(_cursorIndexOfNew) ? null : _cursor.getString(_cursorIndexOfNew),
            _cursor.isNull(_cursorIndexOfOld) ? null : _cursor.getString(_cursorIndexOfOld),
            _cursor.isNull(_cursorIndexOfVersion) ? null : _cursor.getString(_cursorIndexOfVersion),
            _cursor.getString(_cursorIndexOfTimestamp),
            _cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId));
        // The database id is kept with the event, so remove can later delete exactly this row. An
        // empty table yields an empty list.
        _result.add(new PendingAnalyticsEvent(_tmpEvent, _cursor.getLong(_cursorIndexOfId)));
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
