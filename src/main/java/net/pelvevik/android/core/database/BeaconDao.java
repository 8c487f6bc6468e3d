/*
 * Room DAO for the beacon table. It covers a bulk insert that replaces clashing rows, a wipe of
 * every row, and listing and counting by appKey.
 */
package net.pelvevik.android.core.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import net.pelvevik.android.core.modules.Beacon;

@Dao
public interface BeaconDao {

    /**
     * REPLACE removes any existing row with the same key before inserting, so re-sending the same
     * beacons overwrites them instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Beacon> beacons);

    @Query("DELETE from beacon")
    void deleteAll();

    @Query("SELECT * from beacon where appKey = :appKey")
    public List<Beacon> getAll(String appKey);

    @Query("SELECT COUNT(*) from beacon where appKey = :appKey")
    public int count(String appKey);
}
