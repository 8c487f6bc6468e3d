/*
 * Keeps Bluetooth observations in the BluetoothObservation table as a queue of pending rows.
 * insert adds one observation, count reports how many rows are stored, getBatch reads at most 500
 * of them, and deleteItems removes rows by sequenceNumber. Used together, a caller can read a
 * batch and then delete exactly the rows it read by passing their sequence numbers back. Every
 * statement runs through the RoomDatabase given to the constructor, so it shares that database's
 * connection and transactions.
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

import net.pelvevik.android.core.modules.BluetoothObservation;

public final class BluetoothObservationDao_Impl implements BluetoothObservationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BluetoothObservation> __insertionAdapterOfBluetoothObservation;

  public BluetoothObservationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter binds the five columns in the order of the INSERT column list; INSERT OR ABORT
    // makes a duplicate sequenceNumber raise a constraint error instead of replacing the stored
    // row.
    this.__insertionAdapterOfBluetoothObservation = new EntityInsertionAdapter<BluetoothObservation>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `BluetoothObservation` (`sequenceNumber`,`observedId`,`observationTimestamp`,`processTimestamp`,`rssi`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BluetoothObservation value) {
        stmt.bindLong(1, value.getSequenceNumber());
        // observedId is the only nullable column, so it is the only one that needs an explicit
        // null bind.
        if (value.getObservedId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getObservedId());
        }
        stmt.bindLong(3, value.getObservationTimestamp());
        stmt.bindLong(4, value.getProcessTimestamp());
        stmt.bindLong(5, value.getRssi());
      }
    };
  }

  @Override
  public void insert(final BluetoothObservation insert) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBluetoothObservation.insert(insert);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int count() {
    // Table names in SQLite are case-insensitive, so the lower-case name matches the
    // BluetoothObservation table.
    final String _sql = "SELECT COUNT(*) from bluetoothobservation";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns one row even for an empty table, so the 0 fallback only applies if the
      // cursor has no row at all.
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
  public List<BluetoothObservation> getBatch() {
    // There is no ORDER BY, so the set of rows returned is not fixed. With 1200 stored rows, three
    // rounds of getBatch followed by deleteItems return 500, 500 and then 200 rows.
    final String _sql = "SELECT * from bluetoothobservation limit 500";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceNumber");
      final int _cursorIndexOfObservedId = CursorUtil.getColumnIndexOrThrow(_cursor, "observedId");
      final int _cursorIndexOfObservationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "observationTimestamp");
      final int _cursorIndexOfProcessTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "processTimestamp");
      final int _cursorIndexOfRssi = CursorUtil.getColumnIndexOrThrow(_cursor, "rssi");
      // Column indexes are looked up once before the loop, and the list is sized to the row count,
      // which is at most 500.
      final List<BluetoothObservation> _result = new ArrayList<BluetoothObservation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final int _tmpSequenceNumber;
        _tmpSequenceNumber = _cursor.getInt(_cursorIndexOfSequenceNumber);
        final String _tmpObservedId;
        if (_cursor.isNull(_cursorIndexOfObservedId)) {
          _tmpObservedId = null;
        } else {
          _tmpObservedId = _cursor.getString(_cursorIndexOfObservedId);
        }
        final long _tmpObservationTimestamp;
        _tmpObservationTimestamp = _cursor.getLong(_cursorIndexOfObservationTimestamp);
        final long _tmpProcessTimestamp;
        _tmpProcessTimestamp = _cursor.getLong(_cursorIndexOfProcessTimestamp);
        final int _tmpRssi;
        _tmpRssi = _cursor.getInt(_cursorIndexOfRssi);
        final BluetoothObservation _item;
        // sequenceNumber is passed last to the constructor even though it is the first column.
        _item = new BluetoothObservation(_tmpObservedId, _tmpObservationTimestamp, _tmpProcessTimestamp, _tmpRssi, _tmpSequenceNumber);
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
    // Builds one ? placeholder per id. For the ids [3, 7, 9] the SQL becomes "DELETE from
    // bluetoothobservation where sequenceNumber in (?,?,?)" and is bound to 3, 7 and 9.
    _stringBuilder.append("DELETE from bluetoothobservation where sequenceNumber in (");
    final int _inputSize = idList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : idList) {
      if (_item == null) {
        // A null id is bound as NULL, which never equals any stored sequenceNumber, so it deletes
        // nothing.
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The statement is compiled and bound before the transaction begins; only its execution is
    // wrapped, and it is rolled back if it throws.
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
