/*
 * Keeps computed positions in the Position table as pending rows: insert stores one position,
 * count reports how many are stored, getBatch reads at most 500, and deleteItems removes rows by
 * sequenceNumber. Reading a batch and passing its sequence numbers to deleteItems removes exactly
 * those rows. A Position is rebuilt from a constructor for some fields and setters for the rest,
 * so both must agree with the twelve columns bound on insert. Every statement runs through the
 * RoomDatabase given to the constructor.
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

import net.pelvevik.android.core.Position;

public final class PositionDao_Impl implements PositionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Position> __insertionAdapterOfPosition;

  public PositionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPosition = new EntityInsertionAdapter<Position>(__db) {
      @Override
      public String createQuery() {
        // The twelve ? placeholders are filled by position in bind, so adding a column means
        // changing the column list, the placeholder count and every index in bind together.
        return "INSERT OR ABORT INTO `Position` (`sequenceNumber`,`timestamp`,`lat`,`lng`,`floor`,`surfaceId`,`calcTime`,`utilise`,`positionQuality`,`x`,`y`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Position value) {
        stmt.bindLong(1, value.getSequenceNumber());
        stmt.bindLong(2, value.getTimestamp());
        stmt.bindDouble(3, value.getLat());
        stmt.bindDouble(4, value.getLng());
        // floor, surfaceId and type are the nullable columns; each is bound as NULL when missing,
        // and the other columns are NOT NULL in the table.
        if (value.getFloor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getFloor());
        }
        if (value.getSurfaceId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSurfaceId());
        }
        stmt.bindLong(7, value.getCalcTime());
        // The boolean utilise is stored as 1 for true and 0 for false, because SQLite has no
        // boolean type; getBatch reverses this.
        final int _tmpUtilise = value.getUtilise() ? 1 : 0;
        stmt.bindLong(8, _tmpUtilise);
        // The getter getPosition_quality fills the positionQuality column.
        stmt.bindLong(9, value.getPosition_quality());
        stmt.bindDouble(10, value.getX());
        stmt.bindDouble(11, value.getY());
        if (value.getType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getType());
        }
      }
    };
  }

  @Override
  public void insert(final Position insert) {
    __db.assertNotSuspendingTransaction();
    // The insert is rolled back if the adapter throws, because setTransactionSuccessful is reached
    // only after a successful insert.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPosition.insert(insert);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int count() {
    final String _sql = "SELECT COUNT(*) from position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns a single row even when the table is empty, so the 0 branch only covers a
      // cursor with no rows.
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
  public List<Position> getBatch() {
    // Without ORDER BY the rows chosen are not fixed; 750 stored rows come back as one batch of
    // 500 and then one of 250 if each batch is deleted before the next read.
    final String _sql = "SELECT * from position limit 500";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceNumber");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfFloor = CursorUtil.getColumnIndexOrThrow(_cursor, "floor");
      final int _cursorIndexOfSurfaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "surfaceId");
      final int _cursorIndexOfCalcTime = CursorUtil.getColumnIndexOrThrow(_cursor, "calcTime");
      final int _cursorIndexOfUtilise = CursorUtil.getColumnIndexOrThrow(_cursor, "utilise");
      final int _cursorIndexOfPositionQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "positionQuality");
      final int _cursorIndexOfX = CursorUtil.getColumnIndexOrThrow(_cursor, "x");
      final int _cursorIndexOfY = CursorUtil.getColumnIndexOrThrow(_cursor, "y");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // Each of the twelve column indexes is resolved once by name before the loop, so the SELECT
      // * column order does not matter.
      final List<Position> _result = new ArrayList<Position>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final int _tmpSequenceNumber;
        _tmpSequenceNumber = _cursor.getInt(_cursorIndexOfSequenceNumber);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        final double _tmpLng;
        _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
        final Integer _tmpFloor;
        // floor is read as a nullable Integer so that a NULL column stays null instead of becoming
        // 0.
        if (_cursor.isNull(_cursorIndexOfFloor)) {
          _tmpFloor = null;
        } else {
          _tmpFloor = _cursor.getInt(_cursorIndexOfFloor);
        }
        final String _tmpSurfaceId;
        if (_cursor.isNull(_cursorIndexOfSurfaceId)) {
          _tmpSurfaceId = null;
        } else {
          _tmpSurfaceId = _cursor.getString(_cursorIndexOfSurfaceId);
        }
        final long _tmpCalcTime;
        _tmpCalcTime = _cursor.getLong(_cursorIndexOfCalcTime);
        final boolean _tmpUtilise;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUtilise);
        // Any non-zero value counts as true, so a stored 1 reads back as true and 0 as false.
        _tmpUtilise = _tmp != 0;
        final int _tmpPositionQuality;
        _tmpPositionQuality = _cursor.getInt(_cursorIndexOfPositionQuality);
        final double _tmpX;
        _tmpX = _cursor.getDouble(_cursorIndexOfX);
        final double _tmpY;
        _tmpY = _cursor.getDouble(_cursorIndexOfY);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final Position _item;
        // The constructor takes timestamp, x, y, surfaceId, quality, calcTime, sequenceNumber and
        // type; lat, lng, floor and utilise are not among its arguments and are applied with
        // setters right after.
        _item = new Position(_tmpTimestamp, _tmpX, _tmpY, _tmpSurfaceId, _tmpPositionQuality, _tmpCalcTime, _tmpSequenceNumber, _tmpType);
        _item.setLat(_tmpLat);
        _item.setLng(_tmpLng);
        _item.setFloor(_tmpFloor);
        _item.setUtilise(_tmpUtilise);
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
    // One placeholder is appended per id. For the ids [5, 6] the statement becomes "DELETE from
    // position where sequenceNumber in (?,?)", bound to 5 and 6; a null id binds NULL and matches
    // nothing.
    _stringBuilder.append("DELETE from position where sequenceNumber in (");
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
    // The delete runs in a transaction of its own and is rolled back if executeUpdateDelete
    // throws.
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
