/*
 * Persists and reads Surface rows through Room's RoomDatabase. insertAll writes a whole list in
 * one transaction and replaces any row whose key already exists; getAll returns the rows stored
 * for one app key. On write every column is bound by position, and on read every column is looked
 * up by name. Boxed fields are carried as SQL NULL, and the geoConversion flag is stored as the
 * integer 1 or 0. Each read acquires a pooled RoomSQLiteQuery and, in finally, closes the cursor
 * and releases the query, even when mapping a row throws.
 */
package net.pelvevik.android.core.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.pelvevik.android.core.modules.Surface;

public final class SurfaceDao_Impl implements SurfaceDao {
  private final RoomDatabase __db;

  /**
   * Insert statement for Surface rows, reused for each element of the list that insertAll
   * receives.
   */
  private final EntityInsertionAdapter<Surface> __insertionAdapterOfSurface;

  public SurfaceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSurface = new EntityInsertionAdapter<Surface>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: a row that conflicts on a unique key is deleted and the new row written, so
        // inserting a surface a second time updates it instead of failing. The sixteen
        // placeholders match the sixteen bind positions used in bind below.
        return "INSERT OR REPLACE INTO `Surface` (`surfaceId`,`name`,`originLat`,`originLng`,`appKey`,`floor`,`geoConversion`,`xCorrectionScale`,`yCorrectionScale`,`type`,`versions`,`zoom`,`maxX`,`minY`,`xScalingFactor`,`yScalingFactor`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Surface value) {
        // Each nullable String and boxed number is checked and bound as NULL when absent.
        // originLat and originLng are primitives and are bound without a check.
        if (value.getSurfaceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSurfaceId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindDouble(3, value.getOriginLat());
        stmt.bindDouble(4, value.getOriginLng());
        if (value.getAppKey() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAppKey());
        }
        // floor, versions and zoom are Integer values and are widened to long for binding.
        if (value.getFloor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getFloor());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0; getAll reads any
        // nonzero value back as true.
        final int _tmp = value.isGeoConversion() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getXCorrectionScale() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getXCorrectionScale());
        }
        if (value.getYCorrectionScale() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getYCorrectionScale());
        }
        if (value.getType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getType());
        }
        if (value.getVersions() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getVersions());
        }
        if (value.getZoom() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getZoom());
        }
        if (value.getMaxX() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getMaxX());
        }
        if (value.getMinY() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getMinY());
        }
        if (value.getXScalingFactor() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getXScalingFactor());
        }
        if (value.getYScalingFactor() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getYScalingFactor());
        }
      }
    };
  }

  @Override
  public List<Surface> getAll(final String appKey) {
    // Only rows whose appKey equals the argument are returned; rows of other app keys are left
    // out.
    final String _sql = "SELECT * from surface where appKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null appKey binds NULL. Because "appKey = NULL" is never true in SQL, the result is then
    // an empty list.
    if (appKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appKey);
    }
    // Blocking reads are refused inside a suspending transaction on this thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is resolved by name once, so the row loop below does not depend on the
      // table's column order. A missing column throws before any row is mapped.
      final int _cursorIndexOfSurfaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "surfaceId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOriginLat = CursorUtil.getColumnIndexOrThrow(_cursor, "originLat");
      final int _cursorIndexOfOriginLng = CursorUtil.getColumnIndexOrThrow(_cursor, "originLng");
      final int _cursorIndexOfAppKey = CursorUtil.getColumnIndexOrThrow(_cursor, "appKey");
      final int _cursorIndexOfFloor = CursorUtil.getColumnIndexOrThrow(_cursor, "floor");
      final int _cursorIndexOfGeoConversion = CursorUtil.getColumnIndexOrThrow(_cursor, "geoConversion");
      final int _cursorIndexOfXCorrectionScale = CursorUtil.getColumnIndexOrThrow(_cursor, "xCorrectionScale");
      final int _cursorIndexOfYCorrectionScale = CursorUtil.getColumnIndexOrThrow(_cursor, "yCorrectionScale");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfVersions = CursorUtil.getColumnIndexOrThrow(_cursor, "versions");
      final int _cursorIndexOfZoom = CursorUtil.getColumnIndexOrThrow(_cursor, "zoom");
      final int _cursorIndexOfMaxX = CursorUtil.getColumnIndexOrThrow(_cursor, "maxX");
      final int _cursorIndexOfMinY = CursorUtil.getColumnIndexOrThrow(_cursor, "minY");
      final int _cursorIndexOfXScalingFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "xScalingFactor");
      final int _cursorIndexOfYScalingFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "yScalingFactor");
      // The list is sized to the row count, so it does not grow while it fills.
      final List<Surface> _result = new ArrayList<Surface>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpSurfaceId;
        // For each nullable column, isNull is checked before reading, so the boxed fields come
        // back as null rather than as whatever getString, getInt or getDouble yields for a NULL.
        if (_cursor.isNull(_cursorIndexOfSurfaceId)) {
          _tmpSurfaceId = null;
        } else {
          _tmpSurfaceId = _cursor.getString(_cursorIndexOfSurfaceId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final double _tmpOriginLat;
        // The primitive coordinates are read without a null check.
        _tmpOriginLat = _cursor.getDouble(_cursorIndexOfOriginLat);
        final double _tmpOriginLng;
        _tmpOriginLng = _cursor.getDouble(_cursorIndexOfOriginLng);
        final String _tmpAppKey;
        if (_cursor.isNull(_cursorIndexOfAppKey)) {
          _tmpAppKey = null;
        } else {
          _tmpAppKey = _cursor.getString(_cursorIndexOfAppKey);
        }
        final Integer _tmpFloor;
        if (_cursor.isNull(_cursorIndexOfFloor)) {
          _tmpFloor = null;
        } else {
          _tmpFloor = _cursor.getInt(_cursorIndexOfFloor);
        }
        final boolean _tmpGeoConversion;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfGeoConversion);
        // Example: a stored 1 gives true, and a stored 0 gives false.
        _tmpGeoConversion = _tmp != 0;
        final Double _tmpXCorrectionScale;
        if (_cursor.isNull(_cursorIndexOfXCorrectionScale)) {
          _tmpXCorrectionScale = null;
        } else {
          _tmpXCorrectionScale = _cursor.getDouble(_cursorIndexOfXCorrectionScale);
        }
        final Double _tmpYCorrectionScale;
        if (_cursor.isNull(_cursorIndexOfYCorrectionScale)) {
          _tmpYCorrectionScale = null;
        } else {
          _tmpYCorrectionScale = _cursor.getDouble(_cursorIndexOfYCorrectionScale);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final Integer _tmpVersions;
        if (_cursor.isNull(_cursorIndexOfVersions)) {
          _tmpVersions = null;
        } else {
          _tmpVersions = _cursor.getInt(_cursorIndexOfVersions);
        }
        final Integer _tmpZoom;
        if (_cursor.isNull(_cursorIndexOfZoom)) {
          _tmpZoom = null;
        } else {
          _tmpZoom = _cursor.getInt(_cursorIndexOfZoom);
        }
        final Double _tmpMaxX;
        if (_cursor.isNull(_cursorIndexOfMaxX)) {
          _tmpMaxX = null;
        } else {
          _tmpMaxX = _cursor.getDouble(_cursorIndexOfMaxX);
        }
        final Double _tmpMinY;
        if (_cursor.isNull(_cursorIndexOfMinY)) {
          _tmpMinY = null;
        } else {
          _tmpMinY = _cursor.getDouble(_cursorIndexOfMinY);
        }
        final Double _tmpXScalingFactor;
        if (_cursor.isNull(_cursorIndexOfXScalingFactor)) {
          _tmpXScalingFactor = null;
        } else {
          _tmpXScalingFactor = _cursor.getDouble(_cursorIndexOfXScalingFactor);
        }
        final Double _tmpYScalingFactor;
        if (_cursor.isNull(_cursorIndexOfYScalingFactor)) {
          _tmpYScalingFactor = null;
        } else {
          _tmpYScalingFactor = _cursor.getDouble(_cursorIndexOfYScalingFactor);
        }
        final Surface _item;
        // The constructor arguments follow the same order as the columns of the insert.
        _item = new Surface(_tmpSurfaceId,_tmpName,_tmpOriginLat,_tmpOriginLng,_tmpAppKey,_tmpFloor,_tmpGeoConversion,_tmpXCorrectionScale,_tmpYCorrectionScale,_tmpType,_tmpVersions,_tmpZoom,_tmpMaxX,_tmpMinY,_tmpXScalingFactor,_tmpYScalingFactor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAll(final List<Surface> surfaces) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All surfaces are written in one transaction. If any insert throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back the rows already
      // written. An empty list writes nothing.
      __insertionAdapterOfSurface.insert(surfaces);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Surface's columns need no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
