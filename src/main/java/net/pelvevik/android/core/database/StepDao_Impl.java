/*
 * Stores, counts, reads in batches and deletes Step rows in SQLite through Room's RoomDatabase.
 * Each write runs in its own transaction, which is committed only when the statement completes.
 * Each read acquires a pooled RoomSQLiteQuery, maps the cursor rows to Step objects, and closes
 * the cursor and releases the query in finally. A caller can count the rows, take at most 500 with
 * getBatch, and then remove exactly those rows by passing their sequence numbers to deleteItems.
 */
package net.pelvevik.android.core.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.pelvevik.android.core.modules.Step;

public final class StepDao_Impl implements StepDao {
  private final RoomDatabase __db;

  /**
   * Builds and binds the insert statement for one Step; every insert call shares it.
   */
  private final EntityInsertionAdapter<Step> __insertionAdapterOfStep;

  public StepDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStep = new EntityInsertionAdapter<Step>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: a constraint conflict fails the statement with an exception instead of
        // replacing the existing row.
        return "INSERT OR ABORT INTO `Step` (`sequenceNumber`,`heading`,`observationTimestamp`,`processTimestamp`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Step value) {
        stmt.bindLong(1, value.getSequenceNumber());
        // A null heading is stored as SQL NULL; any other value is stored as a double.
        if (value.getHeading() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, value.getHeading());
        }
        stmt.bindLong(3, value.getObservationTimestamp());
        stmt.bindLong(4, value.getProcessTimestamp());
      }
    };
  }

  @Override
  public void insert(final Step step) {
    // Room refuses to run this blocking call from inside a suspending transaction on the same
    // thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStep.insert(step);
      // Without this mark, endTransaction rolls the insert back. An exception from insert skips
      // the mark, so a failed insert leaves no row.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int count() {
    final String _sql = "SELECT COUNT(*) from step";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row, so the fallback of 0 only covers an empty cursor.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Step> getBatch() {
    // There is no ORDER BY, so SQLite decides which 500 rows come back; with fewer rows, all of
    // them are returned.
    final String _sql = "SELECT * from step limit 500";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once per query, and a missing column throws before any row
      // is read.
      final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceNumber");
      final int _cursorIndexOfHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "heading");
      final int _cursorIndexOfObservationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "observationTimestamp");
      final int _cursorIndexOfProcessTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "processTimestamp");
      final List<Step> _result = new ArrayList<Step>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final int _tmpSequenceNumber;
        _tmpSequenceNumber = _cursor.getInt(_cursorIndexOfSequenceNumber);
        final Double _tmpHeading;
        if (_cursor.isNull(_cursorIndexOfHeading)) {
          _tmpHeading = null;
        } else {
          _tmpHeading = _cursor.getDouble(_cursorIndexOfHeading);
        }
        final long _tmpObservationTimestamp;
        _tmpObservationTimestamp = _cursor.getLong(_cursorIndexOfObservationTimestamp);
        final long _tmpProcessTimestamp;
        _tmpProcessTimestamp = _cursor.getLong(_cursorIndexOfProcessTimestamp);
        final Step _item;
        // The constructor takes the fields in a different order from the table: observation time,
        // process time, heading, then sequence number.
        _item = new Step(_tmpObservationTimestamp, _tmpProcessTimestamp, _tmpHeading, _tmpSequenceNumber);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteItems(final List<Integer> idList) {
    __db.assertNotSuspendingTransaction();
    // The IN list gets one placeholder per id. For ids [4, 7, 9] the SQL ends in "in (?,?,?)" and
    // the three values are bound at positions 1 to 3. The statement is compiled on each call
    // because its text depends on the list size.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE from step where sequenceNumber in (");
    final int _inputSize = idList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : idList) {
      // A null id is bound as NULL, which matches no row in an IN test.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Step's columns need no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
