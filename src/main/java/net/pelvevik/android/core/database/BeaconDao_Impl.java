/*
 * Implements BeaconDao on a RoomDatabase. Writes go through BeaconInsertionAdapter and
 * DeleteAllStatement, each inside its own transaction that commits only if the statement
 * completes. Reads acquire a query with one bind argument for appKey, run it through DBUtil and
 * map each cursor row to a Beacon. The class also converts BeaconType to and from stored text, and
 * the insertion adapter reaches that conversion through a package-private method.
 */
package net.pelvevik.android.core.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.pelvevik.android.core.modules.Beacon;
import net.pelvevik.android.core.modules.BeaconType;

public final class BeaconDao_Impl implements BeaconDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Beacon> __insertionAdapterOfBeacon;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BeaconDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter keeps this DAO instance so that bind can call __BeaconType_enumToString.
    this.__insertionAdapterOfBeacon = new BeaconInsertionAdapter(this, __db);
    this.__preparedStmtOfDeleteAll = new DeleteAllStatement(this, __db);
  }

  @Override
  public void insertAll(List<Beacon> beacons) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // The whole list is inserted in one transaction. If any row throws, setTransactionSuccessful
    // is skipped and endTransaction rolls back every row already inserted.
    try {
      __insertionAdapterOfBeacon.insert(beacons);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally, so it
    // returns for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Beacon> getAll(String appKey) {
    AppDatabaseWrapper.decodeString("");
    final String _sql = Beacon.decodeString("");
    // 1 is the number of bind arguments. Indices are 1-based, which is why _argIndex starts at 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null appKey is bound as SQL NULL rather than rejected.
    if (appKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appKey);
    }
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor into memory, so the cursor stays open on the database until
    // finally closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are resolved once, by name, before the loop. A missing column throws
      // IllegalArgumentException instead of reading the wrong data.
      final int _cursorIndexOfRfid = CursorUtil.getColumnIndexOrThrow(_cursor, AppDatabaseWrapper.decodeString(""));
      final int _cursorIndexOfSurfaceId = CursorUtil.getColumnIndexOrThrow(_cursor, Beacon.decodeString(""));
      final int _cursorIndexOfEncryptedString = CursorUtil.getColumnIndexOrThrow(_cursor, AppDatabaseWrapper.decodeString(""));
      final int _cursorIndexOfPreEncryptedValueLength = CursorUtil.getColumnIndexOrThrow(_cursor, Beacon.decodeString(""));
      final int _cursorIndexOfAppKey = CursorUtil.getColumnIndexOrThrow(_cursor, AppDatabaseWrapper.decodeString(""));
      final int _cursorIndexOfBeaconType = CursorUtil.getColumnIndexOrThrow(_cursor, Beacon.decodeString(""));
      // Sized with getCount, so the list does not grow while rows are read.
      final List<Beacon> _result = new ArrayList<Beacon>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpRfid;
        // Each text column is checked with isNull, so SQL NULL becomes Java null.
        if (_cursor.isNull(_cursorIndexOfRfid)) {
          _tmpRfid = null;
        } else {
          _tmpRfid = _cursor.getString(_cursorIndexOfRfid);
        }
        final String _tmpSurfaceId;
        if (_cursor.isNull(_cursorIndexOfSurfaceId)) {
          _tmpSurfaceId = null;
        } else {
          _tmpSurfaceId = _cursor.getString(_cursorIndexOfSurfaceId);
        }
        final String _tmpEncryptedString;
        if (_cursor.isNull(_cursorIndexOfEncryptedString)) {
          _tmpEncryptedString = null;
        } else {
          _tmpEncryptedString = _cursor.getString(_cursorIndexOfEncryptedString);
        }
        final int _tmpPreEncryptedValueLength;
        // There is no null check here; on Android's SQLite cursor, getInt returns 0 for a NULL
        // cell.
        _tmpPreEncryptedValueLength = _cursor.getInt(_cursorIndexOfPreEncryptedValueLength);
        final String _tmpAppKey;
        if (_cursor.isNull(_cursorIndexOfAppKey)) {
          _tmpAppKey = null;
        } else {
          _tmpAppKey = _cursor.getString(_cursorIndexOfAppKey);
        }
        final BeaconType _tmpBeaconType;
        // There is no isNull check, but getString returns null for NULL and
        // __BeaconType_stringToEnum maps null to null. Unknown text throws and aborts the whole
        // read.
        _tmpBeaconType = __BeaconType_stringToEnum(_cursor.getString(_cursorIndexOfBeaconType));
        final Beacon _item;
        _item = new Beacon(_tmpRfid,_tmpSurfaceId,_tmpEncryptedString,_tmpPreEncryptedValueLength,_tmpAppKey,_tmpBeaconType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on every exit, including exceptions from the enum conversion, so the cursor is closed
      // and the query object released.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int count(String appKey) {
    AppDatabaseWrapper.decodeString("");
    final String _sql = Beacon.decodeString("");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (appKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appKey);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // A count query yields one row. If the cursor is empty, the result falls back to 0.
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

  /**
   * Package-private so BeaconInsertionAdapter can store the enum as text. A null value maps to
   * null, and a constant without a case throws IllegalArgumentException.
   */
  String __BeaconType_enumToString(BeaconType _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case EDDYSTONE: return AppDatabaseWrapper.decodeString("");
        case IBEACON: return Beacon.decodeString("");
        default: throw new IllegalArgumentException((new StringBuilder()).insert(0, AppDatabaseWrapper.decodeString("")).append(_value).toString());
      }
    }
  }

  /**
   * Matches stored text against each constant's string with exact, case-sensitive equals. Text
   * that matches neither throws IllegalArgumentException.
   */
  private BeaconType __BeaconType_stringToEnum(String _value) {
    if (_value == null) {
      return null;
    } else if (_value.equals(Beacon.decodeString(""))) {
      return BeaconType.EDDYSTONE;
    } else if (_value.equals(AppDatabaseWrapper.decodeString(""))) {
      return BeaconType.IBEACON;
    } else {
      throw new IllegalArgumentException((new StringBuilder()).insert(0, Beacon.decodeString("")).append(_value).toString());
    }
  }

  /**
   * Empty because this DAO needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
