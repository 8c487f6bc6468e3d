package net.pelvevik.android.core.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import net.pelvevik.android.core.modules.GeoZone;

@Dao
public interface ZoneDao {
    @Query("SELECT * from GeoZone where appKey = :appKey")
    List<GeoZone> getAll(String appKey);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<GeoZone> zones);

    /**
     * Clears every GeoZone row for all appKeys, unlike getAll, which filters by appKey.
     */
    @Query("DELETE from GeoZone")
    void deleteAll();
}
