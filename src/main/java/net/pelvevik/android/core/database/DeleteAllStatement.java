/*
 * Reusable statement that BeaconDao_Impl.deleteAll acquires, runs with executeUpdateDelete and
 * releases afterwards. Its SQL text comes from StatusRecord.decodeString.
 */
package net.pelvevik.android.core.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import net.pelvevik.android.core.StatusRecord;

final class DeleteAllStatement extends SharedSQLiteStatement {

    final BeaconDao_Impl __dao;

    DeleteAllStatement(final BeaconDao_Impl _dao, final RoomDatabase __db) {
        super(__db);
        this.__dao = _dao;
    }

    @Override
    public String createQuery() {
        StatusRecord.decodeString((Object) "");
        // SharedSQLiteStatement calls this when it prepares the statement, and the prepared
        // statement is reused by later acquires.
        return StatusRecord.decodeString((Object) "");
    }
}
