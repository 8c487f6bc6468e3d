/*
 * Keeps log lines in the LogLine table, using the same pattern as the other event tables: insert
 * adds a line, count reports how many are stored, getBatch reads at most 500, and deleteItems
 * removes lines by sequenceNumber. Reading a batch and then passing its sequence numbers to
 * deleteItems removes exactly the rows that were read. All statements run through the RoomDatabase
 * passed to the constructor.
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

import net.pelvevik.android.core.modules.LogLine;

public final class LogLineDao_Impl implements LogLineDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LogLine> __insertionAdapterOfLogLine;

  public LogLineDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLogLine = new EntityInsertionAdapter<LogLine>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT fails on a sequenceNumber that is already stored, because sequenceNumber
        // is the primary key.
        return "INSERT OR ABORT INTO `LogLine` (`sequenceNumber`,`log`,`timestamp`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogLine value) {
        stmt.bindLong(1, value.getSequenceNumber());
        // A null log text is stored as NULL and read back as null by getBatch.
        if (value.getLog() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLog());
        }
        stmt.bindLong(3, value.getTimestamp());
      }
    };
  }

  @Override
  public void insert(final LogLine logLine) {
    // Each insert runs in its own transaction, which is rolled back if the adapter throws before
    // setTransactionSuccessful.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLogLine.insert(logLine);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int count() {
    final String _sql = "SELECT COUNT(*) from logline";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields a row, so the 0 branch only covers a cursor without rows.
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
  public List<LogLine> getBatch() {
    // Without ORDER BY, which 500 lines come back is not fixed; a table of 501 lines needs two
    // batches, returning 500 and then 1.
    final String _sql = "SELECT * from logline limit 500";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceNumber");
      final int _cursorIndexOfLog = CursorUtil.getColumnIndexOrThrow(_cursor, "log");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final List<LogLine> _result = new ArrayList<LogLine>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final int _tmpSequenceNumber;
        _tmpSequenceNumber = _cursor.getInt(_cursorIndexOfSequenceNumber);
        final String _tmpLog;
        if (_cursor.isNull(_cursorIndexOfLog)) {
          _tmpLog = null;
        } else {
          _tmpLog = _cursor.getString(_cursorIndexOfLog);
        }
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final LogLine _item;
        // The constructor takes the text and timestamp first and the sequenceNumber last.
        _item = new LogLine(_tmpLog, _tmpTimestamp, _tmpSequenceNumber);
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
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // For the ids [12, 40] the statement becomes "DELETE from logline where sequenceNumber in
    // (?,?)", bound to 12 and 40; a null id binds NULL and matches no row.
    _stringBuilder.append("DELETE from logline where sequenceNumber in (");
    final int _inputSize = idList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : idList) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Only the execution is inside the transaction; the SQL is compiled and its arguments bound
    // beforehand.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
