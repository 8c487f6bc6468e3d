/*
 * Stores, clears and reads GeoZone rows through Room's RoomDatabase. insertAll writes a list in
 * one transaction and replaces rows whose key already exists. deleteAll empties the whole table
 * with a statement that is prepared once and shared between calls. getAll maps the rows of one app
 * key to GeoZone objects. Writes commit only when their statement completes, and reads close the
 * cursor and release the pooled query in finally.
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

import net.pelvevik.android.core.modules.GeoZone;

public final class ZoneDao_Impl implements ZoneDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GeoZone> __insertionAdapterOfGeoZone;

  /**
   * Reusable DELETE statement: acquire hands out the compiled statement, and release returns it
   * for the next call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ZoneDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGeoZone = new EntityInsertionAdapter<GeoZone>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: a zone with an existing key overwrites the old row instead of failing the
        // insert.
        return "INSERT OR REPLACE INTO `GeoZone` (`id`,`appKey`,`lat`,`lng`,`radius1`,`radius2`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GeoZone value) {
        // id is bound directly as a string; appKey is the column here that may be stored as NULL.
        stmt.bindString(1, value.getId());
        if (value.getAppKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAppKey());
        }
        stmt.bindDouble(3, value.getLat());
        stmt.bindDouble(4, value.getLng());
        // The two int radii are widened to long for binding.
        stmt.bindLong(5, value.getRadius1());
        stmt.bindLong(6, value.getRadius2());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this removes the zones of every app key, not just one.
        return "DELETE from GeoZone";
      }
    };
  }

  @Override
  public void insertAll(final List<GeoZone> zones) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list commits together or, if any insert throws, is rolled back together.
      __insertionAdapterOfGeoZone.insert(zones);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after endTransaction, so it goes back to the pool whether the
      // delete succeeded or threw.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<GeoZone> getAll(final String appKey) {
    final String _sql = "SELECT * from GeoZone where appKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null appKey binds NULL, which no row equals, so the list is then empty.
    if (appKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appKey);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAppKey = CursorUtil.getColumnIndexOrThrow(_cursor, "appKey");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfRadius1 = CursorUtil.getColumnIndexOrThrow(_cursor, "radius1");
      final int _cursorIndexOfRadius2 = CursorUtil.getColumnIndexOrThrow(_cursor, "radius2");
      final List<GeoZone> _result = new ArrayList<GeoZone>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpId;
        // id and appKey may be read back as null; coordinates and radii are read as primitives.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpAppKey;
        if (_cursor.isNull(_cursorIndexOfAppKey)) {
          _tmpAppKey = null;
        } else {
          _tmpAppKey = _cursor.getString(_cursorIndexOfAppKey);
        }
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        final double _tmpLng;
        _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
        final int _tmpRadius1;
        _tmpRadius1 = _cursor.getInt(_cursorIndexOfRadius1);
        final int _tmpRadius2;
        _tmpRadius2 = _cursor.getInt(_cursorIndexOfRadius2);
        final GeoZone _item;
        _item = new GeoZone(_tmpId,_tmpAppKey,_tmpLat,_tmpLng,_tmpRadius1,_tmpRadius2);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * GeoZone's columns need no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
