/*
 * Binds one Beacon to the insert statement that BeaconDao_Impl.insertAll runs for each list
 * element. Positions 1 to 6 carry rfid, surfaceId, encryptedString, preEncryptedValueLength,
 * appKey and beaconType. They must match the placeholder order of the query that createQuery
 * returns, so changing one side needs the same change to the other.
 */
package net.pelvevik.android.core.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import net.pelvevik.android.core.modules.Beacon;

final class BeaconInsertionAdapter extends EntityInsertionAdapter<Beacon> {
    BeaconInsertionAdapter(final BeaconDao_Impl _dao, final RoomDatabase __db) {
        super(__db);
        this.__dao = _dao;
    }

    final BeaconDao_Impl __dao;

    @Override
    public String createQuery() {
        final String _query = Beacon.decodeString("");
        return _query;
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Beacon value) {
        // Null strings are bound as NULL explicitly, because passing null to bindString throws.
        if (value.getRfid() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value.getRfid());
        }
        if (value.getSurfaceId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.getSurfaceId());
        }
        if (value.getEncryptedString() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value.getEncryptedString());
        }
        // A primitive int, so it always has a value and is bound widened to long.
        statement.bindLong(4, value.getPreEncryptedValueLength());
        if (value.getAppKey() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, value.getAppKey());
        }
        if (value.getBeaconType() == null) {
            statement.bindNull(6);
        } else {
            // The enum is stored as text through the DAO's converter. A type the converter has no
            // case for throws, and the surrounding insertAll transaction rolls back.
            statement.bindString(6, __dao.__BeaconType_enumToString(value.getBeaconType()));
        }
    }
}
