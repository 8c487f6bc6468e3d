/*
 * Keeps one Settings row per app key. insert uses INSERT OR REPLACE, so saving settings for an
 * appKey that is already stored overwrites the earlier row, and get returns the row for a key or
 * null when none exists. The nullable Boolean and the list of beacon ids are turned into column
 * values on the way in and turned back on the way out, so the conversion in insert and the one in
 * get must stay in step.
 */
package net.pelvevik.android.core.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import net.pelvevik.android.core.modules.Settings;

public final class SettingsDao_Impl implements SettingsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Settings> __insertionAdapterOfSettings;

  public SettingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSettings = new EntityInsertionAdapter<Settings>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE on the appKey primary key makes insert act as an upsert: a second save
        // for the same key replaces the earlier row.
        return "INSERT OR REPLACE INTO `Settings` (`appKey`,`startingTx`,`sendRawData`,`beaconUuids`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Settings value) {
        // appKey is bound with bindString and no null check, matching the NOT NULL primary key.
        stmt.bindString(1, value.getAppKey());
        if (value.getStartingTx() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, value.getStartingTx());
        }
        // sendRawData has three states: null is stored as NULL, true as 1 and false as 0, so an
        // unset value stays distinct from false.
        final Integer _tmp = value.getSendRawData() == null ? null : (value.getSendRawData() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        // The list of beacon ids is turned into a single string by
        // DatabaseConverters.fromArrayList; a null result is stored as NULL.
        final String _tmp_1 = DatabaseConverters.fromArrayList(value.getBeaconUuids());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
      }
    };
  }

  @Override
  public void insert(final Settings settings) {
    __db.assertNotSuspendingTransaction();
    // The upsert runs in its own transaction and is rolled back if the adapter throws.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSettings.insert(settings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Settings get(final String appKey) {
    final String _sql = "SELECT * from settings where appKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key is bound as NULL; since appKey = NULL never matches in SQL, get then returns
    // null.
    if (appKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appKey);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAppKey = CursorUtil.getColumnIndexOrThrow(_cursor, "appKey");
      final int _cursorIndexOfStartingTx = CursorUtil.getColumnIndexOrThrow(_cursor, "startingTx");
      final int _cursorIndexOfSendRawData = CursorUtil.getColumnIndexOrThrow(_cursor, "sendRawData");
      final int _cursorIndexOfBeaconUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "beaconUuids");
      final Settings _result;
      // appKey is the primary key, so at most one row can match and only the first is read; when
      // none matches the method returns null instead of throwing.
      if(_cursor.moveToFirst()) {
        final String _tmpAppKey;
        if (_cursor.isNull(_cursorIndexOfAppKey)) {
          _tmpAppKey = null;
        } else {
          _tmpAppKey = _cursor.getString(_cursorIndexOfAppKey);
        }
        final Double _tmpStartingTx;
        if (_cursor.isNull(_cursorIndexOfStartingTx)) {
          _tmpStartingTx = null;
        } else {
          _tmpStartingTx = _cursor.getDouble(_cursorIndexOfStartingTx);
        }
        final Boolean _tmpSendRawData;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfSendRawData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfSendRawData);
        }
        // Reverses the three-state mapping used on insert: NULL gives null, 0 gives false and any
        // other number gives true.
        _tmpSendRawData = _tmp == null ? null : _tmp != 0;
        final List<String> _tmpBeaconUuids;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfBeaconUuids)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfBeaconUuids);
        }
        // DatabaseConverters.fromString rebuilds the list from the stored text; it receives null
        // when the column is NULL.
        _tmpBeaconUuids = DatabaseConverters.fromString(_tmp_1);
        _result = new Settings(_tmpAppKey,_tmpStartingTx,_tmpSendRawData,_tmpBeaconUuids);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
